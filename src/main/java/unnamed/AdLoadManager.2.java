/*
 * Runs one ad load for a loader and reports each outcome as a numbered step. performLoad passes a
 * fixed chain of checks: global switch, loader and item present, loader status flags, position
 * config, extra info, adapter, platform type and host. Any failed check ends through emitReport,
 * which logs to EventReporter7 and calls LoadCallback.onFailure. When the host equals a fixed
 * encoded value, only markIfBlocked runs, on a handler. Otherwise a request built by
 * buildPositionJson goes to AdAdapterHolder.requestAd, and its listener validates the response,
 * repoints the config item and creates a platform loader. It then scans up to five loader pool
 * sources through collectLoaders, whose result codes drive applyCandidates to block older pooled
 * loaders and store the new one. One StringBuilder per load, flowLog, is shared by every step and
 * callback of that load and gathers per-step timings.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.SortedSet;

import org.json.JSONObject;

/**
 * Every member is static; pendingTag is the only mutable class-level state, and the state of one
 * load lives in locals captured by the handler runnable and the Volley listeners.
 */
public class AdLoadManager {
    /**
     * Read by performLoad only when debug mode is on and the value is non-empty; it then
     * overwrites the tag of the loader's position config. Being static, one value applies to every
     * load until it is changed.
     */
    public static String pendingTag;  // Debug override applied to the position config

    /**
     * Public entry point; its body does no work.
     *
     * @param context        Android context
     * @param slotId         ad slot identifier
     * @param loader         ad loader instance
     * @param positionConfig position config item
     */
    public static void prepareLoad(Context context, String slotId, AdLoader loader, PositionConfigBean.PositionConfigItem positionConfig) {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost>1757059708372L){
            System.out.println(cost+ "");
        }
    }

    /**
     * Wraps logInternal, whose body does no work; the response listener calls it with the config's
     * extra info just before reporting an empty or an invalid response.
     */
    public static void logTimed(String tag){
        long start = System.currentTimeMillis();
        logInternal(tag);
        long cost = System.currentTimeMillis() - start;
        if (cost>1757059708372L){
            System.out.println(cost+ "");
        }
    }

    /**
     * Timed no-op.
     */
    private static void logInternal(String message) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost>1757059708372L){
            System.out.println(cost+ "");
        }
    }

    /**
     * Looks through all loader pools for another loader with the same position name that is cache-only.
     * If one exists, the pooled entry of this loader (or the loader itself) is marked as blocked.
     */
    private static boolean markIfBlocked(AdLoader loader, String logPrefix) {
        // Returns true only when at least one other loader with the same position name is
        // cache-only; the loader passed in never counts against itself, because equal entries are
        // only remembered.
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost>1757059708372L){
                System.out.println(cost+ "");
            }
            return false;
        }
        // Each pair holds a source name from StringCodec.encode and that source's collection of
        // SortedSet<LoaderEntry>; the names are not read here. The controller's own request
        // entries come first and only when the loader has a controller, then the four AdLoaderPool
        // pools. The response listener builds the same list in the same order.
        List<Pair<String, Object>> sources = new ArrayList<>();
        if (loader.getAdLoadController() != null) {
            sources.add(new Pair<>(StringCodec.encode(""), loader.getAdLoadController().getAdRequest().getEntries()));
        }
        sources.add(new Pair<>(StringCodec.encode(""), AdLoaderPool.getSettings().getEntries()));
        sources.add(new Pair<>(StringCodec.encode(""), AdLoaderPool.getTracker().getEntries()));
        sources.add(new Pair<>(StringCodec.encode(""), AdLoaderPool.getConfig().getEntries()));
        sources.add(new Pair<>(StringCodec.encode(""), AdLoaderPool.getAdSource().getEntries()));
        // matchedEntry becomes the pooled entry whose loader equals the argument, so the block
        // flag can be set on the pooled instance rather than only on the caller's object.
        LoaderEntry matchedEntry = null;
        String positionName = loader.getPositionName();
        // Once set, blocked stays true; scanning still goes on until a matching entry is found as
        // well, or until every source is exhausted.
        boolean blocked = false;
        for (Pair<String, Object> pair : sources) {
            if (pair == null) {
                continue;
            }
            Object second = pair.second;
            if (second == null) {
                continue;
            }
            // The loops stop early only when both facts are known; if only blocked is true, the
            // scan keeps looking for the loader's own pooled entry.
            if (blocked && matchedEntry != null) {
                break;
            }
            for (SortedSet set : (Collection<SortedSet>) second) {
                if (set == null) {
                    continue;
                }
                if (blocked && matchedEntry != null) {
                    break;
                }
                for (LoaderEntry entry : (SortedSet<LoaderEntry>) set) {
                    if (entry == null) {
                        continue;
                    }
                    if (blocked && matchedEntry != null) {
                        break;
                    }
                    AdLoader other = entry.loader;
                    // An equal loader is recorded and skipped, so it is never tested for the
                    // cache-only condition. If several equal entries exist, the last one seen
                    // before both facts are known wins.
                    if (loader.equals(other)) {
                        matchedEntry = entry;
                        continue;
                    }
                    // Example: a pool set holds entry A, whose loader equals the argument, and
                    // entry B with the same position name and isCacheOnly true. A becomes
                    // matchedEntry, B sets blocked, and the next entry check breaks out of the
                    // loops.
                    if (positionName.equals(other.getPositionName()) && other.isCacheOnly()) {
                        blocked = true;
                    }
                }
            }
        }
        // With blocked set, the flag goes to the pooled copy when one was found; otherwise it goes
        // to the argument itself.
        if (blocked) {
            if (matchedEntry != null) {
                matchedEntry.loader.setBlocked(true);
                // Status flag 16 is one of the flags that performLoad treats as not allowed to
                // load, both before the request and again in the response listener. A loader
                // marked here is therefore turned away by later attempts.
                matchedEntry.loader.addStatusFlag(16);
            } else {
                loader.setBlocked(true);
                loader.addStatusFlag(16);
            }
            // String.valueOf prints the text null when no pooled entry matched, so the debug line
            // is still written in that case.
            if (SdkManager.isDebugEnabled()) {
                Logger7.logInfo(StringCodec.encode(""),
                        logPrefix + StringCodec.encode("") + String.valueOf(matchedEntry));
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost>1757059708372L){
                System.out.println(cost+ "");
            }
            return true;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost>1757059708372L){
            System.out.println(cost+ "");
        }
        return false;
    }

    /**
     * Candidate entry found while scanning the loader pools.
     * Holds the pool set, the pooled entry and flags describing how the match was found.
     */
    public static class CandidateEntry {
        /**
         * The pool set in which the match was found; applyCandidates adds the new loader to this
         * set directly when the new loader has no AdLoadController.
         */
        private final SortedSet<LoaderEntry> set;
        /**
         * The pooled entry that matched; applyCandidates marks its loader blocked with status flag
         * 16.
         */
        private final LoaderEntry entry;
        /**
         * Only candidates from the position-key check are active, and only active candidates can
         * receive the new loader in applyCandidates.
         */
        private boolean active;      // matched by position key
        /**
         * Set when the scanned source name contains one encoded substring; applyCandidates negates
         * it to choose between the controller's own putLoader and the AdLoaderPool pools.
         */
        private boolean exclusive;   // derived from the source name
        /**
         * Set when the source name contains another encoded substring; applyCandidates uses it to
         * pick the config pool, keyed by the controller's request count.
         */
        private boolean fallback;    // derived from the source name

        public CandidateEntry(SortedSet<LoaderEntry> set, LoaderEntry entry,
                              boolean active, boolean exclusive, boolean fallback) {
            this.set = set;
            this.entry = entry;
            this.active = active;
            this.exclusive = exclusive;
            this.fallback = fallback;
        }
        /**
         * The accessors are static and take the candidate as an argument; passing null throws
         * NullPointerException on the field read.
         */
        public static SortedSet getSet(CandidateEntry entry){
            long startTime = System.currentTimeMillis();
            SortedSet<LoaderEntry> res = entry.set;
            long cost = System.currentTimeMillis() - startTime;
            if (cost>1757059708371L){
                System.out.println(cost+ "");
            }
            return res;
        }

        public static boolean isActive(CandidateEntry entry){
            long startTime = System.currentTimeMillis();
            boolean result = entry.active;
            long cost = System.currentTimeMillis() - startTime;
            if (cost>1757059708371L){
                System.out.println(cost+ "");
            }
            return result;
        }

        public static LoaderEntry getEntry(CandidateEntry entry){
            long startTime = System.currentTimeMillis();
            LoaderEntry result = entry.entry;
            long cost = System.currentTimeMillis() - startTime;
            if (cost>1757059708371L){
                System.out.println(cost+ "");
            }
            return result;
        }

        public static boolean isExclusive(CandidateEntry entry){
            long startTime = System.currentTimeMillis();
            boolean result = entry.exclusive;
            long cost = System.currentTimeMillis() - startTime;
            if (cost>1757059708371L){
                System.out.println(cost+ "");
            }
            return result;
        }

        public static boolean isFallback(CandidateEntry entry){
            long startTime = System.currentTimeMillis();
            boolean result = entry.fallback;
            long cost = System.currentTimeMillis() - startTime;
            if (cost>1757059708371L){
                System.out.println(cost+ "");
            }
            return result;
        }
    }

    /**
     * Gets total device physical memory via ActivityManager.MemoryInfo.
     *
     * @return total memory in bytes, or 0 on failure
     */
    public static long getTotalMemory() {
        // memCap starts at 0, so any failure inside the try returns 0 instead of a size.
        long startTime = System.currentTimeMillis();
        long memCap = 0L;
        try {
            // The service name comes from StringCodec.encode and the result is cast to
            // ActivityManager; a null application, a null service or a failed cast all land in the
            // catch and leave 0.
            ActivityManager am = (ActivityManager) SdkManager.getApplication().getSystemService(StringCodec.encode(""));
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            // MemoryInfo.totalMem is the total memory the kernel can use, in bytes.
            memCap = mi.totalMem;
        } catch (Throwable ignored) {}
        long cost = System.currentTimeMillis() - startTime;
        if (cost>1757059708372L){
            System.out.println(cost+ "");
        }
        return memCap;
    }

    /**
     * Builds the request JSON object for the server request.
     * Uses the position config fields, adapter and SDK versions,
     * network info, session id and total memory.
     *
     * @param config position config of the loader
     * @return populated JSONObject; empty when config is null
     */
    private static JSONObject buildPositionJson(AdPositionConfig config) {
        long startTime = System.currentTimeMillis();
        // Every key comes from StringCodec.encode; when config is null the empty object is
        // returned unchanged.
        JSONObject requestBody = new JSONObject();
        if (config != null) {
            // One try covers all the puts, so the first put that throws stops the rest and the
            // partly filled object is still returned.
            try {
                requestBody.put(StringCodec.encode(""), config.getPositionCode());
                requestBody.put(StringCodec.encode(""), config.getPositionName());
                // The adapter's arity is added only when the adapter lookup returns non-null;
                // every other field is put unconditionally.
                MemberSignature info = AdapterManager.getConfig(StringCodec.encode(""));
                if (info != null) {
                    requestBody.put(StringCodec.encode(""), info.arity);
                }
                requestBody.put(StringCodec.encode(""), StatReporter.getSdkVersion());
                requestBody.put(StringCodec.encode(""), config.getSummaryText());
                requestBody.put(StringCodec.encode(""), config.getSourceType());
                requestBody.put(StringCodec.encode(""), config.getRequestUrl());
                requestBody.put(StringCodec.encode(""), config.getAdPositionType());
                requestBody.put(StringCodec.encode(""), config.getHost2());
                requestBody.put(StringCodec.encode(""), config.getPageTitle());
                requestBody.put(StringCodec.encode(""), config.getNote());
                requestBody.put(StringCodec.encode(""), config.getModuleName());
                requestBody.put(StringCodec.encode(""), config.getLimitMode());
                requestBody.put(StringCodec.encode(""), config.getOwnerKey());
                requestBody.put(StringCodec.encode(""), config.getRemark());
                requestBody.put(StringCodec.encode(""), config.getExtraInfo());
                // Network info, session id and total memory describe the device and session rather
                // than the position; getTotalMemory yields 0 if the memory query fails.
                requestBody.put(StringCodec.encode(""), NetworkUtils3.getNetworkInfo(SdkManager.getApplication()));
                requestBody.put(StringCodec.encode(""), AppSessionManager.getInstance().getSessionId());
                requestBody.put(StringCodec.encode(""), getTotalMemory());
            } catch (Exception ignored) {}
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost>1757059708372L){
            System.out.println(cost+ "");
        }
        return requestBody;
    }

    /**
     * Describes a single loader for logging.
     */
    private static String describeLoader(AdLoader loader) {
        // For a null loader the result is an empty string; otherwise the result joins platform
        // type, tag, source key, status, named-setting name and closed flag, with encoded
        // separators between them.
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost>1757059708372L){
                System.out.println(cost+ "");
            }
            return "";
        }

        String info = StringCodec.encode("") + loader.getPlatformType() +
                StringCodec.encode("") + loader.getTag() +
                StringCodec.encode("") + loader.getSourceKey() +
                StringCodec.encode("") + loader.getStatus() +
                StringCodec.encode("") + loader.getNamedSetting().getName() +
                StringCodec.encode("") + loader.isClosed() +
                StringCodec.encode("");

        long cost = System.currentTimeMillis() - startTime;
        if (cost>1757059708372L){
            System.out.println(cost+ "");
        }
        return info;
    }

    /**
     * Scans one source's sets for loaders related to the new loader: statusNm is compared with
     * each loader's position key, targetStatusName with its position name. Matches are appended to
     * the caller's candidates list, which is shared across sources. The result is 1 for nothing
     * found, 2 for an unloaded key match, 3 for a loaded key match and 4 for a name-only match.
     */
    private static int collectLoadersInternal(Collection<? extends SortedSet<LoaderEntry>> sets, String targetStatusName, String statusNm, List<CandidateEntry> candidates, String sourceName, String logPrefix) {
        long startTime = System.currentTimeMillis();
        // A null or empty collection returns 1 without adding candidates, so the caller's loop
        // just moves to the next source.
        if (sets == null || sets.isEmpty()) {
            startTime = System.currentTimeMillis() - startTime;
            if (startTime>1757059708372L){
                System.out.println(startTime+ "");
            }
            return 1;  // Nothing in this collection
        }

        // resultCode only moves upward from 1: a key match sets 2 directly, while a name match
        // sets 4 only while the code is still 1.
        int resultCode = 1;  // Nothing matched yet

        // Iterate all sets in the collection
        for (SortedSet<LoaderEntry> set : sets) {
            // Null sets, null entries and entries without a loader are skipped rather than ending
            // the scan.
            if (set == null) continue;

            // Scan each loader in the set
            for (LoaderEntry me : set) {
                if (me == null)
                    continue;
                AdLoader loader = me.loader;
                if (loader == null)
                    continue;
                // Check 1: same position key; an already loaded loader ends the scan
                if (statusNm.equals(loader.getPositionKey())) {
                    // An unloaded key match becomes an active candidate and the code becomes 2,
                    // even if a name match set 4 earlier. Example: a set [X name-only, Y
                    // key-match] ends with code 2 after X gives 4.
                    if (!loader.isLoaded()) {
                        if (SdkManager.isDebugEnabled())
                            Logger7.logInfo(StringCodec.encode(""), logPrefix + StringCodec.encode("") + sourceName + StringCodec.encode("") + me.toString());
                        // Matching loader not loaded yet; remember it as a candidate
                        resultCode = 2;
                        // The exclusive and fallback flags depend only on the source name, so
                        // every candidate taken from one source carries the same pair.
                        candidates.add(new CandidateEntry(set, me, true, sourceName.contains(StringCodec.encode("")), sourceName.contains(StringCodec.encode(""))));
                    }else {
                        if (SdkManager.isDebugEnabled())
                            Logger7.logInfo(StringCodec.encode(""), logPrefix + StringCodec.encode("") + sourceName + StringCodec.encode("") + me.toString());
                        // A loaded key match returns 3 at once; candidates already added from this
                        // source stay in the list, but the caller stops the whole load on 3.
                        resultCode = 3;
                        startTime = System.currentTimeMillis() - startTime;
                        if (startTime>1757059708372L){
                            System.out.println(startTime+ "");
                        }
                        return resultCode;
                    }
                }

                // Check 2: matching named setting and position name, not cache-only
                String currentType = loader.getNamedSetting() != null
                        ? loader.getNamedSetting().getName()
                        : null;

                // Check 2 also runs for entries that passed check 1, so an unloaded loader
                // matching both key and name is added twice, once active and once not.
                if (StringCodec.encode("").equals(currentType)
                        && targetStatusName.equals(loader.getPositionName())) {
                    // Cache-only loaders with the matching setting name and position name are
                    // skipped and never become candidates.
                    if (!loader.isCacheOnly()) {
                        if (SdkManager.isDebugEnabled())
                            Logger7.logInfo(StringCodec.encode(""), logPrefix + StringCodec.encode("") + sourceName + StringCodec.encode("") + me.toString());
                        if (resultCode == 1) {
                            resultCode = 4;  // Only set when nothing else matched, keep scanning
                        }
                        candidates.add(new CandidateEntry(set, me, false,
                                sourceName.contains(StringCodec.encode("")),
                                sourceName.contains(StringCodec.encode(""))));
                    }
                }
            }
        }

        startTime = System.currentTimeMillis() - startTime;
        if (startTime>1757059708372L){
            System.out.println(startTime+ "");
        }
        return resultCode;
    }

    /**
     * Raw-typed public entry used by the response listener, which passes Pair.second cast to a raw
     * Collection. The generic cast is unchecked, so an element of the wrong type fails with
     * ClassCastException only while iterating.
     */
    public static int collectLoaders(Collection sets, String targetStatusName, String statusNm, List candidates, String sourceName, String logPrefix) {
        long startTime = System.currentTimeMillis();
        int res = collectLoadersInternal(sets, targetStatusName, statusNm, candidates, sourceName, logPrefix);
        startTime = System.currentTimeMillis() - startTime;
        if (startTime>1757059708372L){
            System.out.println(startTime+ "");
        }
        return res;
    }

    /**
     * Runs the checks for a load, requests the ad config from the server,
     * creates the platform loader and places it in the matching loader pools.
     */
    private static void performLoad(Context context, String statusName, AdLoader loader, PositionConfigBean.PositionConfigItem item, LoadCallback callback) {
        // startMs, taken from SystemClock.uptimeMillis, is the base for every elapsed value of
        // this load, including the ones computed later inside the listeners.
        long startTime = System.currentTimeMillis();
        long startMs = SystemClock.uptimeMillis();
        // flowLog is passed to every report and appended by each passed step, so a report carries
        // the steps already passed in order, followed by the reporting step itself.
        StringBuilder flowLog = new StringBuilder();

        String logPrefix = StringCodec.encode("");
        if (SdkManager.isDebugEnabled())
            Logger7.logInfo(StringCodec.encode(""), logPrefix + StringCodec.encode(""));

        // Build base request JSON
        JSONObject requestJson = new JSONObject();
        try {
            // At this point the request JSON holds only statusName; the early-exit reports up to
            // the host check send this small object, later extended with extraInfo.
            requestJson.put(StringCodec.encode(""), statusName);
        } catch (Exception ignored) {}
        long phaseStart = SystemClock.uptimeMillis();

        // Bail out if switch is off
        if (!AdConfigManager2.getInstance().isSwitchOn()) {
            // Every early exit passes hasRequestJson true, so emitReport always logs the event and
            // then calls onFailure with the step code.
            emitReport(STEP_SWITCH_OFF, StringCodec.encode(""), logPrefix, callback, true, requestJson, null, startMs,
                    phaseStart, SystemClock.uptimeMillis() - startMs, 0, flowLog);
            startTime = System.currentTimeMillis() - startTime;
            if (startTime>1757059708372L){
                System.out.println(startTime+ "");
            }
            return;
        }
        // Each passed check appends its step code, an encoded separator and its duration in
        // milliseconds, then another separator.
        flowLog.append(STEP_SWITCH_OFF).append(StringCodec.encode("")).append(SystemClock.uptimeMillis() - phaseStart).append(StringCodec.encode(""));


        // Validate loader and config exist
        phaseStart = SystemClock.uptimeMillis();
        if (loader == null || item == null) {
            emitReport(STEP_CONFIG_MISSING, StringCodec.encode(""), logPrefix, callback, true, requestJson, null, startMs,
                    phaseStart, SystemClock.uptimeMillis() - startMs, 0, flowLog);
            startTime = System.currentTimeMillis() - startTime;
            if (startTime>1757059708372L){
                System.out.println(startTime+ "");
            }
            return;
        }
        flowLog.append(STEP_CONFIG_MISSING).append(StringCodec.encode("")).append(SystemClock.uptimeMillis() - phaseStart).append(StringCodec.encode(""));


        // Check loader status: skip if already processing
        phaseStart = SystemClock.uptimeMillis();
        // Being loaded or carrying any of the status flags 2, 4, 8 or 16 blocks a new load; flag
        // 16 is the one set by markIfBlocked and applyCandidates.
        if (loader.isLoaded() || loader.hasStatusFlag(2) ||
                loader.hasStatusFlag(4) || loader.hasStatusFlag(8 )|| loader.hasStatusFlag(16)) {
            emitReport(STEP_NOT_ALLOWED, StringCodec.encode(""), logPrefix, callback, true, requestJson, null, startMs,
                    phaseStart, SystemClock.uptimeMillis() - startMs, 0, flowLog);
            startTime = System.currentTimeMillis() - startTime;
            if (startTime>1757059708372L){
                System.out.println(startTime+ "");
            }
            return;
        }
        flowLog.append(STEP_NOT_ALLOWED).append(StringCodec.encode("")).append(SystemClock.uptimeMillis() - phaseStart).append(StringCodec.encode(""));


        // Get position config from loader
        phaseStart = SystemClock.uptimeMillis();
        // keyItem captures the item's platform and ad id before the response listener overwrites
        // them, and serves as the log prefix for every later step of this load.
        String keyItem = logPrefix+ StringCodec.encode("") + item.getAdPlatform() + StringCodec.encode("") + item.getAdId() + StringCodec.encode("");
        // The config comes from the loader, not from the item; the item is only used for the log
        // prefix here and is mutated later.
        AdPositionConfig config =  loader.getPositionConfig();
        if (config == null) {
            emitReport(STEP_NO_ITEM, StringCodec.encode(""), keyItem, callback, true, requestJson, null, startMs,
                    phaseStart, SystemClock.uptimeMillis() - startMs, 0, flowLog);
            startTime = System.currentTimeMillis() - startTime;
            if (startTime>1757059708372L){
                System.out.println(startTime+ "");
            }
            return;
        }
        flowLog.append(STEP_NO_ITEM).append(StringCodec.encode("")).append(SystemClock.uptimeMillis() - phaseStart).append(StringCodec.encode(""));

        // Apply debug tag if present
        phaseStart = SystemClock.uptimeMillis();
        // The debug tag is written into the loader's config before the extra-info check, and this
        // step has no flowLog entry of its own because it shares a phase with that check.
        if (SdkManager.isDebugEnabled()) {
            if (!TextUtils.isEmpty(pendingTag)) {
                config.setTag(pendingTag);
            }
        }

        // Check extra info is present
        String extraInfo = config.getExtraInfo();
        // An empty or null extra info ends the load with step 25; the extra info is needed later
        // as the logTimed argument in the response listener.
        if (TextUtils.isEmpty(extraInfo)) {
            emitReport(STEP_NO_EXTRA, StringCodec.encode(""), keyItem, callback, true, requestJson, null, startMs,
                    phaseStart, SystemClock.uptimeMillis() - startMs, 0, flowLog);
            startTime = System.currentTimeMillis() - startTime;
            if (startTime>1757059708372L){
                System.out.println(startTime+ "");
            }
            return;
        }

        try {
            requestJson.put(StringCodec.encode(""), extraInfo);
        } catch (Exception e) {
        }
        flowLog.append(STEP_NO_EXTRA).append(StringCodec.encode("")).append(SystemClock.uptimeMillis() - phaseStart).append(StringCodec.encode(""));


        // Check adapter is available
        phaseStart = SystemClock.uptimeMillis();
        // The adapter is looked up by an encoded name; a missing adapter or one that is an
        // instance of NamedSetting counts as unavailable.
        AdSlot3 adBaseAdapter = AdapterManager.getInstance().getAdapter(StringCodec.encode(""));
        if (adBaseAdapter == null || adBaseAdapter instanceof NamedSetting) {
            emitReport(STEP_NO_ADAPTER, StringCodec.encode(""), keyItem, callback, true, requestJson, null, startMs,
                    phaseStart, SystemClock.uptimeMillis() - startMs, 0, flowLog);
            startTime = System.currentTimeMillis() - startTime;
            if (startTime>1757059708372L){
                System.out.println(startTime+ "");
            }
            return;
        }
        flowLog.append(STEP_NO_ADAPTER).append(StringCodec.encode("")).append(SystemClock.uptimeMillis() - phaseStart).append(StringCodec.encode(""));


        // Check source type code valid
        phaseStart = SystemClock.uptimeMillis();
        int slotIdx = loader.getPlatformType();
        // Platform types 1, 3, 4, 5, 6 and 8 pass; any other, for example 2 or 7, is reported as
        // step 28 with the number appended to the description.
        switch (slotIdx) {
            case 6:
            case 5:
            case 4:
            case 3:
            case 1:
            case 8:
                flowLog.append(STEP_INVALID_TYPE).append(StringCodec.encode("")).append(SystemClock.uptimeMillis() - phaseStart).append(StringCodec.encode(""));
                break;
            default:
                // Unlike the earlier exits, this report passes 0 as the first elapsed value.
                emitReport(STEP_INVALID_TYPE, StringCodec.encode("") + slotIdx, keyItem, callback, true, requestJson, null, startMs,
                        phaseStart, 0, 0, flowLog);
                startTime = System.currentTimeMillis() - startTime;
                if (startTime>1757059708372L){
                    System.out.println(startTime+ "");
                }
                return;
        }

        // Check the configured host
        phaseStart = SystemClock.uptimeMillis();
        String url = config.getHost2();

        // equalsIgnoreCase returns false for a null host, so a missing host takes the
        // server-request path.
        if (StringCodec.encode("").equalsIgnoreCase(url)) {
            // Host matched: only check for a blocking loader on the handler, no server request
            final long phaseStartFinal = phaseStart;
            // The block check runs later on the handler while performLoad returns at once; the
            // captured flowLog and requestJson are read when the runnable runs.
            HandlerUtil.dispatchRunnable(() -> {
                long start = System.currentTimeMillis();

                boolean blocked = markIfBlocked(loader ,keyItem);
                // Step 29 is always reported here, whether or not a block was found; blocked only
                // chooses between two encoded suffixes, and the callback receives onFailure(29,
                // ...).
                emitReport(STEP_GATEWAY, StringCodec.encode("") + StringCodec.encode(blocked ? "" : ""),
                        keyItem, callback, true, requestJson, null, startMs,
                        phaseStartFinal, 0, 0, flowLog);

                start = System.currentTimeMillis() - start;
                if (start>1757059708372L){
                    System.out.println(start+ "");
                }
                return;
            });
            startTime = System.currentTimeMillis() - startTime;
            if (startTime>1757059708372L){
                System.out.println(startTime+ "");
            }
            return;
        }
        // Log: host check passed
        flowLog.append(STEP_GATEWAY).append(StringCodec.encode("")).append(SystemClock.uptimeMillis() - phaseStart).append(StringCodec.encode(""));


        // Build final request JSON with full config fields
        final JSONObject finalRequestJson = buildPositionJson(config);

        // sinceStart is the time spent before the request and is passed as the first elapsed value
        // to every report from the listeners; the second elapsed value measures time inside the
        // response handler.
        final long sinceStart = SystemClock.uptimeMillis() - startMs;

        if (SdkManager.isDebugEnabled())
            Logger7.logInfo(StringCodec.encode(""), keyItem + StringCodec.encode(""));

        // Send ad request
        AdAdapterHolder.requestAd(SdkManager.getApplication(), finalRequestJson,
                new com.android.volley.Response.Listener() {

                    /**
                     * Response callback: reads the ad data, creates the platform loader,
                     * scans the loader pools and reports the outcome.
                     */
                    public void handleResponse(JSONObject responseJson) {
                        long startTime = System.currentTimeMillis();
                        // All response-phase reports start with this same prefix; once the ad id
                        // is read, responseKey extends it.
                        String reqPrefix = keyItem;
                        if (SdkManager.isDebugEnabled()) {
                            Logger7.logInfo(StringCodec.encode(""), reqPrefix + StringCodec.encode(""));
                        }

                        long start = SystemClock.uptimeMillis();
                        long phaseStart = SystemClock.uptimeMillis();

                        // Check response not null
                        if (responseJson == null) {
                            // Reported as step 7 with the request but no response JSON; a null
                            // response also reaches this branch through onResponse.
                            AdLoadManager.logTimed(extraInfo);
                            AdLoadManager.reportStep(STEP_EMPTY_RESPONSE, StringCodec.encode(""), reqPrefix, callback, true,
                                    finalRequestJson, null, startMs, phaseStart, sinceStart, SystemClock.uptimeMillis() - start, flowLog);
                            startTime = System.currentTimeMillis() - startTime;
                            if (startTime>1757059708370L){
                                System.out.println(startTime+ "");
                            }
                            return;
                        }
                        flowLog.append(STEP_EMPTY_RESPONSE).append(StringCodec.encode("")).append(SystemClock.uptimeMillis() - phaseStart).append(StringCodec.encode(""));


                        // Read ad id, eCPM, retry count and two further ids from the response
                        phaseStart = SystemClock.uptimeMillis();
                        // Defaults of an empty string, -1.0 and -1 make a missing field fail
                        // validation. An eCPM of exactly 0 still passes; only a negative one
                        // fails.
                        String content = responseJson.optString(StringCodec.encode(""), "");
                        double ecpm = responseJson.optDouble(StringCodec.encode(""), -1.0);
                        // retryTimes is not validated, so a missing value reaches setRetryCount as
                        // -1.
                        int retryTimes = responseJson.optInt(StringCodec.encode(""), -1);
                        String varId = responseJson.optString(StringCodec.encode(""), "");
                        String offerId = responseJson.optString(StringCodec.encode(""), "");
                        // The response is rejected as step 3 when the ad id or either of the two
                        // other ids is empty, or when eCPM is negative.
                        String responseKey = reqPrefix + StringCodec.encode("") + content + StringCodec.encode("");
                        // Validate response fields
                        if (TextUtils.isEmpty(content) || ecpm < 0 || TextUtils.isEmpty(varId) ||
                                TextUtils.isEmpty(offerId)) {
                            AdLoadManager.logTimed(extraInfo);
                            AdLoadManager.reportStep(STEP_INVALID_RESPONSE, StringCodec.encode(""), responseKey, callback, true,
                                    finalRequestJson, responseJson, startMs, phaseStart, sinceStart,
                                    SystemClock.uptimeMillis() - start, flowLog);
                            startTime = System.currentTimeMillis() - startTime;
                            if (startTime>1757059708370L){
                                System.out.println(startTime+ "");
                            }
                            return;
                        }
                        flowLog.append(STEP_INVALID_RESPONSE).append(StringCodec.encode("")).append(SystemClock.uptimeMillis() - phaseStart).append(StringCodec.encode(""));

                        // Loader must still be idle
                        phaseStart = SystemClock.uptimeMillis();
                        // The same status test as before the request is repeated, because the
                        // loader's flags may have changed while the request was pending, for
                        // example flag 16 set by applyCandidates of another load.
                        if (loader.isLoaded() || loader.hasStatusFlag(2) || loader.hasStatusFlag(4) || loader.hasStatusFlag(8 )|| loader.hasStatusFlag(16)) {
                            AdLoadManager.reportStep(STEP_LOADER_BUSY, StringCodec.encode(""), responseKey, callback, true,
                                    finalRequestJson, responseJson, startMs, phaseStart, sinceStart,
                                    SystemClock.uptimeMillis() - start, flowLog);
                            startTime = System.currentTimeMillis() - startTime;
                            if (startTime>1757059708370L){
                                System.out.println(startTime+ "");
                            }
                            return;
                        }
                        flowLog.append(STEP_LOADER_BUSY).append(StringCodec.encode("")).append(SystemClock.uptimeMillis() - phaseStart).append(StringCodec.encode(""));
                        // Point the config item at the ad from the response
                        phaseStart = SystemClock.uptimeMillis();
                        // These three values are read from the loader's config before the item is
                        // changed. The summary text selects the platform loader and is the
                        // position name the pools are matched against; the note is the position
                        // key.
                        String summaryText = config.getSummaryText();
                        String tag = config.getNote();
                        String logUrl = config.getRequestUrl();

                        // The caller's item is changed in place: its platform becomes an encoded
                        // constant, the ad id comes from the response, name and type name get an
                        // encoded prefix, the type is copied from the position type, and the eCPM
                        // is set. Running this twice on one item prefixes the names twice.
                        item.setAdPlatform(StringCodec.encode(""));
                        item.setAdId(content);
                        item.setAdName(StringCodec.encode("") + item.getAdName());
                        item.setAdType(item.getAdPositionType());
                        item.setAdTypeName(StringCodec.encode("") + item.getAdTypeName());
                        item.setThirdEcpm(ecpm);
                        // Priority is looked up by the platform type that passed the switch
                        // earlier.
                        int priorityType = AdConfigManager2.getInstance().getPriorityConfig(slotIdx).priority;

                        long wallClock = SystemClock.uptimeMillis() - startMs;
                        // The old loader's listener is passed on only when it is an AdListener2;
                        // any other listener type is replaced by null.
                        AdListener2 adListener = loader.getListener() instanceof AdListener2 ?(AdListener2) loader.getListener() : null;
                        AdLoader newLoader = LoaderFactory.createPlatformLoader(summaryText,
                                context, item, adListener, loader.getBidding(), loader.getSlotCode(), wallClock,
                                logUrl, loader.getAdLoadController(), priorityType);


                        // No platform loader could be created
                        if (newLoader == null) {
                            reportStep(STEP_NO_LOADER, StringCodec.encode(""), responseKey, callback, true,
                                    finalRequestJson, responseJson, startMs, phaseStart, sinceStart,
                                    SystemClock.uptimeMillis() - start, flowLog);
                            startTime = System.currentTimeMillis() - startTime;
                            if (startTime>1757059708370L){
                                System.out.println(startTime+ "");
                            }
                            return;
                        }
                        if (SdkManager.isDebugEnabled())
                            Logger7.logInfo(StringCodec.encode(""), responseKey + StringCodec.encode(""));

                        flowLog.append(STEP_NO_LOADER).append(StringCodec.encode("")).append(SystemClock.uptimeMillis() - phaseStart).append(StringCodec.encode(""));


                        // Populate new loader fields from old loader
                        phaseStart = SystemClock.uptimeMillis();
                        // The new loader's config gets the load start, the retry count from the
                        // response and an inactive flag before the response is applied.
                        newLoader.getPositionConfig().setLoadStartTime(startMs);
                        newLoader.getPositionConfig().setRetryCount(retryTimes);
                        boolean repelCache = false;
                        newLoader.getPositionConfig().setActive(false);

                        // Retry preparation and the flag-4 setting are copied from the old loader,
                        // so the new loader keeps that behaviour.
                        if (loader.isRetryable()) {
                            newLoader.prepareRetry();
                        }
                        newLoader.setFlag4Enabled(loader.isFlag4Set());

                        // Wrap request + response into one object
                        JSONObject state = new JSONObject();
                        // startMs is added to the request JSON, and request and response are
                        // wrapped under two encoded keys; a failing put leaves state partly filled
                        // without stopping the load.
                        try {
                            finalRequestJson.put(StringCodec.encode(""), startMs);
                            state.put(StringCodec.encode(""), finalRequestJson);
                            state.put(StringCodec.encode(""), responseJson);
                        } catch (Exception ignored) {
                        }

                        // Apply loaded config to new loader
                        if (!newLoader.applyResponse(state)) {
                            // applyResponse returning false ends the load as step 6, before the
                            // pools are scanned, so nothing is blocked or stored.
                            reportStep(STEP_APPLY_FAILED, StringCodec.encode(""), responseKey, callback, true,
                                    finalRequestJson, responseJson, startMs, phaseStart, sinceStart,
                                    SystemClock.uptimeMillis() - start, flowLog);
                            startTime = System.currentTimeMillis() - startTime;
                            if (startTime>1757059708370L){
                                System.out.println(startTime+ "");
                            }
                            return;
                        }
                        if (SdkManager.isDebugEnabled()) {
                            Logger7.logInfo(StringCodec.encode(""), responseKey + StringCodec.encode(""));
                        }
                        flowLog.append(STEP_APPLY_FAILED).append(StringCodec.encode("")).append(SystemClock.uptimeMillis() - phaseStart).append(StringCodec.encode(""));

                        // Scan all loader pools
                        phaseStart = SystemClock.uptimeMillis();
                        // The candidate list is shared by all sources: collectLoaders appends to
                        // it and applyCandidates clears it only when it is non-empty. Candidates
                        // from a source that returned 1 or 4 therefore carry over into the next
                        // source's handling.
                        List<CandidateEntry> candidates = new ArrayList<>();

                        // Same sources in the same order as markIfBlocked, so the controller's
                        // request entries, when present, are scanned before the four shared pools.
                        List<Pair<String, Object>> storageSources = new ArrayList<>();
                        if (loader.getAdLoadController() != null) {
                            storageSources.add(new Pair<>(StringCodec.encode(""), loader.getAdLoadController().getAdRequest().getEntries()));
                        }
                        storageSources.add(new Pair<>(StringCodec.encode(""), AdLoaderPool.getSettings().getEntries()));
                        storageSources.add(new Pair<>(StringCodec.encode(""), AdLoaderPool.getTracker().getEntries()));
                        storageSources.add(new Pair<>(StringCodec.encode(""), AdLoaderPool.getConfig().getEntries()));
                        storageSources.add(new Pair<>(StringCodec.encode(""), AdLoaderPool.getAdSource().getEntries()));

                        for (Pair<String, Object> pair : storageSources) {
                            // The summary text is matched against position names and the note
                            // against position keys; the source name decides the candidates'
                            // exclusive and fallback flags.
                            int scanResult = collectLoaders((Collection) pair.second,
                                    summaryText,
                                    tag,
                                    candidates,
                                    pair.first,
                                    responseKey);
                            switch (scanResult) {
                                case 3:  // A matching loader is already loaded
                                    // A loaded match in any source ends the whole load as step 2;
                                    // the new loader is not stored, though candidates handled for
                                    // earlier sources stay blocked.
                                    reportStep(STEP_ALREADY_LOADED, StringCodec.encode(""), responseKey, callback, true,
                                            finalRequestJson, responseJson, startMs, phaseStart, sinceStart,
                                            SystemClock.uptimeMillis() - start, flowLog);
                                    startTime = System.currentTimeMillis() - startTime;
                                    if (startTime>1757059708370L){
                                        System.out.println(startTime+ "");
                                    }
                                    return;
                                case 2:
                                    // The first source returning 2 calls applyCandidates with
                                    // repelCache false, which blocks every listed candidate and
                                    // stores the new loader for each active one. Example: one
                                    // active candidate and no controller means the loader is added
                                    // to that candidate's set and true is returned.
                                    repelCache = applyCandidates(candidates, newLoader, repelCache, responseKey);
                                    if (repelCache) {
                                        // Step 1 is the only step that makes emitReport call
                                        // onSuccess, here with two null arguments.
                                        reportStep(STEP_LOADED, StringCodec.encode(""),
                                                responseKey, callback, true, finalRequestJson, responseJson, startMs, phaseStart, sinceStart,
                                                SystemClock.uptimeMillis() - start, flowLog);

                                        newLoader.onLoaded(state);

                                        // The new loader is started at once with argument -2 only
                                        // when the old loader's controller exists and is available
                                        // and the new loader is retryable.
                                        if (loader != null && loader.getAdLoadController() != null
                                                && loader.getAdLoadController().isAvailable() && newLoader.isRetryable()) {
                                            AdLoadScheduler.startLoader(newLoader, -2);
                                        }
                                    }
                                    break;
                                case 4:
                                    // A name-only match blocks the listed candidates only after
                                    // the loader has been stored; while repelCache is false, these
                                    // inactive candidates stay in the list for the next source.
                                    if (repelCache) {
                                        applyCandidates(candidates, newLoader, true, responseKey);
                                    }
                                    break;
                                case 1:
                                    // A source with no match only produces a debug line that names
                                    // the source.
                                    if (SdkManager.isDebugEnabled())
                                        Logger7.logInfo(StringCodec.encode(""), responseKey + StringCodec.encode("")
                                                + pair.first + StringCodec.encode(""));
                                    break;
                            }
                        }

                        // The new loader was not placed in any pool
                        if (!repelCache) {
                            // Reported as step 5 when repelCache is false after the loop, for
                            // example when every source returned 1 or 4, or when no active
                            // candidate led to a store.
                            reportStep(STEP_NOT_ACCEPTED, StringCodec.encode(""), responseKey, callback, true,
                                    finalRequestJson, responseJson, startMs, phaseStart, sinceStart,
                                    SystemClock.uptimeMillis() - start, flowLog);
                        }

                        if (SdkManager.isDebugEnabled()) {
                            Logger7.logInfo(StringCodec.encode(""), responseKey + StringCodec.encode(""));
                        }
                        startTime = System.currentTimeMillis() - startTime;
                        if (startTime>1757059708370L){
                            System.out.println(startTime+ "");
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                        // Volley delivers the response as Object; the cast accepts null, which
                        // reaches the empty-response branch, while any other type throws
                        // ClassCastException.
                        long startTime = System.currentTimeMillis();
                        handleResponse((JSONObject) response);
                        startTime = System.currentTimeMillis() - startTime;
                        if (startTime>1757059708370L){
                            System.out.println(startTime+ "");
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        // The suffix starts with an encoded prefix and adds the error message;
                        // both branches call getMessage, and a null error leaves only the prefix.
                        String suffix = StringCodec.encode("");
                        if (error != null) {
                            if (error instanceof YGServerError) {
                                suffix += ((YGServerError) error).getMessage();
                            } else {
                                suffix += error.getMessage();
                            }
                        }
                        // The step start passed is the current time, so the step duration in
                        // flowLog is about 0, and the second elapsed value is 0 because no
                        // response was handled.
                        AdLoadManager.reportStep(STEP_REQUEST_ERROR, suffix,
                                keyItem, callback, true, finalRequestJson, null, startMs,
                                SystemClock.uptimeMillis(), sinceStart, 0, flowLog);
                        startTime = System.currentTimeMillis() - startTime;
                        if (startTime>1757059708370L){
                            System.out.println(startTime+ "");
                        }
                    }
                });
        startTime = System.currentTimeMillis() - startTime;
        if (startTime>1757059708372L){
            System.out.println(startTime+ "");
        }
    }


    /**
     * Public wrapper around emitReport.
     */
    public static void reportStep(int step, String description, String logPrefix, LoadCallback callback,
                                  boolean hasRequestJson, JSONObject requestJson, JSONObject responseJson,
                                  long startTime, long phaseStart, long extraMs1, long extraMs2,
                                  StringBuilder flowLog) {
        // Public so the anonymous listeners can report through the same path; the arguments are
        // passed through unchanged to emitReport.
        long starTime = System.currentTimeMillis();
        emitReport(step, description, logPrefix, callback, hasRequestJson, requestJson, responseJson, startTime, phaseStart, extraMs1, extraMs2, flowLog);
        starTime = System.currentTimeMillis() - starTime;
        if (starTime>1757059708372L){
            System.out.println(starTime+ "");
        }
    }

    /**
     * Goes through the candidate list:
     * 1. Marks each candidate's pooled loader as blocked (status flag 16)
     * 2. If alreadyRepel is false and the candidate is active, stores the loader
     *    in the pool chosen by the loader's controller, or in the candidate's set
     * 3. Returns whether the loader was stored
     */
    public static boolean applyCandidates(List<CandidateEntry> candidates, AdLoader loader, boolean alreadyRepel, String logPrefix) {
        long start = System.currentTimeMillis();
        boolean res = applyCandidatesInternal(candidates,loader,alreadyRepel,logPrefix);
        start = System.currentTimeMillis() - start;
        if (start>1757059708372L){
            System.out.println(start+ "");
        }
        return res;
    }


    /**
     * acceptCurrent becomes true after any store and is never reset, so one stored candidate makes
     * the whole call return true.
     */
    private static boolean applyCandidatesInternal(List<CandidateEntry> candidates, AdLoader loader, boolean alreadyRepel, String logPrefix) {
        long start = System.currentTimeMillis();
        boolean acceptCurrent = false;
        // A null or empty list returns false without clearing anything.
        if (candidates == null || candidates.isEmpty()) {
            start = System.currentTimeMillis() - start;
            if (start>1757059708372L){
                System.out.println(start+ "");
            }
            return false;
        }

        // Candidates that are null or have no set are skipped entirely: they are neither blocked
        // nor used for storing.
        for (CandidateEntry entry : candidates) {
            if (entry == null || CandidateEntry.getSet(entry) == null)
                continue;

            // Mark existing candidate as blocked
            if (CandidateEntry.getEntry(entry) != null) {
                // Every usable candidate is blocked whether or not it is active and whatever
                // alreadyRepel is, so a call with alreadyRepel true only blocks candidates.
                CandidateEntry.getEntry(entry).loader.setBlocked(true);
                CandidateEntry.getEntry(entry).loader.addStatusFlag(16);

                if (SdkManager.isDebugEnabled())
                    Logger7.logInfo(StringCodec.encode(""), logPrefix + StringCodec.encode("") + CandidateEntry.getEntry(entry).toString());
            }

            // If current loader not yet accepted, try to store it
            if (alreadyRepel || !CandidateEntry.isActive(entry)) {
                // Storing happens only when alreadyRepel is false and the candidate came from a
                // position-key match.
                continue;
            }
            // isExclusive holds the negated flag: true when the source name lacks the exclusive
            // substring, which routes the loader into the AdLoaderPool pools.
            boolean isExclusive = !CandidateEntry.isExclusive(entry);
            AdLoadController parentConfig = loader.getAdLoadController();

            // With a controller, the target pool is chosen in order: configured goes to the
            // tracker pool by tracker key; an extended flag goes to the ad-source pool by position
            // type; a fallback candidate goes to the config pool by request count; otherwise the
            // settings pool by settings key.
            if (parentConfig != null) {
                if (isExclusive){
                    if (parentConfig.isConfigured()) {
                        AdLoaderPool.getTracker().addLoader(parentConfig.getTrackerKey(), loader);
                        if (SdkManager.isDebugEnabled())
                            Logger7.logInfo(StringCodec.encode(""), logPrefix + StringCodec.encode("") + describeLoader(loader));
                        acceptCurrent = true;
                    }else if (parentConfig.hasExtendedFlag()) {
                        AdLoaderPool.getAdSource().addLoader(parentConfig.getPositionType(), loader);
                        if (SdkManager.isDebugEnabled())
                            Logger7.logInfo(StringCodec.encode(""), logPrefix + StringCodec.encode("") + describeLoader(loader));
                        acceptCurrent = true;
                    }else if (CandidateEntry.isFallback(entry)) {
                        AdLoaderPool.getConfig().addLoader(parentConfig.getRequestCountAsString(), loader);
                        if (SdkManager.isDebugEnabled())
                            Logger7.logInfo(StringCodec.encode(""), logPrefix + StringCodec.encode("") + describeLoader(loader));
                        acceptCurrent = true;
                    }else {
                        AdLoaderPool.getSettings().addLoader(parentConfig.getSettingsKey(), loader);
                        if (SdkManager.isDebugEnabled())
                            Logger7.logInfo(StringCodec.encode(""), logPrefix + StringCodec.encode("") + describeLoader(loader));
                        acceptCurrent = true;
                    }
                }else {
                    // When the source name carries the exclusive substring, the loader goes into
                    // the controller's own store under its slot id instead of a shared pool.
                    parentConfig.putLoader(parentConfig.getSlotId(), loader);
                    if (SdkManager.isDebugEnabled())
                        Logger7.logInfo(StringCodec.encode(""), logPrefix + StringCodec.encode("") + describeLoader(loader));
                    acceptCurrent = true;
                }
            }else {
                // Without a controller, the loader is marked pending only for a source without the
                // exclusive substring, and is then added straight into the candidate's set as a
                // new entry.
                if (isExclusive) {
                    loader.markPending();
                }
                // The loop does not stop after a store, so every active candidate in the list
                // leads to its own add or addLoader call for the same loader.
                CandidateEntry.getSet(entry).add(LoaderEntry.createNow(loader));
                if (SdkManager.isDebugEnabled())
                    Logger7.logInfo(StringCodec.encode(""), logPrefix + StringCodec.encode("") + describeLoader(loader));
                acceptCurrent = true;
            }
        }


        // Clearing keeps the next source's handling from blocking the same candidates again; it is
        // reached only when the list was non-empty.
        candidates.clear();
        start = System.currentTimeMillis() - start;
        if (start>1757059708372L){
            System.out.println(start+ "");
        }
        return acceptCurrent;
    }

    /**
     * Logs the step outcome and, if hasRequestJson is set, reports it to EventReporter7.
     * Then notifies the callback.
     */
    private static void emitReport(int step, String description, String logPrefix, LoadCallback callback,
                                   boolean hasRequestJson, JSONObject requestJson, JSONObject responseJson,
                                   long startTime, long stepStartTime, long extraMs1, long extraMs2,
                                   StringBuilder flowLog) {
        // Every path in this file that ends a load, success or failure, passes through here, so
        // each load calls its callback for each report it makes.
        long start = System.currentTimeMillis();
        if (SdkManager.isDebugEnabled())
            Logger7.logInfo(StringCodec.encode(""), logPrefix + description);

        // Every caller in this file passes true, so the event is always logged.
        if (hasRequestJson) {
            long wallClock = SystemClock.uptimeMillis() - startTime;
            // A negative elapsed value is clamped to 0 before being logged.
            wallClock = Math.max(wallClock, 0L);
            // The reporting step and its duration are appended last, so the logged flowLog ends
            // with the step that ended the load.
            flowLog.append(step).append(StringCodec.encode(""));
            flowLog.append(SystemClock.uptimeMillis() - stepStartTime).append(StringCodec.encode(""));
            EventReporter7.logEvent(requestJson, responseJson, step, description,
                    extraMs1, extraMs2, wallClock, flowLog.toString());
        }

        if (callback != null) {
            // Only STEP_LOADED (1) counts as success; every other step code, including 29 from the
            // host branch, goes to onFailure with its description.
            if (step == STEP_LOADED) {
                callback.onSuccess(null, null);
            } else {
                callback.onFailure(step, description);
            }
        }
        start = System.currentTimeMillis() - start;
        if (start>1757059708372L){
            System.out.println(start+ "");
        }
    }

    /**
     * Callback for the outcome of a load.
     * onSuccess is called for step 1, onFailure for any other step.
     */
    public interface LoadCallback {
        /**
         * The success path in this file calls this with two null loaders, so implementations must
         * not rely on these arguments.
         */
        void onSuccess(AdLoader o1, AdLoader o2);

        /**
         * @param step the step code
         * @param description the description
         */
        default void onFailure(int step, String description) {
            // The default body ignores the failure, so a callback that overrides only onSuccess
            // learns nothing about failed loads.
            long start = System.currentTimeMillis();
            start = System.currentTimeMillis() - start;
            if (start>1757059708371L){
                System.out.println(start+ "");
            }
        }
    }

    /**
     * STEP_ and SCAN_ constants share the values 1 to 4; the SCAN_ names describe the results of
     * collectLoaders, whose switch uses literals, while emitReport only ever receives step codes.
     */
    public static final int STEP_LOADED            = 1;   // Loader stored in a pool
    public static final int SCAN_NONE              = 1;   // Scan found nothing
    public static final int STEP_ALREADY_LOADED    = 2;   // A matching loader is already loaded
    public static final int SCAN_MATCHED           = 2;   // Scan found a matching loader
    public static final int STEP_INVALID_RESPONSE  = 3;   // Response fields missing
    public static final int SCAN_LOADED            = 3;   // Scan found a loaded loader
    public static final int STEP_REQUEST_ERROR     = 4;   // Server request failed
    public static final int SCAN_CACHED            = 4;   // Scan found a same-name loader
    public static final int STEP_NOT_ACCEPTED      = 5;   // Loader not stored in any pool
    public static final int STEP_APPLY_FAILED      = 6;   // Loader rejected the response
    public static final int STEP_EMPTY_RESPONSE    = 7;   // Empty response
    public static final int STEP_LOADER_BUSY       = 8;   // Loader no longer idle
    public static final int STEP_NO_LOADER         = 9;   // No platform loader created
    /**
     * Codes from 21 up are reported before any server request; codes below 10 come from the
     * response or error listeners.
     */
    public static final int STEP_SWITCH_OFF        = 21;  // Switch is off
    public static final int STEP_CONFIG_MISSING    = 22;  // Loader or config item missing
    public static final int STEP_NOT_ALLOWED       = 23;  // Loader status not allowed to load
    public static final int STEP_NO_ITEM           = 24;  // No position config found
    public static final int STEP_NO_EXTRA          = 25;  // Extra info missing
    public static final int STEP_NO_ADAPTER        = 27;  // Adapter not available
    public static final int STEP_INVALID_TYPE      = 28;  // Platform type not supported
    public static final int STEP_GATEWAY           = 29;  // Host matched, only blocking check done
}
