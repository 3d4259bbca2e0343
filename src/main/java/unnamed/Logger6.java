/*
 * Logging contract with two level constants; LoaderEntry passes LEVEL_WARN with its expiry logs.
 */
package unnamed;

public interface Logger6 {
    int LEVEL_INFO = 0x1;
    int LEVEL_WARN = 0x2;
    void logTime(long time);
    void log(int level, String tag, String msg);

    void info(String msg);

    void logElapsed(long elapsedTime);

    void write(String msg, int level);

    void debug(String msg);
}
