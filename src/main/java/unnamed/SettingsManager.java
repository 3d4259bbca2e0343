/*
 * Keeps app state in a PrefsStore opened on the application object: session strings with an int
 * and a ready flag, launch and other counters, timestamps, a lifetime total and a running per-day
 * total. One lazily created instance is handed out by getInstance, and every method reads or
 * writes the store directly, so the store is the only state the methods share. Each key string is
 * produced by StringCodec.encode at the point of use. Every method also measures its own run time
 * and prints the elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;

public class SettingsManager
{
    /**
     * Key strings computed once when the class initializes; nine are private and only KEY_10 is
     * visible outside, and the private constructor stops instantiation.
     */
    public static final class PrefKeys
    {
        private static final String KEY_1 = StringCodec.encode("");
        private static final String KEY_2 = StringCodec.encode("");
        private static final String KEY_3 = StringCodec.encode("");
        private static final String KEY_4 = StringCodec.encode("");
        private static final String KEY_5 = StringCodec.encode("");
        private static final String KEY_6 = StringCodec.encode("");
        private static final String KEY_7 = StringCodec.encode("");
        private static final String KEY_8 = StringCodec.encode("");
        private static final String KEY_9 = StringCodec.encode("");
        public static final String KEY_10 = StringCodec.encode("");

        private PrefKeys()
        {
        }
    }

    /**
     * Backing key-value store, created once in the constructor; every getter and setter below goes
     * through it.
     */
    private PrefsStore store;
    private static boolean initialized;
    /**
     * Shared instance, created on the first getInstance call and returned again on every later
     * one.
     */
    private static SettingsManager instance;

    private SettingsManager()
    {
        // Opens the store against the object SdkManager.getApplication returns, so that must be
        // available before the first getInstance call.
        store = new PrefsStore(SdkManager.getApplication(), StringCodec.encode(""));
    }

    /**
     * Builds the instance only while the field is still null; later calls return the same object.
     */
    public static SettingsManager getInstance()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            if (instance == null)
            {
                instance = new SettingsManager();
            }
            SettingsManager returnedObject = instance;
            long benchmarkingEnd = System.currentTimeMillis();

            // Elapsed time is printed only when it passes this fixed threshold; the same check
            // closes every method in the class.
            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
            return returnedObject;
        }
    }

    /**
     * Writes zero to two long keys and one int key and leaves every other stored value untouched.
     */
    public void resetDefaults()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            store.putLong(StringCodec.encode(""), 0L);
            store.putInt(StringCodec.encode(""), 0);
            store.putLong(StringCodec.encode(""), 0L);
        }
        long benchmarkingEnd = System.currentTimeMillis();

        if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
        {
            System.out.println((benchmarkingEnd - benchmarkingStart) + "");
        }
    }

    /**
     * Reports whether a nonzero long has been stored; a stored 0 counts as no timestamp.
     */
    public boolean hasTimestamp()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            long storedFirstRun;
            storedFirstRun = store.getLong(StringCodec.encode(""));
            boolean returnedObject = storedFirstRun != 0L;
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
            return returnedObject;
        }
    }

    /**
     * Returns the stored string unchanged, with no null or empty check.
     */
    public String getToken()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            String returnedObject = store.getString(StringCodec.encode(""));
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
            return returnedObject;
        }
    }

    /**
     * Marks the count as cleared with -1, a value that a greater-than-zero test such as the one in
     * hasCount rejects.
     */
    public void clearCount()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            store.putInt(StringCodec.encode(""), -1);
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
        }
    }

    /**
     * Needs both that the key exists and that its boolean is true; && short-circuits, so
     * getBoolean is not called when contains is false.
     */
    public boolean isReady()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            boolean contains;
            contains = store.contains(StringCodec.encode(""))
                    && store.getBoolean(StringCodec.encode(""));
            boolean returnedObject = contains;
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
            return returnedObject;
        }
    }

    /**
     * Stamps the current time first, then reads the count through getLaunchCount and writes it
     * back plus one, e.g. a stored 3 becomes 4 and a stored -1 becomes 0.
     */
    public void recordLaunch()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            store.putLong(StringCodec.encode(""), System.currentTimeMillis());
            int lastRunCount = getLaunchCount();
            store.putInt(StringCodec.encode(""), lastRunCount + 1);
        }
        long benchmarkingEnd = System.currentTimeMillis();

        if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
        {
            System.out.println((benchmarkingEnd - benchmarkingStart) + "");
        }
    }

    /**
     * Overwrites the stored int with the given value; no range check is made.
     */
    public void setCount(int sessionCount)
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            store.putInt(StringCodec.encode(""), sessionCount);
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
        }
    }

    /**
     * Stores each argument under its own key through five separate store calls, in the order the
     * parameters are listed.
     */
    public void saveSession(String sessionId, String session_token, String session_secret, int hardwareOffset, boolean isReady)
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            store.putString(StringCodec.encode(""), sessionId);
            store.putString(StringCodec.encode(""), session_token);
            store.putString(StringCodec.encode(""), session_secret);
            store.putInt(StringCodec.encode(""), hardwareOffset);
            store.putBoolean(StringCodec.encode(""), isReady);
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
        }
    }

    /**
     * True only for a stored int above 0, so 0 and negative values such as -1 both give false.
     */
    public boolean hasCount()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            boolean returnedObject = store.getInt(StringCodec.encode("")) > 0;
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
            return returnedObject;
        }
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so a missing value and a
     * blanked one both give false.
     */
    public boolean hasToken()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            boolean returnedObject = !TextUtils.isEmpty(store.getString(StringCodec.encode("")));
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
            return returnedObject;
        }
    }

    /**
     * Adds amount to a running total kept together with the current day of year (1 to 366) and
     * returns the total that it writes back.
     */
    public long accumulateDailyTotal(int amount)
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            Calendar cal = Calendar.getInstance();
            int day = cal.get(Calendar.DAY_OF_YEAR);
            // Stored as "<day of year><separator><total>"
            String dailyCount;
            dailyCount = store.getString(StringCodec.encode(""));
            // No stored record yet: start one with amount alone and return amount.
            if (TextUtils.isEmpty(dailyCount))
            {
                store.putString(StringCodec.encode(""), day + StringCodec.encode("") + amount);
                long returnedObject = amount;
                long benchmarkingEnd = System.currentTimeMillis();

                if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
                {
                    System.out.println((benchmarkingEnd - benchmarkingStart) + "");
                }
                return returnedObject;
            }

            long total;
            int readDay;
            // parts[0] should hold the day and parts[1] the total once the record is split at the
            // separator.
            String[] parts = dailyCount.split(StringCodec.encode(""));
            // These defaults remain in place for any value whose parsing throws; a bad number or a
            // record with no separator is caught and printed rather than passed to the caller.
            total = amount;
            readDay = day;
            try
            {
                readDay = Integer.parseInt(parts[0]);
                total = Long.parseLong(parts[1]);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Same day as the record: add amount to the stored total, e.g. stored day 120 with
            // total 50 and amount 10 on day 120 gives 60.
            if (day == readDay)
            {
                total += amount;
            }
            // The record is rewritten with today's day of year, so the next call compares against
            // today.
            store.putString(StringCodec.encode(""), day + StringCodec.encode("") + total);
            long returnedObject = total;
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
            return returnedObject;
        }
    }

    /**
     * The int amount is widened to long before adding, so a stored 100 plus 25 stores and returns
     * 125, and a negative amount lowers the total.
     */
    public long addToTotal(int amount)
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            long returnedObject;
            long newTotal;
            newTotal = store.getLong(StringCodec.encode("")) + amount;
            store.putLong(StringCodec.encode(""), newTotal);
            returnedObject = newTotal;
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
            return returnedObject;
        }
    }

    /**
     * Returns the stored int as is; unlike hasCount, no sign check is applied.
     */
    public int getCount()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            int count;
            count = store.getInt(StringCodec.encode(""));
            int returnedObject = count;
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
            return returnedObject;
        }
    }

    /**
     * Blanks three string values, sets an int to -1 and a long to 0, and deletes one key outright
     * with remove; the blanked strings read as empty to TextUtils.isEmpty checks like the one in
     * hasToken.
     */
    public void clearSession()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            store.putString(StringCodec.encode(""), "");
            store.putInt(StringCodec.encode(""), -1);
            store.putString(StringCodec.encode(""), "");
            store.putString(StringCodec.encode(""), "");
            store.putLong(StringCodec.encode(""), 0L);
            store.remove(StringCodec.encode(""));
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
        }
    }

    /**
     * Returns the stored string unchanged, with no null or empty check.
     */
    public String getSessionId()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            String returnedObject = store.getString(StringCodec.encode(""));
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
            return returnedObject;
        }
    }

    /**
     * Returns the stored string unchanged, with no null or empty check.
     */
    public String getSessionToken()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            String returnedObject = store.getString(StringCodec.encode(""));
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
            return returnedObject;
        }
    }

    /**
     * recordLaunch reads this value before it writes the incremented count.
     */
    public int getLaunchCount()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            int returnedObject = store.getInt(StringCodec.encode(""));
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
            return returnedObject;
        }
    }

    /**
     * True only for a stored total above 0; zero and negative totals, which addToTotal reaches
     * with negative amounts, give false.
     */
    public boolean hasTotal()
    {
        long benchmarkingStart = System.currentTimeMillis();
        {

            boolean returnedObject = store.getLong(StringCodec.encode("")) > 0L;
            long benchmarkingEnd = System.currentTimeMillis();

            if ((benchmarkingEnd - benchmarkingStart) > 1757059715178L)
            {
                System.out.println((benchmarkingEnd - benchmarkingStart) + "");
            }
            return returnedObject;
        }
    }
}
