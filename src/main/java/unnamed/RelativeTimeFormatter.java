/*
 * Turns a past Date into a localized "time ago" phrase by measuring its gap from the current time
 * given by AdPasser and picking the first unit whose threshold the gap is under. The minute, hour
 * and day cut-offs sit half a unit past the unit (90 s, 90 min, 36 h), so counts round to the
 * nearest unit. Texts and templates come from RelativeTimeText and are filled by MessageFormat.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.Date;

public class RelativeTimeFormatter {

    /**
     * 格式化相对时间
     *
     * @param relativeDate Date
     * @return 返回相对时间的消息
     */
    public static String formatRelativeTime(final Date relativeDate) {
        long millis = AdPasser.getInstance().getCurrentTime() - relativeDate.getTime();
        // A date later than the current time reports the just-now text rather than a negative
        // count.
        if (millis < 0) {
            return RelativeTimeText.getInstance().justNow;
        }
        // Gaps up to 89,999 ms are shown in seconds; e.g. 61,500 ms rounds to 62.
        if (millis < addHalf(MINUTE_MILLIS)) {
            return MessageFormat.format(RelativeTimeText.getInstance().secondsAgo,
                    divideRounded(millis, SECOND_MILLIS));
        }
        if (millis < addHalf(HOUR_MILLIS)) {
            return MessageFormat.format(RelativeTimeText.getInstance().minutesAgo,
                    divideRounded(millis, MINUTE_MILLIS));
        }
        if (millis < addHalf(DAY_MILLIS)) {
            return MessageFormat.format(RelativeTimeText.getInstance().hoursAgo,
                    divideRounded(millis, HOUR_MILLIS));
        }
        long days = 14 * DAY_MILLIS;
        if (millis < days) {
            return MessageFormat.format(RelativeTimeText.getInstance().daysAgo,
                    divideRounded(millis, DAY_MILLIS));
        }
        long weeks = 10 * WEEK_MILLIS;
        if (millis < weeks) {
            return MessageFormat.format(RelativeTimeText.getInstance().weeksAgo,
                    divideRounded(millis, WEEK_MILLIS));
        }
        // Between ten weeks and 365 days, months are counted as 30 days, so 300 days reads as 10
        // months.
        if (millis < YEAR_MILLIS) {
            return MessageFormat.format(RelativeTimeText.getInstance().monthsAgo,
                    divideRounded(millis, MONTH_MILLIS));
        }
        long year5 = 5 * YEAR_MILLIS;
        if (millis < year5) {
            // Years are whole twelve-month blocks of rounded months; e.g. 800 days rounds to 27
            // months, which gives year 2.
            long year = divideRounded(millis, MONTH_MILLIS) / 12;
            String yearUnit = year > 1 ? RelativeTimeText.getInstance().yearsUnit :
                    RelativeTimeText.getInstance().yearUnit;

            // The remainder uses 365-day years, so 800 − 730 = 70 days rounds to 2 months. A
            // result of 0 selects the years-only template and an empty unit.
            long months = divideRounded(millis - year * YEAR_MILLIS, MONTH_MILLIS);
            String monthUnit =
                    months > 1 ? RelativeTimeText.getInstance().monthsUnit : months == 1 ? RelativeTimeText.getInstance().monthUnit : "";

            String template = months == 0 ? RelativeTimeText.getInstance().yearsOnlyAgo :
                    RelativeTimeText.getInstance().yearsAndMonthsAgo;

            return MessageFormat.format(template, year, yearUnit, months, monthUnit);
        }
        return MessageFormat.format(RelativeTimeText.getInstance().yearsAgo,
                divideRounded(millis, YEAR_MILLIS));
    }

    public static final long SECOND_MILLIS = 1000;
    public static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    public static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    public static final long WEEK_MILLIS = 7 * DAY_MILLIS;
    public static final long MONTH_MILLIS = 30 * DAY_MILLIS;
    public static final long YEAR_MILLIS = 365 * DAY_MILLIS;

    /**
     * Returns one and a half units, the cut-off for rounding up to the next unit.
     */
    private static long addHalf(long value) {
        return value + value / 2;
    }

    /**
     * Rounds half up for non-negative a; e.g. 90 s in minutes gives (90,000 + 30,000) / 60,000 =
     * 2.
     */
    private static long divideRounded(long a, long b) {
        return (a + b / 2) / b;
    }
}
