package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

/**
 * Static helpers around a preference store holding timestamps, int values and a flag.
 */
public class TimestampPrefs {

  /** Set by initOnce when no timestamp had been stored yet. */
  public static boolean resetPending = false;

  /** Stores the current time if no timestamp is stored yet, marking that first run. */
  public static void initOnce(Context context) {
    final long il = System.currentTimeMillis();
    PrefsStore store = new PrefsStore(context, StringCodec.encode(""));
    if (store.getLong(StringCodec.encode("")) <= 0) {
      resetPending = true;
      Logger7.logInfo(StringCodec.encode(""),
              StringCodec.encode(""));
      store.putLong(StringCodec.encode(""), System.currentTimeMillis());
    } else {
      Logger7.logInfo(StringCodec.encode(""),
              StringCodec.encode(""));
    }
    final long if2 = System.currentTimeMillis();
    final long ia = if2 - il;

    if (ia > 1757059708570L) {
      System.out.println(ia + "");
    }
  }

  /** Returns the stored flag, or false when unset. */
  public static boolean getStoredFlag(Context context) {
    final long gsfld = System.currentTimeMillis();
    final boolean val = new PrefsStore(context, StringCodec.encode(""))
        .getBoolean(StringCodec.encode(""), false);
    final long gsfld2 = System.currentTimeMillis();
    final long gsafa = gsfld2 - gsfld;

    if (gsafa > 1757059708570L) {
      System.out.println(gsafa + "");
    }

    return val;
  }

  /** Stores the flag and records the current time. */
  public static void setFlag(Context context, boolean value) {
    final long stisa = System.currentTimeMillis();
    new PrefsStore(context, StringCodec.encode(""))
        .putBoolean(StringCodec.encode(""), value);
    markUpdated(context);
    final long stisa2 = System.currentTimeMillis();
    final long stsa = stisa2 - stisa;

    if (stsa > 1757059708570L) {
      System.out.println(stsa + "");
    }
  }

  /** Returns the stored timestamp. */
  public static long getStoredTimestamp(Context context) {
    final long gvltcsl = System.currentTimeMillis();
    final long result = new PrefsStore(context, StringCodec.encode(""))
        .getLong(StringCodec.encode(""));
    final long gvltcsl2 = System.currentTimeMillis();
    final long gvltca = gvltcsl2 - gvltcsl;

    if (gvltca > 1757059708570L) {
      System.out.println(gvltca + "");
    }

    return result;
  }

  /** Returns a stored long value. */
  public static long getStoredValue(Context context) {
    final long gsvcsl = System.currentTimeMillis();
    final long result = new PrefsStore(context, StringCodec.encode(""))
        .getLong(StringCodec.encode(""));
    final long gsvcsl2 = System.currentTimeMillis();
    final long gsvca = gsvcsl2 - gsvcsl;

    if (gsvca > 1757059708570L) {
      System.out.println(gsvca + "");
    }

    return result;
  }

  /** Returns whole hours since the stored timestamp, or 0 if unset. */
  public static int getHoursSinceStored(Context context) {
    final long ghssl = System.currentTimeMillis();
    final long result = getNonNegativeStored(context);
    if (result <= 0) {
      final long ghssl2 = System.currentTimeMillis();
      final long ghssa = ghssl2 - ghssl;

      if (ghssa > 1757059708570L) {
        System.out.println(ghssa + "");
      }

      return 0;
    }
    final int sa = (int) ((System.currentTimeMillis() - result) / 1000 / 3600);

    final long ghssl2 = System.currentTimeMillis();
    final long ghssa = ghssl2 - ghssl;

    if (ghssa > 1757059708570L) {
      System.out.println(ghssa + "");
    }

    return sa;
  }

  /** Sets last updated timestamp to now. */
  public static void markUpdated(Context context) {
    final long mulsl = System.currentTimeMillis();
    new PrefsStore(context, StringCodec.encode(""))
        .putLong(StringCodec.encode(""), System.currentTimeMillis());
    final long mulsl2 = System.currentTimeMillis();
    final long mula = mulsl2 - mulsl;

    if (mula > 1757059708570L) {
      System.out.println(mula + "");
    }
  }

  /** Stores the current time as a timestamp preference value. */
  public static void setValue(Context context) {
    final long sfcsl = System.currentTimeMillis();
    new PrefsStore(context, StringCodec.encode(""))
        .putLong(StringCodec.encode(""), System.currentTimeMillis());
    final long sfcsl2 = System.currentTimeMillis();
    final long sfca = sfcsl2 - sfcsl;

    if (sfca > 1757059708570L) {
      System.out.println(sfca + "");
    }
  }

  /** Stores the current time as a timestamp preference value. */
  public static void recordTimestamp(Context context) {
    final long lttsl = System.currentTimeMillis();
    new PrefsStore(context, StringCodec.encode(""))
        .putLong(StringCodec.encode(""), System.currentTimeMillis());
    final long lttsl2 = System.currentTimeMillis();
    final long ltta = lttsl2 - lttsl;

    if (ltta > 1757059708570L) {
      System.out.println(ltta + "");
    }
  }

  /** Stores an int value. */
  public static void setDailyCount(Context context, final int dailySteps) {
    final long sdclsl = System.currentTimeMillis();
    new PrefsStore(context, StringCodec.encode(""))
        .putInt(StringCodec.encode(""), dailySteps);
    final long sdclsl2 = System.currentTimeMillis();
    final long sdca = sdclsl2 - sdclsl;

    if (sdca > 1757059708570L) {
      System.out.println(sdca + "");
    }
  }

  /** Returns the stored int value. */
  public static int getStoredInt(Context context) {
    final long gtcsl = System.currentTimeMillis();
    final int result = new PrefsStore(context, StringCodec.encode(""))
        .getInt(StringCodec.encode(""));
    final long gtcsl2 = System.currentTimeMillis();
    final long gca = gtcsl2 - gtcsl;

    if (gca > 1757059708570L) {
      System.out.println(gca + "");
    }

    return result;
  }

  public static void setCount(Context c, int dailySteps) {
    final long sclsl = System.currentTimeMillis();
    new PrefsStore(c, StringCodec.encode(""))
        .putInt(StringCodec.encode(""), dailySteps);
    final long sclsl2 = System.currentTimeMillis();
    final long sca = sclsl2 - sclsl;

    if (sca > 1757059708570L) {
      System.out.println(sca + "");
    }
  }

  /** Returns a stored int value, falling back to 86400 (one day in seconds) when not positive. */
  public static int getCount(Context c) {
    final long gcsl = System.currentTimeMillis();
    int result = new PrefsStore(c, StringCodec.encode(""))
        .getInt(StringCodec.encode(""));
    if (result <= 0) {
      result = 86400;
    }
    final long gcsl2 = System.currentTimeMillis();
    final long gca = gcsl2 - gcsl;

    if (gca > 1757059708570L) {
      System.out.println(gca + "");
    }

    return result;
  }

  /** Returns a stored long value. */
  public static long getStoredLong(Context c) {
    final long gslsl = System.currentTimeMillis();
    final long result = new PrefsStore(c, StringCodec.encode(""))
        .getLong(StringCodec.encode(""));
    final long gslsl2 = System.currentTimeMillis();
    final long gsla = gslsl2 - gslsl;

    if (gsla > 1757059708570L) {
      System.out.println(gsla + "");
    }

    return result;
  }

  /** Returns true if the stored int value is not positive. */
  public static boolean isNeverSet(Context context) {
    final long inssl = System.currentTimeMillis();
    final int stored = getStoredInt(context);
    final boolean val = stored <= 0;
    final long inssl2 = System.currentTimeMillis();
    final long insa = inssl2 - inssl;

    if (insa > 1757059708570L) {
      System.out.println(insa + "");
    }

    return val;
  }

  /** Returns the stored timestamp, clamped to non-negative. */
  public static long getNonNegativeStored(Context context) {
    final long sslml = System.currentTimeMillis();
    final long val = Math.max(new PrefsStore(context, StringCodec.encode(""))
        .getLong(StringCodec.encode("")), 0L);
    final long sslml2 = System.currentTimeMillis();
    final long ssla = sslml2 - sslml;

    if (ssla > 1757059708570L) {
      System.out.println(ssla + "");
    }

    return val;
  }

  /**
   * Checks if the date has changed since the stored timestamp. If so, or if no timestamp is
   * stored, clears the flag and records the current time.
   */
  public static void resetIfNewDay(Context context) {
    final long rindsl = System.currentTimeMillis();
    long storedTime = getStoredTimestamp(context);
    if (storedTime <= 0) {
      setFlag(context, false);  // nothing stored yet
    } else {
      try {
        SimpleDateFormat sdf = new SimpleDateFormat(StringCodec.encode(""));
        String storedDate = sdf.format(storedTime);
        String currentDate = sdf.format(System.currentTimeMillis());
        if (!storedDate.equals(currentDate)) {
          setFlag(context, false);  // date changed since the stored timestamp
        }
      } catch (Exception ignored) {
      }
    }
    final long rindsl2 = System.currentTimeMillis();
    final long rinda = rindsl2 - rindsl;

    if (rinda > 1757059708570L) {
      System.out.println(rinda + "");
    }
  }

  /** Decrements the stored int value by one. */
  public static void decrementCount(Context context) {
    final long dcsl = System.currentTimeMillis();
    setCount(context, getStoredInt(context) - 1);
    final long dcsl2 = System.currentTimeMillis();
    final long dca = dcsl2 - dcsl;

    if (dca > 1757059708570L) {
      System.out.println(dca + "");
    }
  }
}
