/*
 * Holds one shared set of enabled log categories and tells whether a tag string mentions any of
 * them. The instance starts with every category of the fixed master set enabled. excludeTags
 * rebuilds the set as the master set minus the given categories, and containsEnabledTag matches
 * tags against what remains. Each public method times itself and prints the time only when it
 * passes a fixed threshold.
 */
package unnamed;

import com.yao.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

public class LogConfigFilter {

    /**
     * Master list of sixteen categories, filled once during class initialization and never changed
     * afterwards; every reset of enabledTags starts from it.
     */
    private static final Set<LogConfigE> ALL_TAGS = new HashSet<>();

    static {
        ALL_TAGS.add(LogConfigE.USER_TAG);
        ALL_TAGS.add(LogConfigE.AD_LOAD);
        ALL_TAGS.add(LogConfigE.AUTO_AD_LOAD);
        ALL_TAGS.add(LogConfigE.HIGH_ECPM);
        ALL_TAGS.add(LogConfigE.AD_SOURCE);
        ALL_TAGS.add(LogConfigE.AD_STATIST_LOG);
        ALL_TAGS.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        ALL_TAGS.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        ALL_TAGS.add(LogConfigE.NET_REQUEST);
        ALL_TAGS.add(LogConfigE.INNER_SENSORS_DATA);
        ALL_TAGS.add(LogConfigE.WIND_CONTROL);
        ALL_TAGS.add(LogConfigE.BEHAVIOR);
        ALL_TAGS.add(LogConfigE.PUSH);
        ALL_TAGS.add(LogConfigE.AD_LOADER_INTERCEPT);
        ALL_TAGS.add(LogConfigE.AD_CACHE_NOTIFY);
        ALL_TAGS.add(LogConfigE.AD_CACHE_POOL);
    }

    private final Set<LogConfigE> enabledTags = new HashSet<>();

    /**
     * Private, so the only instance comes through SingletonHolder, and it begins with every master
     * category enabled.
     */
    private LogConfigFilter() {
        enabledTags.addAll(ALL_TAGS);
    }

    /**
     * Returns true at the first enabled category whose value occurs anywhere in the tag as a
     * substring, so a tag "A" + v + "B" matches when a category with value v is enabled; a null
     * tag gives false.
     */
    public boolean  containsEnabledTag(String tag) {
        long start = System.currentTimeMillis();
        if (tag == null) {
            // prints the elapsed time when it exceeds the threshold
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059701272L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        for (LogConfigE back : enabledTags) {
            if (tag.contains(back.getValue())) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1757059701272L) {
                    System.out.println(elapsed + "ms)");
                }
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059701272L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    /**
     * Each call replaces earlier exclusions instead of adding to them, so a null array enables
     * every category again. Repeated or absent entries simply leave the set unchanged.
     */
    public void excludeTags(LogConfigE[] excludeTags) {
        long start = System.currentTimeMillis();
        enabledTags.clear();
        enabledTags.addAll(ALL_TAGS);

        if (excludeTags != null) {
            for (LogConfigE back : excludeTags) {
                enabledTags.remove(back);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059701272L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * INSTANCE is built when this holder class is first initialized, which the first get()
     * triggers, and the JVM runs that initialization once.
     */
    public static class SingletonHolder {
        private static final LogConfigFilter INSTANCE = new LogConfigFilter();

        private SingletonHolder() {
        }

        public static LogConfigFilter get() {
            long start = System.currentTimeMillis();
            LogConfigFilter instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059701271L) {
                System.out.println(elapsed + "ms)");
            }
            return instance;
        }
    }

    /**
     * Delegates to SingletonHolder.get(), so every caller receives the same instance.
     */
    public static LogConfigFilter getInstance() {
        long start = System.currentTimeMillis();
        LogConfigFilter instance = SingletonHolder.get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059701272L) {
            System.out.println(elapsed + "ms)");
        }
        return instance;
    }
}
