/*
 * A single shared instance, reached through instance or getInstance(), holds public mutable fields
 * that the red-packet pages write directly. Only pointFormatMoney computes anything; it divides
 * points by exchangeRate.
 */
package com.ju.lang.web.page.data;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 红包页的本地数据：积分与金额的兑换比例（金额 = 积分 / exchangeRate），由服务端初始化数据刷新。
 */
public class TorreRixPacketDataManager {

    public static final TorreRixPacketDataManager instance = new TorreRixPacketDataManager();

    public int exchangeRate = 1;

    /** 抽奖次数、已看视频数与下一档目标视频数，由抽奖数据刷新 */
    public int luckDrawCount;
    public int currentVideoCount;
    public int nextTargetVideoCount;

    /** 用户的积分总数，加积分与抽中积分时刷新 */
    public int userTotalPoint;

    /** 初始化数据已在请求中（或已取得），不重复请求 */
    public boolean requestIndex;

    /** 初始化数据与提现档位，由红包页的请求刷新 */
    public TorreRixPacketInitData initData;
    public TorreRixPacketCashListData cashListData;

    public TorreRixPacketInitData getInitData() {
        return initData;
    }

    /** 绑定的微信资料（头像、昵称），绑定成功后写入 */
    public TorreRixPacketWeChatData weChatData;

    public void setWeChatData(TorreRixPacketWeChatData weChatData) {
        this.weChatData = weChatData;
    }

    public static TorreRixPacketDataManager getInstance() {
        return instance;
    }

    /** 把积分换成金额文字，最多两位小数，去掉末尾的 0。 */
    public String pointFormatMoney(int point) {
        // A zero or negative rate is treated as 1, so the division never divides by zero.
        int rate = exchangeRate > 0 ? exchangeRate : 1;
        // The division keeps two decimals and rounds down. For example, 1234 points at rate 100
        // gives 12.34, and 1239 gives 12.39 rather than 12.39 plus more. With 1 point at rate
        // 1000, 0.001 becomes 0.00.
        BigDecimal money = new BigDecimal(point).divide(new BigDecimal(rate), 2, RoundingMode.DOWN);
        // stripTrailingZeros turns 12.00 into 12 and 12.50 into 12.5. toPlainString prints 100
        // rather than 1E+2.
        return money.stripTrailingZeros().toPlainString();
    }
}
