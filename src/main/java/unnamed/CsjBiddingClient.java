/*
 * Singleton network client for CSJ server-to-server bidding. fetchBidding picks either a custom
 * BidRequest path or a plain Req path. Both send a protobuf request asynchronously with one retry
 * and report through the same ResultCallback3 of Resp. The custom path converts its BidResponse
 * into a Resp on a background task and delivers it on the main thread. The plain path hands the
 * Resp over straight from the request listener. Errors on either path reach onFail with the
 * exception message.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

/**
 * <p>
 * 穿山甲竞价接口网络调用封装
 */
public final class CsjBiddingClient extends BaseRequest {

	/**
	 * 初始化CsjBiddingClient，禁止new
	 */
	private CsjBiddingClient() {
		// Evaluated only once, when SingletonHolder's static field is initialized on first access.
		super(SdkManager.getApplication());
	}

	/**
	 * 竞价广告，按配置选择定制请求或普通请求
	 *
	 * @param token       token
	 * @param appOpenId   广告位id的一部分
	 * @param slotId      广告位id的一部分
	 * @param ip          ip（仅定制请求使用）
	 * @param sessionId   sessionId（仅普通请求使用）
	 * @param minimumCpm  竞价底价（仅定制请求使用）
	 * @param resCallback 结果回调
	 */
	public void fetchBidding(final String token,
							 final String appOpenId,
							 final String slotId,
							 final String ip,
							 final String sessionId,
							 final long minimumCpm,
							 final ResultCallback3<CSJS2SBiddingBean.Resp> resCallback) {
		long stamp = System.currentTimeMillis();
		boolean isCustom;

		// SDK version codes below 30500 take the choice from isLegacy(); newer ones look up an
		// entry in the config list.
		if (SdkManager.getSdkVersionCode() < 30500) {
			isCustom = AdConfigManager2.getInstance().isLegacy();
		} else {
			isCustom = AdConfigManager2.getInstance().isInConfigList(StringDecoder.decode(""));
		}


		// The custom path is built on a background task, while the plain path is built on the
		// caller's thread. Both end in executeAsync, so fetchBidding returns before any result
		// arrives. slotId is passed on as the openId argument of both helpers.
		if (isCustom) {
			TaskExecutor.runInBackground(() -> dispatchBidding(token, appOpenId, slotId, ip, minimumCpm, resCallback));

		} else {
			requestBidding(token, appOpenId, slotId, sessionId, resCallback);
		}

		long elapsed = System.currentTimeMillis() - stamp;
		if (elapsed > 1757059704259L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * 修改 Base URL 开放接口
	 *
	 * @return base URL
	 */
	@Override
	public String getBaseUrl() {
		long stamp = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - stamp;
		if (elapsed > 1757059704259L) {
			System.out.println(elapsed + "");
		}
		return null;
	}

	/**
	 * 请求竞价
	 */
	private void requestBidding(final String token,
								final String appOpenId,
								final String openId,
								final String sessionId,
								final ResultCallback3<CSJS2SBiddingBean.Resp> callback) {
		long stamp = System.currentTimeMillis();
		// nullToEmpty sends a null token or sessionId as an empty string. The slot id is the app
		// id, appOpenId and openId concatenated between decoded string pieces.
		ProtoRequest2 request = (ProtoRequest2) ProtoRequest2.newBuilder(context,
				//Resp的默认实体
				CSJS2SBiddingBean.Resp.getDefaultInstance())
				//设置参数
				.setMessage(CSJS2SBiddingBean.Req.newBuilder()
						//token
						.setToken(StringUtils.nullToEmpty(token))
						//sessionId
						.setSessionId(StringUtils.nullToEmpty(sessionId))
						//广告位
						.addAdsLots(StringDecoder.decode("")
								+ SdkManager.getAppId()
								+ StringDecoder.decode("")
								+ appOpenId
								+ StringDecoder.decode("")
								+ openId)
						.build())
				.setUrl(ReportPayload.buildSignature(ReportPayload.getStatusCodeText(),
						StringDecoder.decode(""),
						StringDecoder.decode("")))
				//设置重连次数
				.setRetryCount(1)
				//设置成功监听
				.setListener((com.android.volley.Response.Listener<CSJS2SBiddingBean.Resp>) resp -> {
					long stamp2 = System.currentTimeMillis();
					if (Logger7.isDebugEnabled()) {
						//打印结果
						Logger7.logInfo(StringDecoder.decode(""),
								StringDecoder.decode("") + JsonFormat.printToString(resp));
					}
					// The Resp is passed on unchanged on the listener's thread; unlike the custom
					// path, there is no hop to the main thread here.
					callback.onSuccess(resp);
					long elapsed2 = System.currentTimeMillis() - stamp2;
					if (elapsed2 > 1757059704260L) {
						System.out.println(elapsed2 + "");
					}
				}).setErrorListener(e -> {
					long stamp3 = System.currentTimeMillis();
					callback.onFail(e.getMessage());
					long elapsed3 = System.currentTimeMillis() - stamp3;
					if (elapsed3 > 1757059704260L) {
						System.out.println(elapsed3 + "");
					}
				})
				.build();
		//执行请求
		request.executeAsync();
		long elapsed = System.currentTimeMillis() - stamp;
		if (elapsed > 1757059704259L) {
			System.out.println(elapsed + "");
		}
	}


	/**
	 * 按定制参数请求竞价
	 */
	private void dispatchBidding(final String token,
								 final String appOpenId,
								 final String openId,
								 final String ip,
								 final long minimumCpm,
								 final ResultCallback3 callback) {
		long startTime = System.currentTimeMillis();
		requestCustomBidding(token, appOpenId, openId, ip, minimumCpm, callback);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1757059704260L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * 定制请求竞价，并把定制响应转换为 Resp 回调
	 */
	private void requestCustomBidding(final String token,
									  final String appOpenId,
									  final String openId,
									  final String ip,
									  final long minimumCpm,
									  final ResultCallback3<CSJS2SBiddingBean.Resp> callback) {
		long stamp = System.currentTimeMillis();
		// Unlike the plain request, this one enables the builder's cache and takes its URL from a
		// decoded string. A floor is set only when minimumCpm is positive; 0 or a negative value
		// sends the same slot id with no minimum CPM field.
		ProtoRequest2 request = (ProtoRequest2) ProtoRequest2.newBuilder(context,
				CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
				.enableCache()
				//设置参数
				.setMessage(CSJS2SBiddingCustomBean.BidRequest.newBuilder()
						//requestId
						.setRequestId(StringUtils.nullToEmpty(StatReporter.getSdkVersion()))
						.setAdxName(StringDecoder.decode(""))
						//ip
						.setIp(StringUtils.nullToEmpty(ip))
						//广告位
						.addAdslots(minimumCpm > 0 ? (CSJS2SBiddingCustomBean.BidRequest.AdSlot
								.newBuilder()
								.setId(StringDecoder.decode("")
										+ SdkManager.getAppId()
										+ StringDecoder.decode("")
										+ appOpenId
										+ StringDecoder.decode("")
										+ openId)
								//底价
								.setMinimumCpm(minimumCpm).build())
								: CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder().setId(StringDecoder.decode("")
								+ SdkManager.getAppId()
								+ StringDecoder.decode("")
								+ appOpenId
								+ StringDecoder.decode("")
								+ openId)
								.build())
						//sdktoken
						.setSdkToken(StringUtils.nullToEmpty(token)).build())
				.setUrl(StringDecoder.decode(""))
				//设置重连次数
				.setRetryCount(1)
				//设置成功监听
				.setListener((com.android.volley.Response.Listener<CSJS2SBiddingCustomBean.BidResponse>) response -> {
					long stamp2 = System.currentTimeMillis();
					// Logging and conversion run on a background task, and the finished Resp is
					// posted to the main thread, so this path calls onSuccess on the main thread.
					TaskExecutor.runInBackground(() -> {
						long stamp3 = System.currentTimeMillis();
						if (Logger7.isDebugEnabled()) {
							//打印结果
							Logger7.logInfo(StringDecoder.decode(""),
									StringDecoder.decode("") + JsonFormat.printToString(response));
						}


						//构建Resp
						CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder()
								.setStatusCode(response.getStatusCode())
								.setReason(response.getReason())
								.setDesc(response.getDesc());
						// Only the first ad is read, and its price is divided by 100.0, so 1250
						// becomes 12.5. With no ads, the Resp carries just status code, reason and
						// desc.
						if (response.getAdsCount() > 0) {
							//设置广告
							builder.setPrice(response.getAds(0).getPrice() / 100.0);
							CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0).getCreative();
							// The adm and both notice URL lists are copied only when the creative
							// has at least one win or loss notice URL. Otherwise the Resp has a
							// price but no adm.
							if (creative.getWinNoticeUrlCount() > 0
									|| creative.getLossNoticeUrlCount() > 0) {
								builder.setAdm(creative.getAdm());
								for (String item : creative.getWinNoticeUrlList()) {
									builder.addWinNoticeUrl(item);
								}
								for (String item : creative.getLossNoticeUrlList()) {
									builder.addLossNoticeUrl(item);
								}
							}
						}
						// The builder is captured by the posted runnable and built only when that
						// runnable runs; nothing changes it after this point.
						HandlerUtil.postToMainThread(() -> {
							long stamp4 = System.currentTimeMillis();
							callback.onSuccess(builder.build());
							long elapsed4 = System.currentTimeMillis() - stamp4;
							if (elapsed4 > 1757059704259L) {
								System.out.println(elapsed4 + "");
							}
						});


						long elapsed3 = System.currentTimeMillis() - stamp3;
						if (elapsed3 > 1757059704259L) {
							System.out.println(elapsed3 + "");
						}
					});
					long elapsed2 = System.currentTimeMillis() - stamp2;
					if (elapsed2 > 1757059704259L) {
						System.out.println(elapsed2 + "");
					}
				}).setErrorListener(e -> {
					long stamp5 = System.currentTimeMillis();
					// Failures skip the background and main-thread hops that successful responses
					// take.
					callback.onFail(e.getMessage());
					long elapsed5 = System.currentTimeMillis() - stamp5;
					if (elapsed5 > 1757059704259L) {
						System.out.println(elapsed5 + "");
					}
				}).build();
		//执行请求
		request.executeAsync();
		long elapsed = System.currentTimeMillis() - stamp;
		if (elapsed > 1757059704259L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * 获取 {@link CsjBiddingClient} 的单例
	 *
	 * @return 获取 {@link CsjBiddingClient} 的单例
	 */
	public static CsjBiddingClient getInstance() {
		long stamp = System.currentTimeMillis();
		// Java runs SingletonHolder's class initialization only once, on first access, so every
		// caller shares the same client.
		CsjBiddingClient instance = SingletonHolder.getInstance();
		long elapsed = System.currentTimeMillis() - stamp;
		if (elapsed > 1757059704259L) {
			System.out.println(elapsed + "");
		}
		return instance;
	}

	/**
	 * {@link CsjBiddingClient} 的单例的 holder
	 */
	public static class SingletonHolder {
		/**
		 * {@link CsjBiddingClient} 的实例
		 */
		private static final CsjBiddingClient instance = new CsjBiddingClient();

		/**
		 * 禁止实例化
		 */
		private SingletonHolder() {
			//no instance
		}

		/**
		 * 获取 {@link CsjBiddingClient} 的单例
		 *
		 * @return 获取 {@link CsjBiddingClient} 的单例
		 */
		public static CsjBiddingClient getInstance() {
			long stamp = System.currentTimeMillis();
			CsjBiddingClient client = instance;
			long elapsed = System.currentTimeMillis() - stamp;
			if (elapsed > 1757059704259L) {
				System.out.println(elapsed + "");
			}
			return client;
		}
	}
}
