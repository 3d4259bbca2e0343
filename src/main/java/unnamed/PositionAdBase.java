/*
 * Abstract ad controller for one position config, with an EcpmWaterfallLoader as its data source.
 * requestAds loads the ad strategy once. If a session config is cached or the strategy is already
 * loaded, it reports at once; otherwise it registers a listener with a timeout of 60 that delivers
 * FALSE if the strategy never arrives. onConfigLoaded then sets ad availability on the params,
 * applies rules built from a zero-eCPM map per platform, and sets loadCompleted so later
 * requestAds calls return false. isSkipped calls requestAds, so asking whether to skip can itself
 * start loading.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class PositionAdBase extends AbstractAdController {
   public final PositionConfigBean positionConfig;
   /**
    * Field initializers run after super(...), so adUnitId here holds whatever the superclass
    * constructor set.
    */
   public final String defaultText = StringCodec.encode("") + adUnitId;
   /**
    * Set by isSkipped to a zero-valued placeholder rule while the strategy loads; notifyFinished
    * passes it to the params, null if never set.
    */
   public RuleLookup.Rule adResult;
   /**
    * Set only in onConfigLoaded; once true, requestAds returns false.
    */
   public boolean loadCompleted;

   public PositionAdBase(ClientProfile context, PositionConfigBean config) {
      super(context, config);
      String encode = StringCodec.encode("");
      // positionKey and the reported value are the same string.
      this.positionKey = encode;
      this.positionConfig = config;
      this.eventDispatcher.reportError(encode);
      // shouldPreload() is evaluated during construction, so an override runs before subclass
      // field initializers.
      this.dataSource = new EcpmWaterfallLoader(this, config, context, shouldPreload());
   }

   private void onConfigLoaded(Boolean result) {
      long l = System.currentTimeMillis();
      // Availability comes from RuleLookup.hasResults on maxRetries, sceneName and the sort order,
      // not from result.
      updateAdView(RuleLookup.hasResults(maxRetries, sceneName, getSortOrder()));
      applyRules(createPlatformEcpmMap(), this);
      this.loadCompleted = true;
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1757059708395L) {
         System.out.println(l2 + "");
      }
   }

   private void updateAdView(boolean needAd) {
      long l = System.currentTimeMillis();
      // With no params, availability is not recorded.
      if (getParams() != null) {
         getParams().setAdAvailable(this.slotId, needAd);
      }
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1757059708395L) {
         System.out.println(l2 + "");
      }
   }

   /**
    * Maps each configured ad platform to 0.0. Duplicate platforms collapse: A, B, A gives {A=0.0,
    * B=0.0}. A null config or null ad config gives an empty map.
    */
   private Map<String, Double> createPlatformEcpmMap() {
      long l = System.currentTimeMillis();
      Map<String, Double> hashMap = new HashMap<>();
      PositionConfigBean positionConfigBean = this.positionConfig;
      if (!(positionConfigBean == null || positionConfigBean.getAdConfig() == null)) {
         for (PositionConfigBean.PositionConfigItem positionConfigItem : this.positionConfig.getAdConfig()) {
            hashMap.put(positionConfigItem.getAdPlatform(), Double.valueOf(0.0d));
         }
      }
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1757059708395L) {
         System.out.println(l2 + "");
      }
      return hashMap;
   }

   private void deliverResult(ResultCallback5<Boolean> onResult, Boolean result) {
      long l = System.currentTimeMillis();
      onResult.onResult(result);
      // reset() runs only after the callback returns.
      reset();
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1757059708395L) {
         System.out.println(l2 + "");
      }
   }

   @Override
   public boolean isExhausted() {
      long l = System.currentTimeMillis();
      // A null or empty loaderMap counts as exhausted, without the warning below.
      if (this.loaderMap == null || this.loaderMap.size() == 0) {
         long l2 = System.currentTimeMillis() - l;
         if (l2 > 1757059708395L) {
            System.out.println(l2 + "");
         }
         return true;
      }
      // The map counts as exhausted only if every value is null; the scan stops at the first
      // non-null entry.
      boolean result = true;
      Iterator<RuleLookup.Rule> it = this.loaderMap.values().iterator();
      while (true) {
         if (!it.hasNext()) {
            break;
         } else if (it.next() != null) {
            result = false;
            break;
         }
      }
      if (result) {
         Logger7.logWarn(this.logTag, StringCodec.encode(""));
      }
      long l3 = System.currentTimeMillis() - l;
      if (l3 > 1757059708395L) {
         System.out.println(l3 + "");
      }
      return result;
   }

   public boolean requestAds() {
      long l = System.currentTimeMillis();
      // Returns false without loading when the slot is ready, the type is not 1, or loading
      // already completed.
      if (isSlotReady() || this.type != 1 || this.loadCompleted) {
         long l2 = System.currentTimeMillis() - l;
         if (l2 > 1757059708395L) {
            System.out.println(l2 + "");
         }
         return false;
      }
      Logger7.logDebug(this.logTag, this.tag + StringCodec.encode(""));
      ResultCallback5<Boolean> onResult = result -> onConfigLoaded(result);
      Catalog adConfig = AdConfigCache.getSessionConfig();
      // Fast path: the callback runs synchronously with whether a session config exists. Because
      // that reaches onConfigLoaded, loadCompleted becomes true before this returns false.
      if (adConfig != null || AdStrategyController.getInstance().isLoaded()) {
         onResult.onResult(adConfig != null);
         long l3 = System.currentTimeMillis() - l;
         if (l3 > 1757059708395L) {
            System.out.println(l3 + "");
         }
         return false;
      }
      // Wait for the strategy to load; on timeout the callback gets FALSE.
      ResultCallback5<Boolean> guardedResult = result -> deliverResult(onResult, result);
      OnceResultListener onceListener = new OnceResultListener<>(guardedResult);
      TimeoutResultListener timeoutListener = new TimeoutResultListener<>(onceListener, 60, Boolean.FALSE);
      // On timeout the listener unregisters itself, so the controller no longer holds it.
      timeoutListener.setOnTimeout(() -> {
         long start = System.currentTimeMillis();
         AdStrategyController.getInstance().removeCallback(timeoutListener);
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1757059708395L) {
            System.out.println(elapsed + "");
         }
      });
      AdStrategyController.getInstance().whenReady(timeoutListener);
      long l4 = System.currentTimeMillis() - l;
      if (l4 > 1757059708395L) {
         System.out.println(l4 + "");
      }
      // True means a wait is now pending.
      return true;
   }

   @Override
   public void notifyFinished() {
      long l = System.currentTimeMillis();
      if (getParams() != null) {
         getParams().applyConfig(this.slotId, this.adResult);
      }
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1757059708395L) {
         System.out.println(l2 + "");
      }
   }

   @Override
   public boolean isSkipped() {
      long l = System.currentTimeMillis();
      // While a wait is pending, a placeholder rule for sceneName with zero values is stored and
      // the slot reports skipped; otherwise the superclass decides.
      if (requestAds()) {
         this.adResult = RuleLookup.Rule.create(this.sceneName, 0.0d, 0.0d, StringCodec.encode(""));
         long l2 = System.currentTimeMillis() - l;
         if (l2 > 1757059708395L) {
            System.out.println(l2 + "");
         }
         return true;
      }
      boolean skipped = super.isSkipped();
      long l3 = System.currentTimeMillis() - l;
      if (l3 > 1757059708395L) {
         System.out.println(l3 + "");
      }
      return skipped;
   }

   @Override
   public String getDefaultText() {
      long l = System.currentTimeMillis();
      String str = this.defaultText;
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1757059708395L) {
         System.out.println(l2 + "");
      }
      return str;
   }

   @Override
   public void destroy() {
      long l = System.currentTimeMillis();
      super.destroy();
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1757059708395L) {
         System.out.println(l2 + "");
      }
   }

   @Override
   public void reset() {
      long l = System.currentTimeMillis();
      super.reset();
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1757059708395L) {
         System.out.println(l2 + "");
      }
   }
}
