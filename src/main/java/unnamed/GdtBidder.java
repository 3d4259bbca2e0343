/*
 * Builds a server-to-server bid request for a GDT ad position from app, screen, network and device
 * identifiers, sends it through Volley, and gives the parsed reply to a ResultCallback3.
 * requestBid is the entry point: based on the host SDK version code and AdConfigManager2 settings,
 * it picks either the protobuf sender (sendS2SBid) or the JSON sender (sendJsonBid). Both senders
 * get most of their data from the same helpers: the app label, the connection type, the package
 * check and the version string read by reflection. Each sender reports back only through the
 * callback's onSuccess or onFail. The single instance is created lazily through InstanceHolder.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.qq.e.comm.managers.GDTAdSdk;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instances come only from getInstance, because the constructor is private and passes the
 * application context to BaseRequest.
 */
public final class GdtBidder extends BaseRequest {

   /**
    * Resolved once when the class loads, then reused by isWechatInstalled on every bid.
    */
   private static final String wxPackageName = StringCodec.encode("");
   /**
    * Field and class names that readSdkVersion looks up by reflection; both are resolved once when
    * the class loads.
    */
   private static final String sdkVersionField = StringCodec.encode("");
   private static final String sdkVersionClass = StringCodec.encode("");


   /**
    * Holder-class idiom: INSTANCE is built the first time InstanceHolder is touched, and JVM class
    * initialization runs that creation once, even when several threads call at the same time.
    */
   public static class InstanceHolder {
      private static final GdtBidder INSTANCE = new GdtBidder();

      public static GdtBidder getInstance() {
         long startTime = System.currentTimeMillis();
         GdtBidder result = INSTANCE;
         long duration = System.currentTimeMillis() - startTime;
         if (duration > 1757059689704L) {
            System.out.println(duration + "");
         }
         return result;
      }

      private InstanceHolder() {
      }
   }

   /**
    * Returns the app's display name for the bid's app section, or an empty string if both lookups
    * fail or return nothing.
    */
   private String readAppLabel(Context context) {
      String appLabel = "";
      long startTime = System.currentTimeMillis();
      try {
         // AppUtils may throw or return empty; in either case the next block falls back to the
         // label from ApplicationInfo.
         appLabel = AppUtils.getAppName();
      } catch (Exception ignored) {
      }
      try {
         if (TextUtils.isEmpty(appLabel)) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = context.getApplicationInfo();
            appLabel = appInfo.loadLabel(pm).toString();
         }
      } catch (Exception ignored) {

      }
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1757059689707L) {
         System.out.println((endTime - startTime) + "");
      }
      return appLabel;
   }

   /**
    * Delegates to the holder, so the GdtBidder constructor, and with it
    * SdkManager.getApplication(), runs only on first use.
    */
   public static GdtBidder getInstance() {
      long startTime = System.currentTimeMillis();
      GdtBidder normInstance = InstanceHolder.getInstance();
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1757059689706L) {
         System.out.println(duration + "");
      }
      return normInstance;
   }

   /**
    * True only when the package named by wxPackageName is found through isPackageInstalled; both
    * request formats copy this flag into their extension section.
    */
   public static boolean isWechatInstalled() {
      long startTime = System.currentTimeMillis();
      boolean installed = isPackageInstalled(wxPackageName);
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1757059689707L) {
         System.out.println(duration + "");
      }
      return installed;
   }

   /**
    * Maps the network type to the integer sent as the device connection type: ethernet 1, WiFi 2,
    * 2G 4, 3G 5, 4G 6, and 0 for any other type. For example, a phone on 3G sends 5.
    */
   private int getConnectionType() {
      long startTime = System.currentTimeMillis();
      int connectionType = 0;
      try {
         NetworkUtils.NetworkType netType = NetworkUtils.getNetworkType();
         if (netType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectionType = 1; // 以太网
         } else if (netType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectionType = 2; // WiFi
         } else if (netType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectionType = 4;
         } else if (netType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectionType = 5;
         } else if (netType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectionType = 6;
         }
      } catch (Exception ignored) {
         ignored.printStackTrace();
      }
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1757059689706L) {
         System.out.println(duration + "");
      }
      return connectionType;
   }

   // Reads a static string field of another class by reflection; empty if unavailable
   public static String readSdkVersion() {
      long startTime = System.currentTimeMillis();
      try {
         // Any failure here, such as a missing class or field, denied access or a non-String value
         // at the cast, is caught as a Throwable and gives an empty string.
         Class<?> clz = Class.forName(sdkVersionClass);
         Field versionField = clz.getDeclaredField(sdkVersionField);
         versionField.setAccessible(true);
         // Field.get ignores its instance argument for a static field, so passing the Class object
         // works. A null value falls through to the empty-string return below.
         Object result = versionField.get(clz);
         if (result != null) {
            String version = (String) result;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1757059689707L) {
               System.out.println(duration + "");
            }
            return version;
         }
      } catch (Throwable throwable) {
         long duration = System.currentTimeMillis() - startTime;
         if (duration > 1757059689707L) {
            System.out.println(duration + "");
         }
         return "";
      }
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1757059689707L) {
         System.out.println(duration + "");
      }
      return "";
   }

   /**
    * Sends the bid as a protobuf Req and returns the typed Resp through the callback. The fourth
    * parameter becomes the request's session id, not an address.
    */
   private void sendS2SBid(String appId,
                           String posId,
                           String clientBuyerId,
                           String deviceIp,
                           final ResultCallback3<GDTS2SBiddingBean.Resp> callback) {
      long startTime = System.currentTimeMillis();
      // Read once and then used only in the device section of this request.
      final int connectionType = getConnectionType();
      // Every string passes through nullToEmpty, because protobuf builders reject null arguments.
      // Without it, one missing buyer id would throw before the request is sent.
      GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
         .setBuyerId(StringUtils.nullToEmpty(clientBuyerId))
         .setWxInstalled(isWechatInstalled())
         .setOpensdkVer(readSdkVersion())
         .setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(posId)).build();

      GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
         .setId(StringUtils.nullToEmpty(appId))
         .setBundle(StringUtils.nullToEmpty(AppUtils.getAppPackageName()))
         .setName(StringUtils.nullToEmpty(readAppLabel(SdkManager.getApplication()))).build();

      // Exactly one impression per request: its tag id is the position id, and its video size is
      // the app screen height and width.
      GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
         .setBidfloorcur(StringCodec.encode(""))
         .setTagid(StringUtils.nullToEmpty(posId))
         .setVideo(GDTS2SBiddingBean.Video.newBuilder()
            .setH(ScreenUtils.getAppScreenHeight())
            .setW(ScreenUtils.getAppScreenWidth()).build()).build();

      // Height comes from getScreenHeight but width from getAppScreenWidth. ifa holds the value
      // from DeviceUtils.getImei, and the OAID and Android id go into the device extension.
      GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
         .setUa(StringUtils.nullToEmpty(DeviceUtils.getUserAgent()))
         .setH(ScreenUtils.getScreenHeight())
         .setW(ScreenUtils.getAppScreenWidth())
         .setConnectiontype(connectionType)
         .setIfa(StringUtils.nullToEmpty(DeviceUtils.getImei(SdkManager.getApplication())))
         .setMake(StringUtils.nullToEmpty(Build.MANUFACTURER))
         .setModel(StringUtils.nullToEmpty(Build.MODEL))
         .setOsv(StringUtils.nullToEmpty(Build.VERSION.RELEASE))
         .setOs(StringCodec.encode(""))
         .setDevicetype(StringCodec.encode(""))
         .setLanguage(StringCodec.encode(""))
         .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringCodec.encode("")).build())
         .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
            .setOaid(StringUtils.nullToEmpty(SdkManager.getStore().getOaid()))
            .setAndroidId(StringUtils.nullToEmpty(ReportPayload.getDeviceId(SdkManager.getApplication())))
            .build()).build();

      // Resp's default instance tells the request which type to parse the reply into. The URL
      // comes from ReportPayload.buildSignature, and the call is sent as a POST.
      ProtoRequest call = (ProtoRequest) ProtoRequest.newBuilder(context,
            GDTS2SBiddingBean.Resp.getDefaultInstance())
         .setRequestMessage(GDTS2SBiddingBean.Req.newBuilder()
            .setExt(ext)
            .setApp(app)
            .addImp(imp)
            .setSessionId(StringUtils.nullToEmpty(deviceIp))
            .setDevice(device).build())
         .setUrl(ReportPayload.buildSignature(ReportPayload.getStatusCodeText(),
            StringCodec.encode(""), StringCodec.encode("")))
         .setMethod(com.android.volley.Request.Method.POST)
         .setListener(new com.android.volley.Response.Listener<GDTS2SBiddingBean.Resp>() {
            @Override
            public void onResponse(GDTS2SBiddingBean.Resp response) {
               long startTime = System.currentTimeMillis();
               // The whole reply is turned into JSON text only when debug logging is on, so the
               // formatting cost is paid only then.
               if (Logger7.isDebugEnabled()) {
                  Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + JsonFormat.printToString(response));
               }
               callback.onSuccess(response);
               long endTime = System.currentTimeMillis();
               if (endTime - startTime > 1757059689708L) {
                  System.out.println((endTime - startTime) + "");
               }
            }
         })
         .setErrorListener(new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
               long startTime = System.currentTimeMillis();
               // Only the error message reaches the caller, not the VolleyError itself.
               callback.onFail(error.getMessage());
               long endTime = System.currentTimeMillis();
               if (endTime - startTime > 1757059689708L) {
                  System.out.println((endTime - startTime) + "");
               }
            }
         })
         .self();
      // Returns without waiting; the result arrives later through one of the two listeners above.
      call.executeAsync();
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1757059689707L) {
         System.out.println((endTime - startTime) + "");
      }

   }

   /**
    * Builds the same bid as a plain object sent as JSON, then turns the JSON reply back into a
    * protobuf Resp, so the callback sees one type on both paths.
    */
   private void sendJsonBid(String appId,
                            String posId,
                            String clientBuyerId,
                            String deviceIp,
                            final ResultCallback3<GDTS2SBiddingBean.Resp> callback) {
      long startTime = System.currentTimeMillis();
      final Tencent2gBidRequest request = new Tencent2gBidRequest();
      // The request id and the impression id are both taken from StatReporter.getSdkVersion().
      request.requestId = StatReporter.getSdkVersion();

      final Tencent2gBidRequest.Impression imp = new Tencent2gBidRequest.Impression();
      imp.impressionId = StatReporter.getSdkVersion();
      imp.bidFloorCurrency = StringCodec.encode("");

      final Tencent2gBidRequest.Impression.VideoInfo video = new Tencent2gBidRequest.Impression.VideoInfo();
      video.height = ScreenUtils.getAppScreenHeight();
      video.width = ScreenUtils.getAppScreenWidth();
      imp.video = video;
      imp.tagId = posId;
      List<Tencent2gBidRequest.Impression> impressions = new ArrayList<>();
      impressions.add(imp);
      request.impressions = impressions;

      Tencent2gBidRequest.AppInfo app = new Tencent2gBidRequest.AppInfo();
      app.appId = appId;
      app.bundleId = AppUtils.getAppPackageName();
      app.appName = readAppLabel(SdkManager.getApplication());
      request.app = app;

      Tencent2gBidRequest.Device device = new Tencent2gBidRequest.Device();
      device.userAgent = DeviceUtils.getUserAgent();
      device.height = ScreenUtils.getScreenHeight();
      device.width = ScreenUtils.getAppScreenWidth();
      device.connectionType = getConnectionType();
      device.ifa = DeviceUtils.getImei(SdkManager.getApplication());
      // didMd5 is the MD5 hex digest of the same identifier stored in ifa.
      device.didMd5 = EncryptUtils.encryptMD5ToString(device.ifa);
      // Unlike the protobuf path, the caller's deviceIp goes into the device's ip field here.
      device.ip = deviceIp;
      Tencent2gBidRequest.Device.Geo geo = new Tencent2gBidRequest.Device.Geo();
      geo.country = StringCodec.encode("");
      device.geo = geo;
      device.make = Build.MANUFACTURER;
      device.model = Build.MODEL;
      device.os = StringCodec.encode("");
      device.osVersion = Build.VERSION.RELEASE;
      device.deviceType = StringCodec.encode("");
      device.language = StringCodec.encode("");
      Tencent2gBidRequest.Device.DeviceExtension deviceExt = new Tencent2gBidRequest.Device.DeviceExtension();
      deviceExt.oaid = SdkManager.getStore().getOaid();
      deviceExt.androidId = ReportPayload.getDeviceId(SdkManager.getApplication());
      device.deviceExt = deviceExt;
      request.device = device;

      Tencent2gBidRequest.BidExtension ext = new Tencent2gBidRequest.BidExtension();
      ext.buyerId = clientBuyerId;
      ext.wxInstalled = isWechatInstalled();
      ext.openSdkVersion = readSdkVersion();
      ext.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(posId);
      request.extension = ext;

      // Fixed endpoint for the JSON path, resolved on each call.
      String requestUrl = StringCodec.encode("");

      try {
         // The object is serialized with fastjson and parsed back into an org.json JSONObject for
         // the JsonRequest builder. If this throws, nothing is sent and onFail runs on the calling
         // thread.
         JSONObject jsonObject = new JSONObject(JSON.toJSONString(request));
         ((JsonRequest) ((JsonRequest.JsonRequestBuilder) ((JsonRequest.JsonRequestBuilder) ((JsonRequest.JsonRequestBuilder) JsonRequest3.newBuilder(SdkManager.getApplication())
            .withPlainJson()).withEncodedHeaders()).withJsonObject())
            .setUrl(requestUrl)
            .setMethod(com.android.volley.Request.Method.POST)
            .setJsonObject(jsonObject)
            .setListener(new com.android.volley.Response.Listener<JSONObject>() {
               @Override
               public void onResponse(JSONObject response) {
                  long startTime = System.currentTimeMillis();
                  try {
                     // Missing top-level fields become empty strings instead of failing the
                     // conversion.
                     GDTS2SBiddingBean.Resp.Builder resp = GDTS2SBiddingBean.Resp.newBuilder()
                        .setId(response.optString(StringCodec.encode(""), ""))
                        .setBidid(response.optString(StringCodec.encode(""), ""))
                        .setCur(response.optString(StringCodec.encode(""), ""))
                        .setToken(response.optString(StringCodec.encode(""), ""))
                        .setNbr(response.optString(StringCodec.encode(""), ""));
                     JSONArray seatBidArray = response.optJSONArray(StringCodec.encode(""));
                     // A missing or empty seat-bid array still counts as success, with a Resp that
                     // has no seat bids.
                     if (seatBidArray != null && seatBidArray.length() > 0) {
                        for (int index = 0; index < seatBidArray.length(); index++) {
                           JSONObject seatBid = seatBidArray.optJSONObject(index);
                           // Entries that are not JSON objects are skipped, so one bad element
                           // does not drop the other seat bids.
                           if (seatBid == null) {
                              continue;
                           }
                           GDTS2SBiddingBean.SeatBid.Builder seatBidItem = GDTS2SBiddingBean.SeatBid.newBuilder()
                              .setSeat(seatBid.optString(StringCodec.encode(""), ""));

                           JSONArray bidList = seatBid.optJSONArray(StringCodec.encode(""));
                           if (bidList != null && bidList.length() > 0) {
                              for (int bidIdx = 0; bidIdx < bidList.length(); bidIdx++) {
                                 JSONObject bid = bidList.optJSONObject(bidIdx);
                                 if (bid == null) {
                                    continue;
                                 }
                                 // The price is read as a string and then parsed. A non-numeric
                                 // value throws NumberFormatException, which the catch below turns
                                 // into onFail, so one bad price fails the whole reply. A missing
                                 // h or w takes the device height or width sent in the request;
                                 // for example, a bid without h on a 2340-pixel-high screen gets h
                                 // = 2340.
                                 GDTS2SBiddingBean.Bid resultBid = GDTS2SBiddingBean.Bid.newBuilder()
                                    .setPrice(Double.parseDouble(bid.optString(StringCodec.encode(""), StringCodec.encode(""))))
                                    .setLurl(bid.optString(StringCodec.encode(""), ""))
                                    .setNurl(bid.optString(StringCodec.encode(""), ""))
                                    .setId(bid.optString(StringCodec.encode(""), ""))
                                    .setImpid(bid.optString(StringCodec.encode(""), ""))
                                    .setCid(bid.optString(StringCodec.encode(""), ""))
                                    .setCrid(bid.optString(StringCodec.encode(""), ""))
                                    .setBundle(bid.optString(StringCodec.encode(""), ""))
                                    .setH(bid.optInt(StringCodec.encode(""), request.device.height))
                                    .setW(bid.optInt(StringCodec.encode(""), request.device.width)).build();
                                 seatBidItem.addBid(resultBid);
                              }
                           }
                           resp.addSeatbid(seatBidItem.build());
                        }
                     }
                     callback.onSuccess(resp.build());
                  } catch (Exception ignored) {
                     // Any conversion error is reported to the caller as a failure instead of
                     // reaching Volley.
                     callback.onFail(ignored.getMessage());
                  }
                  long endTime = System.currentTimeMillis();
                  if (endTime - startTime > 1757059689707L) {
                     System.out.println((endTime - startTime) + "");
                  }
               }
            })
            .setErrorListener(new com.android.volley.Response.ErrorListener() {
               @Override
               public void onErrorResponse(VolleyError error) {
                  long startTime = System.currentTimeMillis();
                  // A null error still produces an onFail call, with a fixed encoded message.
                  callback.onFail(error == null ? StringCodec.encode("") : error.getMessage());
                  long endTime = System.currentTimeMillis();
                  if (endTime - startTime > 1757059689707L) {
                     System.out.println((endTime - startTime) + "");
                  }
               }
            }).self())
            .executeAsync();
      } catch (Exception e) {
         callback.onFail(e.getMessage());
      }
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1757059689707L) {
         System.out.println((endTime - startTime) + "");
      }

   }

   /**
    * An empty or null name returns false without a lookup. getPackageInfo throws when the package
    * is absent, and the catch turns that into false, so true means the package manager found it.
    */
   public static boolean isPackageInstalled(String pkgName) {
      long startTime = System.currentTimeMillis();
      if (TextUtils.isEmpty(pkgName)) {
         long duration = System.currentTimeMillis() - startTime;
         if (duration > 1757059689707L) {
            System.out.println(duration + "");
         }
         return false;
      }
      PackageInfo packageInfo;
      try {
         packageInfo = SdkManager.getApplication().getPackageManager().getPackageInfo(pkgName, 256);
      } catch (Throwable e) {
         long duration = System.currentTimeMillis() - startTime;
         if (duration > 1757059689707L) {
            System.out.println(duration + "");
         }
         return false;
      }
      boolean result = packageInfo != null;
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1757059689707L) {
         System.out.println(duration + "");
      }
      return result;
   }

   /**
    * Returns null; both senders set a full URL on each request instead.
    */
   @Override
   public String getBaseUrl() {
      long startTime = System.currentTimeMillis();
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1757059689707L) {
         System.out.println(duration + "");
      }
      return null;
   }

   /**
    * Must run off the main thread. It returns once a request has started, or has failed to start;
    * the outcome arrives through the callback.
    */
   @WorkerThread
   public void requestBid(String appId,
                          String posId,
                          String clientBuyerId,
                          String deviceIp,
                          String userKey,
                          ResultCallback3<GDTS2SBiddingBean.Resp> callback) {
      long startTime = System.currentTimeMillis();
      // Chooses between the JSON request and the protobuf request
      if (SdkManager.getSdkVersionCode() >= 30500) {
         if (AdConfigManager2.getInstance().isInConfigList(StringCodec.encode(""))) {
            sendJsonBid(appId, posId, clientBuyerId, deviceIp, callback);
         } else {
            sendS2SBid(appId, posId, clientBuyerId, userKey, callback);
         }
      } else {
         if (AdConfigManager2.getInstance().isLegacy()) {
            sendJsonBid(appId, posId, clientBuyerId, deviceIp, callback);
         } else {
            sendS2SBid(appId, posId, clientBuyerId, userKey, callback);
         }
      }
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1757059689706L) {
         System.out.println((endTime - startTime) + "");
      }
   }

   /**
    * Private, so the holder's INSTANCE is the only object. It needs SdkManager to already hold the
    * application when it is first created.
    */
   private GdtBidder() {
      super(SdkManager.getApplication());
   }
}
