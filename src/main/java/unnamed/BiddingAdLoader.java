/*
 * Drives bidding for ads from the Baidu Mobads SDK on top of the shared AdLoader, with each
 * subclass supplying the SDK ad object through getAdObject and, optionally, an inner object
 * through getInnerAd. Once the bid status reaches 5, updatePriceFromEncrypted decrypts a Base64
 * token with the configured key and parses it as cents. It stores the result in the private price
 * field and through setBidPrice. When the auction ends, onBiddingSuccess or onBiddingFail builds a
 * parameter map from this bid and the winning loader and hands it to the matching SDK object.
 * uploadBidResult copies internal fields of the inner ad into bidTracker by reflection.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 广告竞价加载抽象类
 */
public abstract class BiddingAdLoader extends AdLoader {

    // 无价格
    private static final double NO_PRICE = -1;

    // 未设置价格
    private static final double MIN_PRICE = Double.MIN_VALUE;

    // 无效
    private static final double INVALID_PRICE = -2;

    /**
     * Holds the last value set by parsePriceValue, in cents divided by 100, or a sentinel:
     * MIN_PRICE until a price is parsed, NO_PRICE for a null or empty price string, INVALID_PRICE
     * for text that failed to parse. getPriceLevel compares against these with ==, which works
     * because they are assigned exactly.
     */
    private double price = MIN_PRICE;

    /**
     * 构造函数
     */
    public BiddingAdLoader(Context mContext, AdSlot3 mSlotParams, PositionConfigBean.PositionConfigItem mAdPositionItem, final AdListener3 mAdListener, AdSlotState mSlotState, String searchContent) {
        super(mContext, mSlotParams, mAdPositionItem, mAdListener, mSlotState, searchContent);
    }

    /**
     * Always true here, so the auction treats every subclass as a bidding source; buildWinParams
     * and buildLossParams read the same flag on the winning loader to choose code 3 over 1.
     */
    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    /**
     * Returns this loader's bid in whole cents, clamped below at 0 and, when a winner is given,
     * capped at the winner's bid plus 1. For example, own bid 5.0 and winner bid 3.2 give min(5.0,
     * 4.2) = 4.2, hence 420; BigDecimal.intValue truncates, so 12.345 gives 1234.
     */
    public int computePriceCents(AdLoader winLoader) {
        double currentBidValue = getBidPrice();
        // Negative bids, including the -1 and -2 sentinels that parsePriceValue can pass to
        // setBidPrice, become 0 here instead of a negative cent value.
        if (currentBidValue < 0) currentBidValue = 0;

        if (winLoader != null) {
            // BigDecimal.valueOf goes through the double's decimal string, so 3.2 plus 1 is
            // exactly 4.2 rather than a binary rounding of it.
            final double otherBidValue = BigDecimal.valueOf(winLoader.getBidPrice()).add(BigDecimal.valueOf(1)).doubleValue();
            currentBidValue = Math.min(currentBidValue, otherBidValue);

            int result = BigDecimal.valueOf(currentBidValue).multiply(BigDecimal.valueOf(100)).intValue();
            Logger7.logDebug(TAG, StringCodec.encode("") + getSourceName() + StringCodec.encode("") + positionId + StringCodec.encode("") + result + StringCodec.encode("") + winLoader.getBidPrice());
            return result;
        }

        int result = BigDecimal.valueOf(currentBidValue).multiply(BigDecimal.valueOf(100)).intValue();
        Logger7.logDebug(TAG, StringCodec.encode("") + getSourceName() + StringCodec.encode("") + positionId + StringCodec.encode("") + result + StringCodec.encode(""));
        return result;
    }

    /**
     * 获取加载器类型码
     */
    private int getLoaderTypeCode(AdLoader loader) {
        // Checks the source name against six encoded names in order, first match wins, giving 1,
        // 2, 3, 4, 5 or 9; any other name and a null loader both give 10.
        if (loader != null) {
            String container = loader.getSourceName();
            if (StringCodec.encode("").equals(container)) {
                return 1;
            }
            if (StringCodec.encode("").equals(container)) {
                return 2;
            }
            if (StringCodec.encode("").equals(container)) {
                return 3;
            }
            if (StringCodec.encode("").equals(container)) {
                return 4;
            }
            if (StringCodec.encode("").equals(container)) {
                return 5;
            }
            if (StringCodec.encode("").equals(container)) {
                return 9;
            }
            return 10;
        }
        return 10;
    }

    /**
     * Does nothing unless bidStatus is 5. A decrypted token takes priority over fallbackPrice;
     * only when decryption yields null or an empty string is the plain fallback parsed, so a
     * failed decrypt falls back instead of throwing.
     */
    public final void updatePriceFromEncrypted(String encryptedToken, String fallbackPrice) {
        if (isCompleted()) {
            String decryptedPrice = decryptToken(encryptedToken);
            double priceValue = parsePriceValue(TextUtils.isEmpty(decryptedPrice) ? fallbackPrice : decryptedPrice);
            // parsePriceValue has already stored the same value in the price field that
            // getPriceLevel reads, while setBidPrice feeds getBidPrice, which computePriceCents
            // uses.
            setBidPrice(priceValue);

            if (SdkManager.isDebugEnabled()) {
                Logger7.logDebug(TAG, StringCodec.encode("") + getSourceName() + StringCodec.encode("") + positionId + StringCodec.encode("") + fallbackPrice + StringCodec.encode("") + encryptedToken + StringCodec.encode("") + decryptedPrice + StringCodec.encode("") + priceValue);
            }
        }
    }

    /**
     * 解密字符串
     */
    private String decryptToken(String tokenString) {
        // Returns null and never throws when the token is empty, the config or key is missing or
        // empty, Android is below 8.0 (java.util.Base64 needs API 26), or any decoding or cipher
        // step fails.
        if (TextUtils.isEmpty(tokenString)) return null;
        String secretKey = null;

        if (SdkManager.getConfig() != null) secretKey = SdkManager.getConfig().getKey();
        if (TextUtils.isEmpty(secretKey)) return null;

        if (secretKey == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null;
        if (SdkManager.isDebugEnabled()) {
            Logger7.logDebug(TAG, StringCodec.encode("") + getSourceName() + StringCodec.encode("") + positionId + StringCodec.encode("") + tokenString);
        }

        try {
            // 前16字节为IV，其余为密文
            byte[] tokenBytes = Base64.getUrlDecoder().decode(tokenString);
            byte[] initVector = Arrays.copyOfRange(tokenBytes, 0, 16);
            // A token shorter than 16 decoded bytes makes this copyOfRange throw, because the
            // start index exceeds the length, so the method returns null through the catch.
            byte[] contentBytes = Arrays.copyOfRange(tokenBytes, 16, tokenBytes.length);
            final IvParameterSpec ivSpec = new IvParameterSpec(initVector);
            // The raw key is the configured key string's bytes in the named charset, so its length
            // must suit the cipher algorithm or init throws.
            final SecretKeySpec secretSpec = new SecretKeySpec(secretKey.getBytes(StringCodec.encode("")), StringCodec.encode(""));
            Cipher cipher = Cipher.getInstance(StringCodec.encode(""));
            cipher.init(Cipher.DECRYPT_MODE, secretSpec, ivSpec);
            byte[] resultBytes = cipher.doFinal(contentBytes);
            // Builds the plaintext with the platform default charset.
            return new String(resultBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析价格值
     */
    private double parsePriceValue(final @Nullable String priceValue) {
        // Price strings are in cents, so "1234" becomes 12.34. The field is overwritten on every
        // call, so a later bad or empty value replaces an earlier good one.
        if (priceValue == null || priceValue.isEmpty()) {
            price = NO_PRICE;
        } else {
            try {
                price = Double.parseDouble(priceValue);
                price /= 100; // 处理缩放
            } catch (Exception parseError) {
                price = INVALID_PRICE;
            }
        }
        return price;
    }

    /**
     * 获取价格等级
     */
    public final String getPriceLevel() {
        final String levelString;
        // Three outcomes: one level for NO_PRICE, one for a never-parsed price that depends on
        // whether the bid completed, and one shared by real prices and INVALID_PRICE.
        if (price == NO_PRICE) {
            levelString = StringCodec.encode("");
        } else if (price == MIN_PRICE) {
            levelString = isCompleted() ? StringCodec.encode("") : StringCodec.encode("");
        } else {
            levelString = StringCodec.encode("");
        }
        return levelString;
    }


    /**
     * 是否已完成
     */
    public final boolean isCompleted() {
        // Bid status 5 gates both price decryption and the completion flag passed to EventTracker
        // in buildRequestParameters.
        return bidStatus == 5;
    }

    /**
     * 构建请求参数
     */
    public RequestParameters.Builder buildRequestParameters() {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // A null extras map leaves the builder without custom extensions and records nothing in
        // bidTracker.
        ArrayMap<String, String> externalParams = EventTracker.getInstance().buildExtras(codeId, isCompleted());

        Logger7.logVerbose(TAG, StringCodec.encode("") + codeId + StringCodec.encode("") + isCompleted() + StringCodec.encode("") + positionId + StringCodec.encode("") + (externalParams != null ? externalParams.toString() : ""));

        if (externalParams != null) {
            // Copies four selected entries into custom extension fields; a key missing from the
            // map passes null to addCustExt.
            builder.addCustExt(StringCodec.encode(""), externalParams.get(StringCodec.encode("")))
                    .addCustExt(StringCodec.encode(""), externalParams.get(StringCodec.encode("")))
                    .addCustExt(StringCodec.encode(""), externalParams.get(StringCodec.encode("")))
                    .addCustExt(StringCodec.encode(""), externalParams.get(StringCodec.encode("")));

            bidTracker.recordParams(externalParams.toString());
        }

        return builder;
    }

    @Override
    public void onBiddingFail(AdLoader winLoader) {
        // The superclass runs first, before the ad object check, so its bookkeeping happens even
        // when getAdObject returns null and the SDK is never told.
        super.onBiddingFail(winLoader);

        Object adObj = getAdObject();
        if (adObj == null) return;

        LinkedHashMap<String, Object> params = buildLossParams(winLoader);

        if (SdkManager.isDebugEnabled()) {
            Logger7.logDebug(TAG, StringCodec.encode("") + getSourceName() + StringCodec.encode("") + positionId + StringCodec.encode("") + params.toString());
        }

        final String winValue = params.get(StringCodec.encode("")) != null ? String.valueOf(params.get(StringCodec.encode(""))) : null;

        // The SDK callback's arguments go straight to logBiddingFailure, which logs the flag and
        // string only when SdkManager debug is enabled.
        BiddingListener listener = (isSuccess, code, message) -> {
            logBiddingFailure(isSuccess, code, message);
        };

        try {
            // Dispatches on the runtime type among six SDK ad types, each with its own
            // biddingFail; any other object is only logged, and exceptions from the SDK calls are
            // swallowed so a loss report never reaches the caller as an error.
            if (adObj instanceof SplashAd) {
                ((SplashAd) adObj).biddingFail(params, listener);
            } else if (adObj instanceof NativeResponse) {
                ((NativeResponse) adObj).biddingFail(params, listener);
            } else if (adObj instanceof ExpressResponse) {
                ((ExpressResponse) adObj).biddingFail(params, listener);
            } else if (adObj instanceof RewardVideoAd) {
                ((RewardVideoAd) adObj).biddingFail(params, listener);
            } else if (adObj instanceof ExpressInterstitialAd) {
                ((ExpressInterstitialAd) adObj).biddingFail(params, listener);
            } else if (adObj instanceof FullScreenVideoAd) {
                ((FullScreenVideoAd) adObj).biddingFail(params, listener);
            } else {
                Logger7.logError(TAG, StringCodec.encode("") + adObj);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 记录竞价成功
     */
    private void logBiddingSuccess(boolean success, String message, HashMap<String, Object> extraData) {
        // extraData is ignored; nothing happens unless debug is enabled.
        if (SdkManager.isDebugEnabled()) {
            Logger7.logDebug(TAG, StringCodec.encode("") + getSourceName() + StringCodec.encode("") + positionId + StringCodec.encode("") + success + StringCodec.encode("") + message);
        }
    }

    /**
     * 记录竞价失败
     */
    private void logBiddingFailure(boolean success, String message, HashMap<String, Object> extraData) {
        if (SdkManager.isDebugEnabled()) {
            Logger7.logDebug(TAG, StringCodec.encode("") + getSourceName() + StringCodec.encode("") + positionId + StringCodec.encode("") + success + StringCodec.encode("") + message);
        }
    }

    /**
     * 构建指定参数
     */
    public LinkedHashMap<String, Object> buildWinParams(AdLoader winLoader) {
        // Builds the win report: the price from computePriceCents, the winner's type code, the
        // current Unix time in seconds cast to int, and a source flag of 3 when the winner
        // supports bidding, 1 when it does not and 4 when there is no winner.
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();
        int priceInCents = computePriceCents(winLoader);

        result.put(StringCodec.encode(""), priceInCents);
        result.put(StringCodec.encode(""), getLoaderTypeCode(winLoader));
        result.put(StringCodec.encode(""), (int) (System.currentTimeMillis() / 1000));

        if (winLoader != null) {
            result.put(StringCodec.encode(""), winLoader.isBiddingSupported() ? 3 : 1);
        } else {
            result.put(StringCodec.encode(""), 4);
        }

        return result;
    }

    @Override
    public void onBiddingSuccess(AdLoader winLoader) {
        // As on the loss path, superclass bookkeeping runs even when there is no SDK ad object.
        super.onBiddingSuccess(winLoader);
        Object adObj = getAdObject();
        if (adObj == null) return;

        LinkedHashMap<String, Object> params = buildWinParams(winLoader);

        if (SdkManager.isDebugEnabled()) {
            Logger7.logDebug(TAG, StringCodec.encode("") + getSourceName() + StringCodec.encode("") + positionId + StringCodec.encode("") + params.toString());
        }

        final String winValue = params.get(StringCodec.encode("")) != null ? String.valueOf(params.get(StringCodec.encode(""))) : null;

        BiddingListener listener = (isSuccess, code, message) -> {
            logBiddingSuccess(isSuccess, code, message);
        };

        try {
            // Same six-type dispatch as onBiddingFail, but calls biddingSuccess with the win map.
            if (adObj instanceof SplashAd) {
                ((SplashAd) adObj).biddingSuccess(params, listener);
            } else if (adObj instanceof NativeResponse) {
                ((NativeResponse) adObj).biddingSuccess(params, listener);
            } else if (adObj instanceof ExpressResponse) {
                ((ExpressResponse) adObj).biddingSuccess(params, listener);
            } else if (adObj instanceof RewardVideoAd) {
                ((RewardVideoAd) adObj).biddingSuccess(params, listener);
            } else if (adObj instanceof ExpressInterstitialAd) {
                ((ExpressInterstitialAd) adObj).biddingSuccess(params, listener);
            } else if (adObj instanceof FullScreenVideoAd) {
                ((FullScreenVideoAd) adObj).biddingSuccess(params, listener);
            } else {
                Logger7.logError(TAG, StringCodec.encode("") + adObj);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 抽象方法 - 获取广告对象
     */
    public abstract Object getAdObject();

    /**
     * 构建失败参数
     */
    public LinkedHashMap<String, Object> buildLossParams(AdLoader winLoader) {
        // Builds the loss report. Unlike buildWinParams, the winner's price is its raw bid times
        // 100, without clamping or the +1 cap, and is left out when there is no winner.
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();

        result.put(StringCodec.encode(""), getPriceLevel());

        if (winLoader != null) {
            // A winner bid of 4.567 gives 456 after truncation; a negative winner bid stays
            // negative, such as -1 giving -100.
            int lossPriceInCents = BigDecimal.valueOf(winLoader.getBidPrice()).multiply(BigDecimal.valueOf(100)).intValue();
            result.put(StringCodec.encode(""), lossPriceInCents);
        }

        result.put(StringCodec.encode(""), getLoaderTypeCode(winLoader));

        result.put(StringCodec.encode(""), (int) (System.currentTimeMillis() / 1000));

        if (winLoader != null) {
            result.put(StringCodec.encode(""), winLoader.isBiddingSupported() ? 3 : 1);
        } else {
            // 竞价源为空
            result.put(StringCodec.encode(""), 4);
        }

        // These two fixed entries, both 2, go into every loss report.
        result.put(StringCodec.encode(""), 2);

        result.put(StringCodec.encode(""), 2);

        // 广告token
        String tokenValue = BidTokenProvider.getBidToken(winLoader);
        // The winner's token is added only when BidTokenProvider returns one, so the number of
        // keys varies.
        if (tokenValue != null) result.put(StringCodec.encode(""), tokenValue);


        return result;
    }

    /**
     * 获取内部广告
     */
    public Object getInnerAd() throws Throwable {
        // This default returns null, which makes uploadBidResult skip reflection and set all five
        // bidTracker values to null; subclasses return the SDK object whose fields are read.
        return null;
    }

    public void notifyError(int errorCode, String errorMsg) {
        // Listeners implementing AdListener2 get both code and message as an AdError3, others only
        // the message, and a null listener gets nothing.
        if (adListener != null) {
            if (adListener instanceof AdListener2) {
                ((AdListener2) adListener).onAdError(new AdError3(errorCode, errorMsg));
            } else {
                adListener.onAdFailed(errorMsg);
            }
        }

    }

    @Override
    public void uploadBidResult() {
        // All five values stay null unless every reflective read below succeeds, because they are
        // assigned only after all seven reads.
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;

        try {
            Object targetObj = getInnerAd();
            if (targetObj != null) {
                // Fields are looked up by name on the inner ad object; a missing field throws,
                // which the Throwable catch handles.
                ReflectUtils reflectObj = ReflectUtils.reflect(targetObj);
                Object valueA = reflectObj.field(StringCodec.encode("")).get();
                Object valueB = reflectObj.field(StringCodec.encode("")).get();
                Object valueC = reflectObj.field(StringCodec.encode("")).get();
                Object valueD = reflectObj.field(StringCodec.encode("")).get();
                Object valueE = reflectObj.field(StringCodec.encode("")).get();
                // The sixth value is only logged, never stored in the tracker.
                Object valueF = reflectObj.field(StringCodec.encode("")).get();
                // The seventh read's result is discarded, but if it fails, the whole block is
                // still abandoned.
                reflectObj.field(StringCodec.encode("")).get();

                if (valueA instanceof String) field3 = (String) valueA;
                if (valueB instanceof String) field4 = (String) valueB;
                if (valueC instanceof String) field5 = (String) valueC;
                if (valueD instanceof String) field6 = (String) valueD;
                if (valueE instanceof String) field7 = (String) valueE;

                Logger7.logDebug(TAG, StringCodec.encode("") + field3 + StringCodec.encode("") + field4 + StringCodec.encode("") + field5 + StringCodec.encode("") + field6 + StringCodec.encode("") + field7 + StringCodec.encode("") + valueF);
            }

        } catch (Throwable ignore) {
            Logger7.logDebug(TAG, StringCodec.encode(""));
        }

        // The tracker is updated even after a failed read, then with nulls. Slot order differs
        // from read order: the first slot gets the third read, the second the fourth, the third
        // the first, the fourth the second and the fifth the fifth.
        bidTracker.setFirstValue(field5);
        bidTracker.setFifthValue(field7);
        bidTracker.setSecondValue(field6);
        bidTracker.setFourthValue(field4);
        bidTracker.setThirdValue(field3);
    }

    /**
     * 导出字段
     */
    public String dumpObjectFields(Object obj) {
        // Lists only fields declared by the runtime class, not inherited ones; a null obj throws
        // NullPointerException here.
        Class<?> objClass = obj.getClass();
        StringBuilder strBuilder = new StringBuilder();

        // If this system property is unset, the text "null" is appended wherever the separator is
        // used.
        String lineBreak = System.getProperty(StringCodec.encode(""));

        strBuilder.append(objClass.getName()).append(StringCodec.encode("")).append(lineBreak);

        for (Field field : objClass.getDeclaredFields()) {
            // setAccessible opens private fields; if access still fails, the value stays null and
            // prints as "null".
            field.setAccessible(true);
            strBuilder.append("  ").append(field.getName()).append(StringCodec.encode("")); // 设置缩进
            Object value = null;
            try {
                value = field.get(obj);
            } catch (IllegalAccessException e) {
            }
            strBuilder.append(value);
            strBuilder.append(lineBreak);
        }
        strBuilder.append(StringCodec.encode(""));
        return strBuilder.toString();
    }

}
