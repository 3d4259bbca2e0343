/*
 * Builds one process-wide set of tuning values from a properties file in the Android application's
 * assets the first time getInstance is called. The private constructor opens and parses the asset,
 * then turns each of eight raw property strings into a final field. Boolean entries must match one
 * of two accepted strings or construction fails. Numeric entries are floored at zero or clamped.
 * Entries that are absent, or that could not be read because the asset was missing, fall back to
 * fixed defaults. An application must be registered with SdkManager before the first call.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Settings2 {

    private static final String CONFIG_KEY_1 = StringDecoder.decode("");
    private static final String CONFIG_KEY_2 = StringDecoder.decode("");
    private static final String CONFIG_KEY_3 = StringDecoder.decode("");
    private static final String CONFIG_KEY_4 = StringDecoder.decode("");
    private static final String CONFIG_KEY_5 = StringDecoder.decode("");
    private static final String CONFIG_KEY_6 = StringDecoder.decode("");
    private static final String CONFIG_KEY_7 = StringDecoder.decode("");
    private static final String CONFIG_KEY_8 = StringDecoder.decode("");
    private static final String CONFIG_KEY_9 = StringDecoder.decode("");
    private static final String CONFIG_KEY_10 = StringDecoder.decode("");

    /**
     * Each of these eight finals is assigned on every path through the constructor, from the asset
     * or from a default, and never changes afterwards.
     */
    public final boolean debugEnabled;
    public final boolean diagnosticsEnabled;
    public final int maxCacheBytes;
    public final long timeoutMillis;
    public final int threadCount;
    public final boolean compressionEnabled;
    public final boolean encryptionEnabled;
    public final boolean metricsEnabled;

    /**
     * The instance is built when this nested class is first initialised, so the JVM runs the
     * constructor once even under concurrent first calls; if it throws, that call gets
     * ExceptionInInitializerError and later calls get NoClassDefFoundError.
     */
    public static class Holder {
        private static final Settings2 INSTANCE = new Settings2();

        public static Settings2 getInstance() {
            return INSTANCE;
        }
    }

    public static Settings2 getInstance() {
        return Settings2.Holder.getInstance();
    }



    /**
     * Keeps the count within 1 to 12 and logs a warning when it corrects a value; for example 20
     * returns 12, 0 or -3 returns 1, and 5 is returned unchanged.
     */
    public static int clampThreadCount(int threadCount) {
        if (threadCount > 12) {
            AppLog.warn(Settings2.class,
                    StringDecoder.decode(""), threadCount, 12, 12);
            return 12;
        } else if (threadCount < 1) {
            AppLog.warn(Settings2.class,
                    StringDecoder.decode(""), threadCount, 1, 1);
            return 1;
        } else {
            return threadCount;
        }
    }

    /**
     * Private, so the only instance is the one Holder creates.
     */
    private Settings2() {
        // The assets can only be reached through the registered application, so a missing
        // application is rejected before any reading starts.
        if (SdkManager.getApplication() == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }

        // Start time for the elapsed-time figure in the debug log at the end.
        long ts = System.currentTimeMillis();

        Properties config = new Properties();

        InputStream configStream = null;
        String debug = null;
        String diagnostics = null;
        String maxCacheBytes = null;
        String timeoutMillis = null;
        String threadCount = null;
        String compressionEnabled = null;
        String encryptionEnabled = null;
        String metricsEnabled = null;
        try {
            configStream = SdkManager.getApplication()
                    .getAssets().open(StringDecoder.decode(""));
            if (configStream != null) {
                // All eight getProperty reads happen only after a successful load; on any
                // exception the raw strings stay null and the defaults below apply.
                config.load(configStream);

                debug = config.getProperty(StringDecoder.decode(""));
                diagnostics = config.getProperty(StringDecoder.decode(""));
                maxCacheBytes = config.getProperty(StringDecoder.decode(""));
                timeoutMillis = config.getProperty(StringDecoder.decode(""));
                threadCount = config.getProperty(StringDecoder.decode(""));
                compressionEnabled = config.getProperty(StringDecoder.decode(""));
                encryptionEnabled = config.getProperty(StringDecoder.decode(""));
                metricsEnabled = config.getProperty(StringDecoder.decode(""));
            }
        } catch (IOException e) {
            // A missing asset is an expected case and is only logged when logging is on; other I/O
            // errors print a stack trace, and construction carries on with defaults in both cases.
            if (e instanceof FileNotFoundException) {
                if (AppLog.enabled) {
                    AppLog.log(
                            Settings2.class, StringDecoder.decode(""));
                }
            } else {
                e.printStackTrace();
            }
        } finally {
            // Closes the stream whether loading succeeded or failed; a close failure is printed
            // and does not stop construction.
            if (configStream != null) {
                try {
                    configStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // A value matching neither accepted string throws instead of defaulting, so a malformed
        // entry stops the first getInstance call; the field is true only for the one string
        // compared inside.
        if (debug != null) {
            if (debug.equals(StringDecoder.decode("")) ||
                    debug.equals(StringDecoder.decode(""))) {
                this.debugEnabled = debug.equals(StringDecoder.decode(""));
            } else {
                throw new IllegalStateException(String.join("", StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode("")));
            }
        } else {
            this.debugEnabled = false;
        }

        if (diagnostics != null) {
            if (diagnostics.equals(StringDecoder.decode("")) ||
                    diagnostics.equals(StringDecoder.decode(""))) {
                this.diagnosticsEnabled = diagnostics.equals(StringDecoder.decode(""));
            } else {
                throw new IllegalStateException(String.join("", StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode("")));
            }
        } else {
            this.diagnosticsEnabled = false;
        }

        if (maxCacheBytes != null) {
            // Negative values become 0, for example "-5" gives 0; there is no upper limit, and
            // non-numeric text throws NumberFormatException from Integer.valueOf.
            this.maxCacheBytes = Math.max(0, Integer.valueOf(maxCacheBytes));
        } else {
            // The default is 65536.
            this.maxCacheBytes = 65535 + 1;
        }

        if (timeoutMillis != null) {
            // Same flooring as the cache size, parsed as a long.
            this.timeoutMillis = Math.max(0, Long.valueOf(timeoutMillis));
        } else {
            // The default is 2000 milliseconds.
            this.timeoutMillis = 1500 + 500;
        }

        if (threadCount != null) {
            // Unlike the two numbers above, this one is bounded on both sides by clampThreadCount.
            this.threadCount = clampThreadCount(Integer.valueOf(threadCount));
        } else {
            // The default of 3 is not passed through clampThreadCount, but it already lies inside
            // the 1 to 12 range.
            this.threadCount = 2 + 1;
        }

        if (compressionEnabled != null) {
            if (compressionEnabled.equals(StringDecoder.decode("")) ||
                    compressionEnabled.equals(StringDecoder.decode(""))) {
                this.compressionEnabled = compressionEnabled.equals(StringDecoder.decode(""));
            } else {
                throw new IllegalStateException(String.join("", StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode("")));
            }
        } else {
            this.compressionEnabled = false;
        }

        if (encryptionEnabled != null) {
            if (encryptionEnabled.equals(StringDecoder.decode("")) ||
                    encryptionEnabled.equals(StringDecoder.decode(""))) {
                this.encryptionEnabled = encryptionEnabled.equals(StringDecoder.decode(""));
            } else {
                throw new IllegalStateException(String.join("", StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode("")));
            }
        } else {
            this.encryptionEnabled = false;
        }

        if (metricsEnabled != null) {
            if (metricsEnabled.equals(StringDecoder.decode("")) ||
                    metricsEnabled.equals(StringDecoder.decode(""))) {
                this.metricsEnabled = metricsEnabled.equals(StringDecoder.decode(""));
            } else {
                throw new IllegalStateException(String.join("", StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode("")));
            }
        } else {
            this.metricsEnabled = false;
        }

        // Reports the time since ts and every final value, and only when logging is enabled.
        if (AppLog.enabled) {
            AppLog.debug(Settings2.class, StringDecoder.decode(""),
                    System.currentTimeMillis() - ts,
                    StringDecoder.decode(""),
                    this.debugEnabled,
                    StringDecoder.decode(""),
                    this.diagnosticsEnabled,
                    StringDecoder.decode(""),
                    this.maxCacheBytes,
                    StringDecoder.decode(""),
                    this.timeoutMillis,
                    StringDecoder.decode(""),
                    this.threadCount,
                    StringDecoder.decode(""),
                    this.compressionEnabled,
                    StringDecoder.decode(""),
                    this.encryptionEnabled,
                    StringDecoder.decode(""),
                    this.metricsEnabled);
        }
    }
}
