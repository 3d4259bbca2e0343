package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class AdSlotLoader extends InterstitialAdPresenter {

    public AdSlotLoader(Context context, AdConfig2 adConfig1, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener1, AdCallback adCallback1, String expectedAdId) {
        super(context, adConfig1, positionConfigItem, adListener1, adCallback1, expectedAdId);
        logTag = StringDecoder.decode("");
    }
}
