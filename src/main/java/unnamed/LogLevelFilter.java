/*
 * Decides whether a log message is shown by comparing its level with one global threshold, which
 * is LEVEL_INFO by default. The caller gives a message's level, or it is looked up in
 * sourceLevels. That map goes from name prefix to level; the static block seeds it and
 * setSourceLevel extends it.
 */
package unnamed;

import com.yao.guang.base.log.LogConfigE;

import java.util.HashMap;
import java.util.Map;

public class LogLevelFilter {

    public static final Map<String, Integer> sourceLevels = new HashMap<>();
    public static final int LEVEL_INFO = 1;
    public static final int LEVEL_WARN = 2;
    private static final int LEVEL_DEFAULT = LEVEL_INFO;
    private static int currentLevel = LEVEL_DEFAULT;

    static {
        // 初始化不同模块日志等级
        sourceLevels.put(LogConfigE.AD_SOURCE.getValue(), LEVEL_WARN);
        sourceLevels.put(StringCodec.encode(""), LEVEL_WARN);
        sourceLevels.put(StringCodec.encode(""), LEVEL_WARN);
    }

    /**
     * 判断是否应该输出日志
     *
     * @param caller 当前模块
     * @param level  当前日志等级，小于0时按模块前缀取等级
     * @return 是否显示日志
     */
    public static boolean shouldLog(String caller, int level) {
        long startTime;
        boolean result;
        startTime = System.currentTimeMillis();
        // A negative level means a lookup by caller prefix, so caller must be non-null then.
        // Example: a caller under a prefix mapped to LEVEL_WARN gets 2. That fails 2 <= 1 at the
        // default threshold and passes after setLevel(LEVEL_WARN).
        int currentLevel = (level >= 0) ? level : getLevel(caller);
        result = currentLevel <= LogLevelFilter.currentLevel;

        long timeLength = System.currentTimeMillis() - startTime;
        if (timeLength > 1757059701328L) {
            System.out.println(timeLength + "");
        }

        return result;
    }

    public static void setLevel(int level) {
        long startTime;
        startTime = System.currentTimeMillis();
        currentLevel = level;

        long timeLength = System.currentTimeMillis() - startTime;
        if (timeLength > 1757059701328L) {
            System.out.println(timeLength + "");
        }
    }

    public static int getLevel(String key) {
        long startTime = System.currentTimeMillis();
        // The map is a HashMap, so when several prefixes match the key, which one wins is
        // unspecified. A key matching none, or a null mapped value, gets LEVEL_DEFAULT.
        for (String prefix : sourceLevels.keySet()) {
            if (key.startsWith(prefix)) {
                Integer num = sourceLevels.get(prefix);

                long timeLength = System.currentTimeMillis() - startTime;
                if (timeLength > 1757059701328L) {
                    System.out.println(timeLength + "");
                }

                if (num == null) {
                    return LEVEL_DEFAULT;
                }
                return num;
            }
        }
        long timeLength = System.currentTimeMillis() - startTime;
        if (timeLength > 1757059701328L) {
            System.out.println(timeLength + "");
        }

        return LEVEL_DEFAULT;
    }

    public static void setSourceLevel(String source, int level) {
        long startTime;
        startTime = System.currentTimeMillis();
        sourceLevels.put(source, level);

        long timeLength = System.currentTimeMillis() - startTime;
        if (timeLength > 1757059701328L) {
            System.out.println(timeLength + "");
        }
    }
}
