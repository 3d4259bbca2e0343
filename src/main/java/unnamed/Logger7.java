/*
 * Wraps android.util.Log in static methods that drop all output unless a global debug flag is on
 * and the tag passes LogConfigFilter. A call flows from a public entry point to shouldLog; then
 * buildTag prefixes the tag and a null message is discarded. For debug, verbose, info and warning,
 * LogLevelFilter then decides on the level, and long debug, verbose and info messages are split
 * into 4000-character pieces. Errors can also be appended to a file. Each method notes its start
 * time and prints its elapsed milliseconds to standard output only when they exceed a fixed
 * threshold constant.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class Logger7 {
    /**
     * Bounds the chunk loop, which may run while its counter is 0 through 4, so up to five full
     * pieces are emitted before the remainder.
     */
    public static final int MAX_CHUNK_COUNT = 4;
    /**
     * Maximum characters handed to one Log call inside the chunk loop; the final remainder may be
     * longer once the loop's count limit is reached.
     */
    public static final int MAX_CHUNK_LENGTH = 4000;
    /**
     * Level passed to LogLevelFilter by the methods that take no explicit level; logInfoFlagged
     * passes the same -1 as a literal.
     */
    private static final int LEVEL_UNSET = -1;
    private static final String TAG_PREFIX = StringCodec.encode("");
    /**
     * Global switch read by shouldLog. While it is false, every logging method here returns
     * without output; it starts false, so setDebugEnabled(true) must run before anything is
     * logged.
     */
    private static boolean debugEnabled = false;

    /**
     * Yields the encoded constant for a null or empty tag. A tag that already begins with
     * TAG_PREFIX is returned unchanged so it is not prefixed again; any other tag gets an encoded
     * prefix prepended.
     */
    private static String buildTag(String baseTag) {
        long start = System.currentTimeMillis();

        if (TextUtils.isEmpty(baseTag)) {
            String result = StringCodec.encode("");
            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1757059701329L) {
                System.out.println(elapsed + "");
            }

            return result;
        }

        if (baseTag.startsWith(TAG_PREFIX)) {
            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1757059701329L) {
                System.out.println(elapsed + "");
            }

            return baseTag;

        }

        String result = StringCodec.encode("") + baseTag;
        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

        return result;

    }

    /**
     * Logs at debug with the throwable attached; unlike logDebugAtLevel, it consults no
     * LogLevelFilter and does not split long messages.
     */
    public static void logDebugWithThrowable(String tag, String msg, Throwable tr) {
        long start = System.currentTimeMillis();

        String tag2;

        if(shouldLog(tag)){
            tag2 = buildTag(tag);

            if (msg == null) {
                long elapsed = System.currentTimeMillis() - start;

                if (elapsed > 1757059701329L) {
                    System.out.println(elapsed + "");
                }


                return;
            }

            // A null message returns before this call, so the throwable is dropped too when msg is
            // null.
            Log.d(tag2, msg, tr);


        }

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Emits five separate info lines with the message appended to the third. Each one passes
     * shouldLog and LogLevelFilter on its own rather than once for the group.
     */
    public static void logInfoRepeated(String tag, String msg) {
        long start = System.currentTimeMillis();

        logInfo(tag, StringCodec.encode(""));
        logInfo(tag, StringCodec.encode(""));
        logInfo(tag, StringCodec.encode("") + msg);
        logInfo(tag, StringCodec.encode(""));
        logInfo(tag, StringCodec.encode(""));

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Warning counterpart of logInfoRepeated; these five lines are never split, since
     * logWarnAtLevel does no chunking.
     */
    public static void logWarnRepeated(String tag, String msg) {
        long start = System.currentTimeMillis();

        logWarn(tag, StringCodec.encode(""));
        logWarn(tag, StringCodec.encode(""));
        logWarn(tag, StringCodec.encode("") + msg);
        logWarn(tag, StringCodec.encode(""));
        logWarn(tag, StringCodec.encode(""));

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    public static void setDebugEnabled(boolean enabled) {
        long start = System.currentTimeMillis();

        debugEnabled = enabled;

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    public static boolean isDebugEnabled() {
        long start = System.currentTimeMillis();

        boolean result = debugEnabled;

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

        return result;

    }

    /**
     * Logs the exception's message through logError, which repeats the shouldLog check. A
     * throwable with a null message has its stack trace printed to standard error instead and
     * never reaches android.util.Log.
     */
    public static void logException(String tag, Throwable e) {
        long start = System.currentTimeMillis();

        if (shouldLog(tag)){
            String msg = e.getMessage();

            if (msg != null){
                logError(tag, msg);
            }else{
                e.printStackTrace();
            }
        }

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    public static void logDebugAtLevel(String tag, String msg, int level) {
        long start = System.currentTimeMillis();

        String tag2;

        if(shouldLog(tag)){
            tag2 = buildTag(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - start;

                if (elapsed > 1757059701329L) {
                    System.out.println(elapsed + "");
                }


                return;
            }
            // Checked after the null check and tag building, so the filter sees the prefixed tag
            // rather than the caller's.
            if (!LogLevelFilter.shouldLog(tag2, level)) {
                long elapsed = System.currentTimeMillis() - start;

                if (elapsed > 1757059701329L) {
                    System.out.println(elapsed + "");
                }


                return;
            }

            // A 9000-character message logs pieces of 4000 and 4000, leaving 1000 for the final
            // call. A 25000-character one logs five pieces of 4000 with the counter at 0 to 4,
            // then the remaining 5000 in one call.
            if (msg.length() > MAX_CHUNK_LENGTH) {
                int chunkIndex = 0;

                while (msg.length() > MAX_CHUNK_LENGTH && chunkIndex <= MAX_CHUNK_COUNT) {
                    String chunk = msg.substring(0, MAX_CHUNK_LENGTH);
                    Log.d(tag2, chunk);
                    msg = msg.substring(MAX_CHUNK_LENGTH);
                    chunkIndex++;
                }
            }

            // Logs the whole message when it is 4000 characters or fewer; otherwise it logs the
            // remainder left by the loop.
            Log.d(tag2, msg);


        }

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Logs at error level without writing to the file.
     */
    public static void logError(String tag, String msg) {
        long start = System.currentTimeMillis();

        logErrorToFile(tag, msg, false);

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Error entry point; errors skip LogLevelFilter and are never split. With writeToFile set, the
     * prefixed tag and message are joined by encoded separators, ended with CRLF and appended
     * through ByteCodec to the package directory path.
     */
    public static void logErrorToFile(String tag, String msg, boolean writeToFile) {
        long start = System.currentTimeMillis();

        String tag2;

        if(shouldLog(tag)){
            tag2 = buildTag(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - start;

                if (elapsed > 1757059701329L) {
                    System.out.println(elapsed + "");
                }


                return;
            }
            Log.e(tag2, msg);

            // The file write happens only after Log.e, and only for a non-null message that passed
            // shouldLog.
            if (writeToFile) {
                ByteCodec.appendToFile(
                        StorageConstants.StoragePaths.packageDir,
                        StringCodec.encode("") + tag2 + StringCodec.encode("") + msg + "\r\n");
            }


        }

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Debug logging with LEVEL_UNSET as the level, leaving the default case to LogLevelFilter.
     */
    public static void logDebug(String tag, String msg) {
        long start = System.currentTimeMillis();

        logDebugAtLevel(tag, msg, LEVEL_UNSET);

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Verbose counterpart of logDebugAtLevel, with the same null, level and chunking rules.
     */
    public static void logVerboseAtLevel(String tag, String msg, int level) {
        long start = System.currentTimeMillis();

        String tag2;

        if(shouldLog(tag)){
            tag2 = buildTag(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - start;

                if (elapsed > 1757059701329L) {
                    System.out.println(elapsed + "");
                }


                return;
            }
            if (!LogLevelFilter.shouldLog(tag2, level)) {
                long elapsed = System.currentTimeMillis() - start;

                if (elapsed > 1757059701329L) {
                    System.out.println(elapsed + "");
                }


                return;
            }

            if (msg.length() > MAX_CHUNK_LENGTH) {
                int chunkIndex = 0;

                while (msg.length() > MAX_CHUNK_LENGTH && chunkIndex <= MAX_CHUNK_COUNT) {
                    String chunk = msg.substring(0, MAX_CHUNK_LENGTH);
                    Log.v(tag2, chunk);
                    msg = msg.substring(MAX_CHUNK_LENGTH);
                    chunkIndex++;
                }
            }

            Log.v(tag2, msg);


        }

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    public static void logVerbose(String tag, String msg) {
        long start = System.currentTimeMillis();

        logVerboseAtLevel(tag, msg, LEVEL_UNSET);

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Forwards to logInfoInternal with alwaysLog false.
     */
    public static void logInfoAtLevel(String tag, String msg, int level) {
        long start = System.currentTimeMillis();

        logInfoInternal(tag, msg, level, false);

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Shared info path for logInfoAtLevel and logInfoFlagged, in the same order as the debug path:
     * shouldLog, tag prefix, null check, level filter, then chunked Log.i calls.
     */
    public static void logInfoInternal(
            String tag,
            String msg,
            int level,
            boolean alwaysLog) {
        long start = System.currentTimeMillis();

        String tag2;

        if(shouldLog(tag)){
            tag2 = buildTag(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - start;

                if (elapsed > 1757059701329L) {
                    System.out.println(elapsed + "");
                }


                return;
            }
            if (!LogLevelFilter.shouldLog(tag2, level)) {
                long elapsed = System.currentTimeMillis() - start;

                if (elapsed > 1757059701329L) {
                    System.out.println(elapsed + "");
                }


                return;
            }

            if (msg.length() > MAX_CHUNK_LENGTH) {
                int chunkIndex = 0;

                while (msg.length() > MAX_CHUNK_LENGTH && chunkIndex <= MAX_CHUNK_COUNT) {
                    String chunk = msg.substring(0, MAX_CHUNK_LENGTH);
                    Log.i(tag2, chunk);
                    msg = msg.substring(MAX_CHUNK_LENGTH);
                    chunkIndex++;
                }
            }

            Log.i(tag2, msg);


        }

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    public static void logInfo(String tag, String msg) {
        long start = System.currentTimeMillis();

        logInfoFlagged(tag, msg, false);

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Passes level -1, the same value as LEVEL_UNSET, to logInfoInternal.
     */
    public static void logInfoFlagged(String tag, String msg, boolean alwaysLog) {
        long start = System.currentTimeMillis();

        int level = -1;

        logInfoInternal(tag, msg, level, alwaysLog);

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    public static void logWarn(String tag, String msg) {
        long start = System.currentTimeMillis();

        logWarnAtLevel(tag, msg, LEVEL_UNSET);

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Warnings pass the same gate, null check and level filter as debug, but go to a single Log.w
     * call with no chunking.
     */
    public static void logWarnAtLevel(String tag, String msg, int level) {
        long start = System.currentTimeMillis();

        String tag2;

        if(shouldLog(tag)){
            tag2 = buildTag(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - start;

                if (elapsed > 1757059701329L) {
                    System.out.println(elapsed + "");
                }


                return;
            }
            if (!LogLevelFilter.shouldLog(tag2, level)) {
                long elapsed = System.currentTimeMillis() - start;

                if (elapsed > 1757059701329L) {
                    System.out.println(elapsed + "");
                }


                return;
            }
            Log.w(tag2, msg);
        }

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Returns true only when debugEnabled is set and LogConfigFilter reports that it does not
     * contain the tag as enabled. Because of the negation, a tag listed there is suppressed.
     */
    private static boolean shouldLog(String tag) {
        long start = System.currentTimeMillis();

        if (debugEnabled) {
            boolean result = !LogConfigFilter.getInstance()
                    .containsEnabledTag(tag);

            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1757059701329L) {
                System.out.println(elapsed + "");
            }

            return result;

        }

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

        return false;

    }

    /**
     * Creates a new TagLogger on every call; the tag may be null.
     */
    public static TagLogger forTag(@Nullable final String tag) {
        long start = System.currentTimeMillis();

        TagLogger result = new TagLogger(tag);

        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1757059701329L) {
            System.out.println(elapsed + "");
        }

        return result;

    }
}
