/*
 * Matches ad strategy groups to the session catalog held by AdConfigCache, comparing titles.
 * Groups that match get their sections attached. The result list goes back to the caller at once.
 * For each group without sections, the fetcher given to setListener is asked for its config. When
 * a request succeeds, the strategy saved for that title is read from a protobuf cache file and
 * handed to AdConfigCache; if there is none, the fetcher is asked to save settings instead. A
 * latch counts outstanding requests, and a dispatched task waits up to 30 seconds and logs how
 * many are still pending. The single instance is built lazily from the SDK application context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * 处理内部策略更新相关的类.
 */
public class AdStrategyManager {

    /**
     * 应用内缓存的目录
     */
    private static final String CACHE_DIR_NAME = StringCodec.encode("");
    /**
     * Passed as the subdirectory argument to ByteCodec.getAppSubDir in getCacheFile; the folder
     * named by CACHE_DIR_NAME is created beneath whatever directory that call returns.
     */
    private static final String DEFAULT_SUBDIR = null;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AdStrategyManager instance;
    private final Context context;
    /**
     * Used without a null check by fetchMissingTables and saveStrategy, so setListener has to run
     * before any group lacks sections.
     */
    private AdStrategyFetcher listener;

    private AdStrategyManager(Context context) {
        this.context = context;
    }

    /**
     * 获取信息流 小组件策略配置表
     *
     * @param tables 策略表
     * @param allLst 缺少策略的表
     */
    private void fetchMissingTables(final List<Catalog.Category> tables, final List<Catalog.Category> allLst) {
        // tables is the list already given to the caller; allLst holds the groups that found no
        // sections in the session catalog. Each entry in allLst counts the latch down exactly
        // once: at once if it already has sections, or otherwise in onSuccess or onFail.
        long startTime = System.currentTimeMillis();
        // With nothing missing, returning here avoids dispatching a wait on an empty latch.
        if (allLst.size() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            // Like the other methods here, this timing check prints only when the measured time
            // exceeds the fixed constant, and it never changes the result.
            if (elapsed > 1757059708219L)
                System.out.println(elapsed + "");
            return;
        }

        // The count matches allLst, so a duplicate entry in allLst adds its own count and needs
        // its own countdown.
        final CountDownLatch latch = new CountDownLatch(allLst.size());
        long start = System.currentTimeMillis();
        for (Catalog.Category table : allLst) {
            final String code = table.getCode();
            final String title = table.getTitle();
            // contains relies on Category equality; a table already in the caller's list is not
            // added again.
            if (!tables.contains(table)) tables.add(table);
            // A table that already has sections needs no request, but it still has to count down
            // or the waiting task would time out.
            if (table.getSections() != null && table.getSections().size() > 0) {
                latch.countDown();
                continue;
            }
            // The result string from onSuccess is never read; the strategy is loaded from the
            // title's cache file by saveStrategy instead.
            listener.requestConfig(title, code, new ResultCallback3<String>() {
                @Override
                public void onSuccess(String result) {
                    long startTime = System.currentTimeMillis();
                    // The countdown happens before saveStrategy, so the waiting task can finish
                    // while the save is still running.
                    latch.countDown();
                    saveStrategy(title, code);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1757059708218L)
                        System.out.println(elapsed + "");
                }

                @Override
                public void onFail(String errMsg) {
                    long startTime = System.currentTimeMillis();
                    latch.countDown();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1757059708218L)
                        System.out.println(elapsed + "");
                }
            });
        }
        // The wait runs on a dispatched task so the caller's thread is not blocked. start was
        // taken before the loop, so perform includes the time spent issuing requests.
        HandlerUtil.dispatchRunnable(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                // await returns false if the count is still above zero after 30 seconds; for
                // example, with 3 requests and 2 replies, it returns false and getCount() is 1.
                boolean success = latch.await(30, TimeUnit.SECONDS);
                String msg = StringCodec.encode(success ? "" : "");
                long perform = System.currentTimeMillis() - start;
                Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + msg + StringCodec.encode("") + latch.getCount() + StringCodec.encode("") + perform + StringCodec.encode(""));
            } catch (InterruptedException e) {
                //ignore
            }
            long taskElapsed = System.currentTimeMillis() - taskStart;
            if (taskElapsed > 1757059708219L)
                System.out.println(taskElapsed + "");
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708219L)
            System.out.println(elapsed + "");
    }

    /**
     * 获取表的对应关系
     *
     * @param body  对应关系
     * @param title 组件 标题
     * @return 表
     */
    private ArrayList<Catalog.Section> findTables(Catalog body, String title) {
        // Featured categories are searched before regular categories, and the first category whose
        // title equals the given title supplies the result. The sections returned may themselves
        // be null or empty. The result is null when body is null or nothing matches. equals is
        // called on title, so title has to be non-null once body has entries.
        long startTime = System.currentTimeMillis();
        if (null == body) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708219L)
                System.out.println(elapsed + "");
            return null;
        }
        if (body.getFeatured() != null && body.getFeatured().size() > 0) {
            for (Catalog.Category table : body.getFeatured()) {
                if (title.equals(table.getTitle())) {
                    ArrayList<Catalog.Section> sh = table.getSections();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1757059708219L)
                        System.out.println(elapsed + "");
                    return sh;
                }
            }
        }

        // Reached only when no featured category matched.
        if (body.getCategories() != null && body.getCategories().size() > 0) {
            for (Catalog.Category table : body.getCategories()) {
                if (title.equals(table.getTitle())) {
                    ArrayList<Catalog.Section> sh = table.getSections();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1757059708219L)
                        System.out.println(elapsed + "");
                    return sh;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708219L)
            System.out.println(elapsed + "");
        return null;
    }

    public static AdStrategyManager getInstance() {
        long startTime = System.currentTimeMillis();
        // The context is always the application from SdkManager, never the caller's own context.
        if (null == instance) {
            instance = new AdStrategyManager(SdkManager.getApplication());
        }
        AdStrategyManager val = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708218L)
            System.out.println(elapsed + "");
        return val;
    }

    /**
     * 获取存储策略的缓存文件, 必要时创建缓存文件夹
     *
     * @return 策略缓存文件
     */
    public File getCacheFile(String title) {
        // Builds the path cacheDir/title and creates the directory if needed, but never creates
        // the file itself. Callers check exists and canRead before reading.
        long startTime = System.currentTimeMillis();
        File parentCacheDir = ByteCodec.getAppSubDir(context, DEFAULT_SUBDIR);
        File cacheDir = new File(parentCacheDir, CACHE_DIR_NAME);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File f = new File(cacheDir, title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708218L)
            System.out.println(elapsed + "");
        return f;
    }

    /**
     * 删除文件
     *
     * @param file 要删除的文件
     * @return true 表示删除成功，否则失败
     */
    public boolean deleteFile(File file) {
        // Returns false without trying when file is null or does not exist. An exception from
        // delete is logged with the path, and b stays false.
        long startTime = System.currentTimeMillis();
        boolean b = false;
        if (file != null && file.exists()) {
            try {
                b = file.delete();
            } catch (Exception e) {
                Logger7.logWarn(null, StringCodec.encode("") + file.getAbsoluteFile());

            }
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708218L)
                System.out.println(elapsed + "");
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708218L)
            System.out.println(elapsed + "");
        return b;
    }


    /**
     * 获取已存在且可读的策略缓存文件
     *
     * @param title 策略标题
     * @return 缓存文件, 如果没有,那么返回null
     */
    public File getExistingFile(String title) {
        // Returns the file only when it both exists and can be read; otherwise it returns null.
        long startTime = System.currentTimeMillis();
        File fl = getCacheFile(title);
        if (fl.exists() && fl.canRead()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708218L)
                System.out.println(elapsed + "");
            return fl;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708218L)
                System.out.println(elapsed + "");
            return null;
        }
    }

    /**
     * 保存小组件展示次数
     *
     * @param group 组件模型策略表
     */
    public void saveGroup(Catalog.Category group) {
        long startTime = System.currentTimeMillis();
        // Only delegates: the show count is stored by AdConfigCache.pushPositionShowCount.
        AdConfigCache.pushPositionShowCount(group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708219L)
            System.out.println(elapsed + "");
    }

    /**
     * 读取存储的文件中的信息
     *
     * @param file 存储策略的文件
     * @return AdAutoStrategy序列化文件
     * @throws Exception
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategyFile(File file) throws Exception {
        long startTime = System.currentTimeMillis();
        // The whole stream is parsed as one AdAutoStrategy message; a parse or I/O error is thrown
        // to the caller.
        FileInputStream fis = new FileInputStream(file);
        AdAutoStrategyProto.AdAutoStrategy strategy = AdAutoStrategyProto.AdAutoStrategy.parseFrom(fis);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708218L)
            System.out.println(elapsed + "");
        return strategy;
    }

    /**
     * 从本地读取策略并保存, 本地没有时重新拉取.
     *
     * @param title 信息流策略标题
     */
    public void saveStrategy(String title, String code) {
        // Called from the onSuccess callback in fetchMissingTables. A failure in loadStrategy is
        // printed and treated the same as having no strategy.
        long startTime = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy strategy = null;
        try {
            strategy = loadStrategy(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a strategy with at least one table is converted; a missing file, a read error or an
        // empty table list all fall through to listener.saveSetting.
        if (null != strategy && null != strategy.getAdAutoStrategyTablesList() && strategy.getAdAutoStrategyTablesList().size() > 0) {
            Catalog.Category group = StrategyConverter.toStrategyItem(strategy);

            // The converted item takes the code from the request, not from the stored strategy.
            group.setCode(code);
            AdConfigCache.handleCatalogItem(group);
        } else {
            Logger7.logWarn(StringCodec.encode(""), StringCodec.encode("") + title);
            listener.saveSetting(title, code);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708219L)
            System.out.println(elapsed + "");
    }

    /**
     * 读取信息流策略文件转,转化成文件
     *
     * @param title 信息流策略标题
     * @return 读取策略具体的文件信息
     * @throws Exception
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy loadStrategy(String title) throws Exception {
        // Returns null when the cache file for title is missing or unreadable; errors while
        // parsing are thrown.
        long startTime = System.currentTimeMillis();
        File f = getCacheFile(title);
        if (f.exists() && f.canRead()) {
            AdAutoStrategyProto.AdAutoStrategy s = readStrategyFile(f);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708218L)
                System.out.println(elapsed + "");
            return s;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708218L)
            System.out.println(elapsed + "");
        return null;
    }

    /**
     * 解析策略表, 匹配已有的对应关系, 缺少的再去拉取.
     *
     * @param tables   缓存的广告表
     * @param listener 拉取策略的 回调方法
     */
    @WorkerThread
    public void parseStrategies(JSONArray tables, final ResultCallback2<List<Catalog.Category>> listener) {
        // The parameter listener hides the field of the same name; the callback goes to this
        // parameter, and fetching uses the field. Empty or null input gives onResult(null) and no
        // fetch.
        long startTime = System.currentTimeMillis();
        if (null == tables || 0 == tables.length()) {
            if (null != listener) {
                listener.onResult(null);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708218L)
                System.out.println(elapsed + "");
            return;
        }
        List<Catalog.Category> lst = new ArrayList<>();
        List<Catalog.Category> allLst = new ArrayList<>();
        Catalog session = AdConfigCache.getSessionConfig();

        for (int i = 0; i < tables.length(); i++) {
            // Each array element is turned into a Category through its JSON text.
            Catalog.Category group = JSON.parseObject(tables.optJSONObject(i).toString(), Catalog.Category.class);
            String title = group.getTitle();
            ArrayList<Catalog.Section> sh = findTables(session, title);
            // A null result (no title match) and an empty result (a match with no sections) are
            // logged on separate branches but handled alike: the group goes into both lists.
            if (sh == null || sh.size() <= 0) {
                if (null == sh) {
                    Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + group.getTitle() + StringCodec.encode(""));
                } else {
                    Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + group.getTitle() + StringCodec.encode(""));
                }
                allLst.add(group);
                lst.add(group);
            } else {
                // Sections from the session catalog replace any the parsed group carried.
                group.setSections(sh);
                lst.add(group);
            }
        }

        // The callback gets every group before any missing config is requested, so groups in
        // allLst arrive without session sections.
        listener.onResult(lst);

        if (allLst.size() > 0) {
            this.fetchMissingTables(lst, allLst);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708219L)
            System.out.println(elapsed + "");
    }

    public void setListener(AdStrategyFetcher controller) {
        long startTime = System.currentTimeMillis();
        listener = controller;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708218L)
            System.out.println(elapsed + "");
    }

    /**
     * Does the same as parseStrategies but takes groups that are already parsed, and empty input
     * gives an empty list instead of null. The parameter listener again hides the field.
     */
    @WorkerThread
    public void processGroups(ArrayList<Catalog.Category> tables, final ResultCallback2<List<Catalog.Category>> listener) {
        long startTime = System.currentTimeMillis();
        if (null == tables || 0 == tables.size()) {
            if (null != listener) {
                listener.onResult(new ArrayList<Catalog.Category>());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708219L)
                System.out.println(elapsed + "");
            return;
        }
        List<Catalog.Category> allLst = new ArrayList<>();
        List<Catalog.Category> lst = new ArrayList<>();
        Catalog session = AdConfigCache.getSessionConfig();

        for (int i = 0; i < tables.size(); i++) {
            Catalog.Category group = tables.get(i);
            String title = group.getTitle();
            ArrayList<Catalog.Section> sh = findTables(session, title);
            if (sh == null || sh.size() <= 0) {
                if (null == sh) {
                    Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + group.getTitle() + StringCodec.encode(""));
                } else {
                    Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + group.getTitle() + StringCodec.encode(""));
                }
                allLst.add(group);
                lst.add(group);
            } else {
                group.setSections(sh);
                lst.add(group);
            }
        }
        // Called without a null check, unlike the empty-input branch above.
        listener.onResult(lst);
        if (allLst.size() > 0) {
            this.fetchMissingTables(lst, allLst);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708219L)
            System.out.println(elapsed + "");
    }
}
