/*
 * Fields are public so Gson can fill them directly; isMan and isNewUser keep 0 when the JSON
 * leaves them out.
 */
package com.torrerix.page_step.data;

import com.torrerix.component.data.BaseJsonViewData;

/** 步数赚钱组件的样式数据（由 Gson 从组件 JSON 读出） */
public class StepViewData extends BaseJsonViewData {
    public String redPacketUrl;
    public String chargeUrl;
    public String unChargeUrl;
    public String crashUrl;
    public String crashStartColor;
    public String crashEndColor;
    public String middleManUrl;
    public String floatingGoldUrl;
    public String conUrl;
    /** 形象样式 */
    public Integer isMan = 0;
    /** 1 表示新用户 */
    public Integer isNewUser = 0;

    /**
     * Returns the boxed Integer as stored, not an int.
     */
    public Integer isMan() {
        return isMan;
    }
}
