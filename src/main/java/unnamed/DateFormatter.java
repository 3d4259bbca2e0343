/*
 * Formats and parses dates with SimpleDateFormat instances held per pattern in ThreadLocals, so
 * each thread reuses its own formatter instead of sharing one. Every formatting entry point
 * replaces an empty pattern with DEFAULT_PATTERN and returns "" when no formatter can be built or
 * formatting throws IllegalArgumentException. isEarlierThan and isAfterReferenceDate both parse
 * one fixed reference string with DEFAULT_PATTERN and compare a caller's time against it,
 * returning false when parsing fails.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 日期
 */

public class DateFormatter {

    /**
     * Used when a caller passes an empty or null pattern, and by both reference-date comparisons.
     */
    public static final String DEFAULT_PATTERN = StringDecoder.encode("");
    public static final String DATE_PATTERN = StringDecoder.encode("");

    /**
     * Keyed by pattern alone: the locale passed when a pattern is first cached is the one every
     * later caller and thread gets for that pattern. The plain HashMap is only touched inside the
     * synchronized getThreadLocalFormat.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> FORMAT_CACHE = new HashMap<>();



    // 通用的格式化方法
    public static String format(Date date, String pattern, Locale locale) {

        long currentTimeMillis = System.currentTimeMillis();

        // TextUtils.isEmpty catches both null and "", so neither reaches SimpleDateFormat.
        if (TextUtils.isEmpty(pattern)) {
            pattern = DEFAULT_PATTERN;
        }

        String formattedDate = "";
        SimpleDateFormat format = getThreadLocalFormat(pattern, locale);
        if (format == null) {

            long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1757059708746L) {

                System.out.println(cost + "");

            }

            // A null formatter means the pattern could not be compiled; the caller gets "" instead
            // of an exception.
            return formattedDate;

        }

        try {
            // An IllegalArgumentException is swallowed, so formattedDate keeps its "" value.
            formattedDate = format.format(date);
        } catch (IllegalArgumentException e) {
        }

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1757059708746L) {

            System.out.println(cost + "");

        }

        return formattedDate;
    }

    // 根据PATTERN获取ThreadLocal
    // 主要为了复用
    private static synchronized SimpleDateFormat getThreadLocalFormat(final String pattern, final Locale locale) {

        long currentTimeMillis = System.currentTimeMillis();

        // The method is synchronized, so two threads asking for a new pattern cannot both create
        // and store an entry at once.
        ThreadLocal<SimpleDateFormat> formatLocal ;
        formatLocal = FORMAT_CACHE.get(pattern);
        if (formatLocal == null) {
            // The anonymous ThreadLocal captures pattern and locale, so every thread that later
            // calls get() builds its own formatter with these same values.
            formatLocal = new ThreadLocal<SimpleDateFormat>() {
                @Override
                public SimpleDateFormat initialValue() {

                    long currentTimeMillis1 = System.currentTimeMillis();

                    SimpleDateFormat format = createFormat();

                    long cost1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (cost1 > 1757059708745L) {

                        System.out.println(cost1 + "");

                    }

                    return format;
                }

                public SimpleDateFormat createFormat() {

                    long currentTimeMillis1 = System.currentTimeMillis();

                    SimpleDateFormat format = null;
                    try {
                        // A null locale falls back to the device default.
                        if (locale == null) {
                            format = new SimpleDateFormat(pattern, Locale.getDefault());
                        } else {
                            format = new SimpleDateFormat(pattern, locale);
                        }
                    } catch (Exception e) {
                    }

                    long cost1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (cost1 > 1757059708745L) {

                        System.out.println(cost1 + "");

                    }

                    return format;
                }
            };

            // get() runs initialValue on this thread; only a non-null formatter gets cached, so a
            // bad pattern is not stored and is rebuilt and rejected on every call.
            if (formatLocal.get() != null) {
                FORMAT_CACHE.put(pattern, formatLocal);
            }
        }
        // On another thread the first get() builds that thread's own instance through
        // initialValue.
        SimpleDateFormat simpleDateFormat = formatLocal.get();

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1757059708746L) {

            System.out.println(cost + "");

        }

        return simpleDateFormat;
    }

    // 判断解析出的参考日期是否早于给定时间戳
    public static boolean isEarlierThan(final long targetTimestamp) {

        long currentTimeMillis = System.currentTimeMillis();

        SimpleDateFormat format = getThreadLocalFormat(DEFAULT_PATTERN, Locale.getDefault());
        try {
            // The fixed reference string is parsed on each call; nothing caches the resulting
            // Date.
            Date date = format.parse(StringDecoder.encode(""));
            if (date != null) {
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1757059708746L) {

                    System.out.println(cost + "");

                }
                // The comparison is strict: with a reference of 1000 ms, a target of 1000 returns
                // false and 1001 returns true.
                return date.getTime() < targetTimestamp;
            }
        } catch (ParseException e) {

            long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1757059708746L) {

                System.out.println(cost + "");

            }

            // A parse failure is reported as not earlier rather than thrown.
            return false;

        }

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1757059708746L) {

            System.out.println(cost + "");

        }

        return false;
    }

    // 将Date转化为格式字符串
    public static String formatWithPattern(final Date date, final String pattern) {

        long currentTimeMillis = System.currentTimeMillis();

        // Passes the default locale, so with the pattern-keyed cache any pattern already cached
        // keeps the locale it was first created with.
        String formattedDate = format(date, pattern, Locale.getDefault());

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1757059708746L) {

            System.out.println(cost + "");

        }

        return formattedDate;
    }

    public static String formatWithLocale(Date date, Locale locale) {

        long currentTimeMillis = System.currentTimeMillis();

        // The caller's locale only takes effect when DEFAULT_PATTERN is not cached yet.
        String formattedDate = format(date, DEFAULT_PATTERN, locale);

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1757059708746L) {

            System.out.println(cost + "");

        }

        return formattedDate;
    }

    public static String formatMillis(long millis, String pattern) {

        long currentTimeMillis = System.currentTimeMillis();

        // Same empty-pattern fallback as format, but always with the default locale.
        if (TextUtils.isEmpty(pattern)) {
            pattern = DEFAULT_PATTERN;
        }

        String formattedDate = "";
        SimpleDateFormat format = getThreadLocalFormat(pattern, Locale.getDefault());
        if (format == null) {

            long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1757059708746L) {

                System.out.println(cost + "");

            }

            return formattedDate;

        }

        try {
            // The long is boxed, and DateFormat.format(Object) treats any Number as epoch
            // milliseconds.
            formattedDate = format.format(millis);
        } catch (IllegalArgumentException e) {
        }

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1757059708746L) {

            System.out.println(cost + "");

        }

        return formattedDate;
    }


    // 判断输入的日期是否晚于参考日期
    public static boolean isAfterReferenceDate(Date targetDate) {
        SimpleDateFormat format;

        long currentTimeMillis = System.currentTimeMillis();

        try {
            format = DateFormatter.getThreadLocalFormat(DateFormatter.DEFAULT_PATTERN, Locale.getDefault());
            // Date.after is strict, so a target equal to the reference date returns false.
            return targetDate.after(format.parse(StringDecoder.encode("")));
        } catch (ParseException e) {
            long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1757059708746L) {

                System.out.println(cost + "");

            }

            // As in isEarlierThan, a reference string that fails to parse reports false.
            return false;
        }
    }


    public static String formatDate(Date targetDate) {

        long currentTimeMillis = System.currentTimeMillis();

        // Identical to formatWithPattern with DEFAULT_PATTERN and the default locale.
        String formattedDate = formatWithPattern(targetDate, DEFAULT_PATTERN);

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1757059708746L) {

            System.out.println(cost + "");

        }

        return formattedDate;
    }
}
