/*
 * Builds an ad waterfall by pricing each of a position's configured ad items against a
 * per-platform rule taken from the chain's loaderMap. getAdList turns each item with a matching
 * price range into an AdItem3 holding the rule, the config item and the matched product. logAds
 * then stores how many items survived for the slot in the context params. bindLoader hands each
 * item's rule and product to its AdLoader. The adManager field holds the same chain given to the
 * superclass, so the rule lookup can read its loaderMap.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * ecpm权重瀑布流
 */
public class EcpmWaterfallLoader extends AdWaterfall {

    public BaseAdChain adManager;

    public EcpmWaterfallLoader(BaseAdChain baseAdChain, PositionConfigBean positionConfig,
            ClientProfile config2, boolean isSaveFail) {
        super(baseAdChain, positionConfig, config2, isSaveFail);
        this.adManager = baseAdChain;
    }

    @Override
    public void logEvent(String message, String detail) {
        super.logEvent(message, detail);
    }

    @Override
    public List<AdItem3> getAdList() {
        // An empty list is returned when the config holds no items. Items with no platform rule,
        // no matching range or a price under the minimum are logged and left out.
        List<AdItem3> adItem2List = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> positionConfigItems =
                positionConfig.getAdConfig();
        if (positionConfigItems != null && positionConfigItems.size() > 0) {
            for (PositionConfigBean.PositionConfigItem positionConfigItem : positionConfigItems) {
                double ecpmPrice = positionConfigItem.getEcpmPrice();
                RuleLookup.Rule platformConfig = findPlatformConfig(
                        positionConfigItem.getAdPlatform());
                // Stays null when there is no platform rule, so the no-rule and no-range cases
                // share the branch below and are told apart by whether platformConfig is null.
                Catalog.Product matchProduct = null;
                if (platformConfig != null) {
                    matchProduct = RuleLookup.matchRange(ecpmPrice, platformConfig);
                }

                if (matchProduct == null) {
                    if (platformConfig == null) {
                        if (Logger7.isDebugEnabled()) {
                            Logger7.logWarn(logTag,
                                    logPrefix + StringCodec.encode(
                                            "") + positionConfigItem.getAdId() + StringCodec.encode(
                                            "") + positionConfigItem.getAdPlatform()
                                            + StringCodec.encode("") + ecpmPrice
                                            + StringCodec.encode("")
                                            + positionConfigItem.getAdPlatform()
                                            + StringCodec.encode(""));
                        }
                    } else {
                        if (Logger7.isDebugEnabled()) {
                            Logger7.logWarn(logTag,
                                    logPrefix + StringCodec.encode(
                                            "") + positionConfigItem.getAdId() + StringCodec.encode(
                                            "") + positionConfigItem.getAdPlatform()
                                            + StringCodec.encode("") + ecpmPrice
                                            + StringCodec.encode("") + platformConfig.offset
                                            + StringCodec.encode(""));
                        }
                    }
                } else {
                    // A minValue of 0 or less turns the floor off; e.g. with minValue 5, price 3
                    // drops the item and price 5 keeps it. platformConfig cannot be null here
                    // because matchProduct is only set when a rule exists.
                    if (platformConfig.minValue > 0 && ecpmPrice < platformConfig.minValue) {
                        // 过滤小于最小ecpm的广告
                        Logger7.logWarn(logTag,
                                logPrefix + StringCodec.encode("") + positionConfigItem.getAdId()
                                        + StringCodec.encode("") + platformConfig.offset
                                        + StringCodec.encode("") + ecpmPrice
                                        + StringCodec.encode("") + platformConfig.minValue
                                        + StringCodec.encode(""));
                    } else {
                        AdItem3 adItem3 = new AdItem3();
                        adItem3.rule = platformConfig;
                        adItem3.item = positionConfigItem;
                        adItem3.product = matchProduct;
                        adItem2List.add(adItem3);
                        if (Logger7.isDebugEnabled()) {
                            Logger7.logInfo(logTag,
                                    logPrefix + StringCodec.encode(
                                            "") + positionConfigItem.getAdId() + StringCodec.encode(
                                            "") + positionConfigItem.getAdPlatform()
                                            + StringCodec.encode("") + ecpmPrice
                                            + StringCodec.encode("") + platformConfig.offset
                                            + StringCodec.encode("") + matchProduct.getRank()
                                            + StringCodec.encode("") + matchProduct.getQuantity()
                                            + StringCodec.encode(""));
                        }
                    }
                }
            }
        }
        return adItem2List;
    }

    @Override
    public void logAds(List<AdItem3> adItemList) {
        super.logAds(adItemList);
        // Runs after the superclass has logged the list, and records the filtered item count from
        // getAdList for this slot.
        context.getParams().updateAdCount(context.slotId, adItemList.size());
    }

    @Override
    public void bindLoader(AdItem3 adItem3, AdLoader adLoader) {
        super.bindLoader(adItem3, adLoader);
        // Passes on the rule and product matched in getAdList, so the loader carries its own
        // item's eCPM settings.
        adLoader.setEcpmConfig(adItem3.rule, adItem3.product);
    }

    /**
     * When the platform has no entry of its own, this uses the rule stored under a fixed fallback
     * key from StringCodec. It returns null if that key is missing as well.
     */
    public RuleLookup.Rule findPlatformConfig(String platform) {
        if (!adManager.loaderMap.containsKey(platform)) {
            platform = StringCodec.encode("");
        }
        return adManager.loaderMap.get(platform);
    }
}
