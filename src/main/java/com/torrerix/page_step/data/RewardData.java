/*
 * Data and Integral nest the reward response; every reference and boxed Float may be null, so
 * readers check data, then integral, then each Float before unboxing it.
 */
package com.torrerix.page_step.data;

/** 服务端返回的奖励结果 */
public class RewardData {
    public Data data;
    /** 本次奖励是否要翻倍（转盘） */
    public boolean doubling;
    /** 奖励后是否弹出提现弹窗 */
    public boolean showPayoutsDialog;
    /** 触发奖励的动作 */
    public ActionTypeData actionTypeData;

    public boolean isDoubling() {
        return doubling;
    }

    public boolean isShowPayoutsDialog() {
        return showPayoutsDialog;
    }

    public static class Data {
        public Integral integral;
    }

    public static class Integral {
        /** 总积分 */
        public Float point;
        /** 本次获得的积分 */
        public Float optionPoint;
    }
}
