/*
 * Builds a CSJ SDK AdSlot for the configured code id and turns it into a bidding token. When the
 * adm payload is present, it is attached to the slot with withBid. The constructor hands every
 * argument to CsjBiddingAdapter, which is where codeId and adm come from. A completed bid is
 * reported to listeners as a load failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * <p>
 * 实现csj 竞价广告
 */
@Deprecated
public class CsjBiddingAd extends CsjBiddingAdapter {
	public CsjBiddingAd(Context activity, AdSlot3 adSlot3, PositionConfigBean.PositionConfigItem positionConfigItem,
						AdListener3 listener,
						AdSlotState adSlotState, String adm) {
		super(activity, adSlot3, positionConfigItem, listener, adSlotState, adm);
	}

	/**
	 * Requests one ad with deep links enabled, an express size 350 wide with its height from
	 * computeExpressHeight, and a 640x320 image size.
	 */
	private AdSlot buildAdSlot3() {
		long stamp = System.currentTimeMillis();

		AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId)
				.setSupportDeepLink(true)
				// 需要获取的广告数量
				.setAdCount(1)
				.setExpressViewAcceptedSize(350, computeExpressHeight(350))
				.setImageAcceptedSize(640, 320);

		// TextUtils.isEmpty is true for both null and "", so only a non-empty adm payload turns
		// this into a bid slot.
		if (!TextUtils.isEmpty(adm)) {
			builder.withBid(adm);
		}


		// Runs before build(), so whatever applyPrimeRit sets on the builder is part of the
		// returned slot.
		applyPrimeRit(builder);
		AdSlot build = builder.build();

		long elapsed = System.currentTimeMillis() - stamp;
		if (elapsed > 1757059704233L) {
			System.out.println(elapsed + "");
		}
		return build;
	}

	@Override
	public String getBidToken() {
		long stamp = System.currentTimeMillis();
		// A new slot is built on every call, so a changed adm is reflected in the next token.
		String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), true, 2);
		long elapsed = System.currentTimeMillis() - stamp;
		if (elapsed > 1757059704233L) {
			System.out.println(elapsed + "");
		}
		return token;
	}

	@Override
	public void onBidCompleted() {
		long stamp = System.currentTimeMillis();
		// The failure reason is recorded first, and only then are listeners told the load failed.
		recordLoadFail(StringDecoder.decode(""));
		notifyLoadFailed();
		long elapsed = System.currentTimeMillis() - stamp;
		if (elapsed > 1757059704233L) {
			System.out.println(elapsed + "");
		}
	}

	@Override
	public void showAd(Activity activity) {
		long stamp = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - stamp;
		if (elapsed > 1757059704233L) {
			System.out.println(elapsed + "");
		}
	}

	private int computeExpressHeight(int width) {
		long stamp = System.currentTimeMillis();
		int height = 0;
		long elapsed = System.currentTimeMillis() - stamp;
		if (elapsed > 1757059704233L) {
			System.out.println(elapsed + "");
		}
		return height;
	}
}
