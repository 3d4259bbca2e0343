/*
 * Read-only holder of the red-packet init response. Its fields are private, with getters and no
 * setters or constructor. Any of them may be null, including both ad-config lists.
 */
package com.ju.lang.web.page.data;

import com.relax.game.business.data.BusinessAdData;

import java.util.List;

/** 红包页的初始化数据：绑定的微信、抽奖进度，以及快速赚钱与转盘两处的广告配置。 */
public class TorreRixPacketInitData {

    private TorreRixPacketWeChatData weChat;
    private TorreRixPacketLuckData userLeLuckDrawRecord;
    private List<BusinessAdData> fastEarnMoneyCompAdConfigList;
    private List<BusinessAdData> turntableCompAdConfigList;

    public TorreRixPacketWeChatData getWeChat() {
        return weChat;
    }

    public TorreRixPacketLuckData getUserLeLuckDrawRecord() {
        return userLeLuckDrawRecord;
    }

    public List<BusinessAdData> getFastEarnMoneyCompAdConfigList() {
        return fastEarnMoneyCompAdConfigList;
    }

    public List<BusinessAdData> getTurntableCompAdConfigList() {
        return turntableCompAdConfigList;
    }
}
