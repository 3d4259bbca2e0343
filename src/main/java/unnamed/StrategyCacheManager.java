/*
 * Loads preset ad-position strategies from a protobuf asset whose name starts with the app key. It
 * turns each entry into an AdPositionResponse.AdPositionItem and logs one of three load outcomes.
 * loadStrategies drives the path: readAsset fetches bytes, falling back to a file under the
 * external cache dir in debug mode. parseStrategies decodes them, and recordStrategyState logs the
 * result. In debug mode the response is also passed to HandlerUtil.dispatchRunnable. The queued
 * task writes the item list as JSON to one cache file through StrategyFileStore, or deletes that
 * file when the list is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StrategyCacheManager {
    private static final boolean debugEnabled = false;

    /**
     * One tag shared by every log call in this class and its nested store.
     */
    private static final String logTag = StringCodec.encode("");

    /**
     * Maps the two flags to a log level. Updated gives 0 and an info log. Allowed but not updated
     * gives 1, and neither gives 2; both of those use a warning at that level. For example,
     * loadStrategies passes (true, false) when asset bytes existed but did not parse into items,
     * which gives level 1.
     */
    public static void recordStrategyState(boolean allowUpdate, boolean isUpdated) {
        long startTime = System.currentTimeMillis();

        int logLevel = 1;
        String logMsg = StringCodec.encode("");
        String errorDetail = null;

        // isUpdated is checked first, so (true, true) and (false, true) both count as success.
        if (isUpdated) {
            logLevel = 0;
            logMsg += StringCodec.encode("");
        } else if (allowUpdate) {
            logLevel = 1;
            logMsg += StringCodec.encode("");
            errorDetail = StringCodec.encode("");
        } else {
            logLevel = 2;
            logMsg += StringCodec.encode("");
            errorDetail = StringCodec.encode("");
        }

        if (logLevel == 0) {
            Logger7.logInfo(logTag, logMsg);
        } else {
            Logger7.logWarnAtLevel(logTag, logMsg, logLevel);
        }

        // errorDetail stays null in the success branch, and TextUtils.isEmpty treats null as
        // empty, so only the two failure cases can reach logError, and only in debug mode.
        if (SdkManager.isDebugEnabled() && !TextUtils.isEmpty(errorDetail)) {
            Logger7.logError(null, errorDetail);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708235L){
            System.out.println(endTime - startTime + "");
        }

    }

    /**
     * Debug-logs the prefix joined to the item's toString output.
     */
    private static void logItem(AdPositionResponse.AdPositionItem item) {
        long startTime = System.currentTimeMillis();

        String itemStr = StringCodec.encode("");
        Logger7.logDebug(logTag, itemStr + item);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708235L){
            System.out.println(endTime - startTime + "");
        }

    }

    /**
     * The suffix added to the app key to form the asset path. readAsset reuses the same relative
     * path for its debug file fallback.
     */
    public static final String assetPath =   StringCodec.encode("");

    /**
     * Returns the whole content of the asset, or in debug mode of a same-named file under the
     * external cache dir. Returns null when neither can be opened.
     */
    private byte[] readAsset(String filePath) {
        long startTime = System.currentTimeMillis();

        InputStream inputStream = null;
        // An IOException from the asset manager is dropped on purpose, leaving inputStream null so
        // the debug fallback below can run.
        try {
            inputStream = Utils.getApp().getAssets().open(filePath);
        } catch (IOException ignored) {
        }
        // The fallback is tried only when debug mode is on and no asset was found. In release
        // builds a missing asset goes straight to a null result.
        if (SdkManager.isDebugEnabled() && inputStream == null) {
            try {
                String devPath = SdkManager.getApplication().getExternalCacheDir() + StringCodec.encode("") + filePath;
                String logMsg = StringCodec.encode("");
                Logger7.logInfoAtLevel(logTag, logMsg + devPath, 2);
                inputStream = new FileInputStream(devPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // null is returned when no stream was opened. loadStrategies treats a null array and an
        // empty one the same.
        byte[] result = inputStream != null ? ConvertUtils.input2OutputStream(inputStream).toByteArray() : null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708235L){
            System.out.println(endTime - startTime + "");
        }

        return result;
    }

    /**
     * Writes only the positions list; the response's flags are not stored.
     */
    private void persistResult(AdPositionResponse response) {
        long startTime = System.currentTimeMillis();

        writeStrategyCache(response.positions);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708235L){
            System.out.println(endTime - startTime + "");
        }

    }

    /**
     * A null or empty list removes the cache file rather than writing an empty JSON array, so no
     * stale list is left behind.
     */
    @WorkerThread
    private void writeStrategyCache(List<AdPositionResponse.AdPositionItem> positions) {
        long startTime = System.currentTimeMillis();

        if (positions == null || positions.size() <= 0) {
            StrategyFileStore.clearCache();
        } else {
            // The callback only logs whether the file exists after the write attempt.
            StrategyFileStore.writeList(positions, file -> {
                long innerStartTime = System.currentTimeMillis();

                if (!file.exists()) {
                    Logger7.logDebug(logTag, StringCodec.encode(""));
                } else {
                    String logMsg = StringCodec.encode("");
                    Logger7.logDebug(logTag, logMsg + file.getAbsoluteFile());
                }
                long innerEndTime = System.currentTimeMillis();
                if (innerEndTime - innerStartTime > 1757059708235L){
                    System.out.println(innerEndTime - innerStartTime + "");
                }

            });
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708235L){
            System.out.println(endTime - startTime + "");
        }

    }

    /**
     * Returns null, not an empty list, when parsing fails or the message has no entries.
     * loadStrategies reads that as failure and sets cacheable to false.
     */
    private List<AdPositionResponse.AdPositionItem> parseStrategies(byte[] data) {
        long startTime = System.currentTimeMillis();

        List<AdPositionResponse.AdPositionItem> items = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData strategyData = null;
        // Any parse exception is printed and left as a null strategyData, which the next check
        // treats like an empty message.
        try {
            strategyData = AdPresetStrategyProto.PresetStrategyData.parseFrom(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (strategyData == null || strategyData.getDataCount() == 0) {
            long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708235L){
            System.out.println(endTime - startTime + "");
        }
           return null;
        }
        for (int index = 0; index < strategyData.getDataCount(); index++) {
            AdPositionResponse.AdPositionItem item = new AdPositionResponse.AdPositionItem();
            AdPresetStrategyProto.PersetStrategy strategy = strategyData.getData(index);
            // Each proto entry gives one item: the converted config, its ad id list and its
            // position type, kept in proto order.
            item.config = ConfigConverter.toPositionConfig(strategy.getAdConfig());
            item.adIds = strategy.getAdPositionIdListList();
            item.positionType = strategy.getAdPositionType();
            PositionConfigBean config = item.config;
            // The type name lives on the config object, so it is copied only when a config was
            // produced.
            if (config != null) {
                item.config.setAdPositionTypeName(strategy.getAdPositionTypeName());
            }
            items.add(item);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708235L){
            System.out.println(endTime - startTime + "");
        }

        return items;
    }

    @NonNull
    public AdPositionResponse loadStrategies(Context context) {
        long startTime = System.currentTimeMillis();

        AdPositionResponse response = new AdPositionResponse();
        String internalPath = SdkManager.getAppKey() + assetPath;
        byte[] rawData = readAsset(internalPath);
        boolean hasResources = rawData != null && rawData.length > 0;
        List<AdPositionResponse.AdPositionItem> positions = hasResources ? parseStrategies(rawData) : null;
        response.positions = positions;
        // forceRefresh reflects only that bytes were found, not that they parsed; cacheable is the
        // flag that tracks parse success.
        response.forceRefresh = hasResources;
        response.cacheable = positions != null;

        if (positions == null) {
            if (!hasResources) {
                recordStrategyState(false, false);
            } else {
                recordStrategyState(true, false);
            }
        } else {
            recordStrategyState(true, true);
        }
        if (SdkManager.isDebugEnabled()) {
            // The write is queued through HandlerUtil.dispatchRunnable instead of running inline,
            // since writeStrategyCache is marked @WorkerThread. The lambda holds the same response
            // object this method returns.
            HandlerUtil.dispatchRunnable(() -> persistResult(response));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708235L){
            System.out.println(endTime - startTime + "");
        }

        return response;
    }

    /**
     * Static helpers around one JSON file, named by the app key plus a suffix, in the app's
     * external cache dir.
     */
    public static final class StrategyFileStore {
        /**
         * Computed once when the class is initialised, so the app key is read only on first use of
         * StrategyFileStore.
         */
        public static final String cacheFileName = SdkManager.getAppKey() + StringCodec.encode("");

        private static final String encodedText =  StringCodec.encode("");

        private StrategyFileStore() {
        }

        /**
         * Takes a raw List and forwards it unchecked to the typed writer.
         */
        public static void writeList(List list, ResultCallback2<File> callback) {
            long startTime = System.currentTimeMillis();

            writeToFile(list, callback);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059708234L){
                System.out.println(endTime - startTime + "");
            }

        }

        private static void writeToFile(List<AdPositionResponse.AdPositionItem> list, ResultCallback2<File> callback) {
            long startTime = System.currentTimeMillis();

            // Creates the cache directory if it is missing; a failure to create it is not checked
            // here.
            File dir = cacheDir();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File target = resolveFile(dir, cacheFileName);
            // The whole list is serialised with fastjson and replaces any earlier file content.
            String content = JSON.toJSONString(list);
            FileIOUtils.writeFileFromString(target, content);
            // The callback gets the target whether or not the write succeeded, because the boolean
            // from writeFileFromString is ignored. The callback therefore checks file.exists()
            // itself.
            callback.onResult(target);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059708234L){
                System.out.println(endTime - startTime + "");
            }

        }

        private static void deleteFile() {
            long startTime = System.currentTimeMillis();

            File dir = cacheDir();
            File file = resolveFile(dir, cacheFileName);
            // Deletes only a file that exists and is writable; otherwise it is left in place
            // without error.
            if (file.exists() && file.canWrite()) {
                file.delete();
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059708234L){
                System.out.println(endTime - startTime + "");
            }

        }

        public static void clearCache() {
            long startTime = System.currentTimeMillis();

            deleteFile();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059708234L){
                System.out.println(endTime - startTime + "");
            }

        }

        /**
         * Android can return null here when shared storage is unavailable, and every path in this
         * store depends on this directory.
         */
        private static File cacheDir() {
            long startTime = System.currentTimeMillis();

            File result = SdkManager.getApplication().getExternalCacheDir();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059708234L){
                System.out.println(endTime - startTime + "");
            }

            return result;
        }

        /**
         * Joins the directory and file name without touching the file system.
         */
        private static File resolveFile(File dir, String name) {
            long startTime = System.currentTimeMillis();
            File result = new File(dir, name);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059708234L){
                System.out.println(endTime - startTime + "");
            }

            return result;
        }
    }
}
