/*
 * Bidding adapter that gets a bid token from the Pangle TTAdSdk ad manager for the slot built by
 * buildAdSlot. When a bid completes, it records a load failure and then reports the failure.
 * showAd does nothing beyond its timing trace.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class PangleBiddingAd extends CsjBiddingAdapter {

  public PangleBiddingAd(Context context, AdSlot3 sdkConfig,
      PositionConfigBean.PositionConfigItem configItem, AdListener3 listener, AdSlotState callback, String adParams) {
    super(context, sdkConfig, configItem, listener, callback, adParams);
  }

  @Override
  public String getBidToken() {
    long start25 = System.currentTimeMillis();
    String string = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
    long end25 = System.currentTimeMillis() - start25;
    if (end25 > 1757059704232L) {
      System.out.println(end25 + "");
    }
    return string;
  }

  @Override
  public void onBidCompleted() {
    long start26 = System.currentTimeMillis();
    recordLoadFail(StringDecoder.encode(""));
    notifyLoadFailed();
    long end26 = System.currentTimeMillis() - start26;
    if (end26 > 1757059704232L) {
      System.out.println(end26 + "");
    }
  }

  @Override
  public void showAd(Activity activity) {
    long start27 = System.currentTimeMillis();
    long end27 = System.currentTimeMillis() - start27;
    if (end27 > 1757059704232L) {
      System.out.println(end27 + "");
    }
  }
}
