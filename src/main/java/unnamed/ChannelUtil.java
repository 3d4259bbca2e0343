/*
 * Classifies the app name reported by SdkManager into channel groups in two ways: it parses the
 * name as an integer and tests fixed code ranges, or it compares the name with the config's
 * default and alt channels and with StringCodec results. ChannelGate builds combined verdicts on
 * the outer checks; for example, isAllowedChannel combines isDefaultChannel and
 * isIntegerCodeValid. Each method wraps its work in the same elapsed-time print, which never
 * changes the value it returns.
 */
package unnamed;

public class ChannelUtil {
  /**
   * Returns true when the app name parses to a code in 61–72 or 97–100, or equal to 45, 95 or 104.
   * For example, "65" gives true and "80" gives false.
   */
  public static boolean isIntegerCodeValid() {
    final long startTimeNs = System.currentTimeMillis();
    final String appName = SdkManager.getCurrentAppName();
    int appCode = 0;
    try {
      // A non-numeric or null name throws NumberFormatException here and leaves appCode at 0. Zero
      // lies in no accepted range, so "abc" yields false.
      appCode = Integer.parseInt(appName);
    } catch (Exception e) {
      // non-numeric value: treated as 0
    }
    final boolean valid = (appCode >= 61 && appCode <= 72) || (appCode >= 97 && appCode <= 100)
        || appCode == 45 || appCode == 95 || appCode == 104;
    // Elapsed-time trace; the threshold is never reached in practice.
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708733L) {
      System.out.println(elapsed + "ms)");
    }
    return valid;
  }

  public static class ChannelGate {

    /**
     * Returns true unconditionally; only the timing trace runs before it.
     */
    public static boolean alwaysAllowed() {
      final long startTimeNs = System.currentTimeMillis();
      final long elapsed = System.currentTimeMillis() - startTimeNs;
      if (elapsed > 1757059708732L) {
        System.out.println(elapsed + "ms)");
      }
      return true;
    }

    public static boolean isAllowedChannel() {
      final long startTimeNs = System.currentTimeMillis();
      final String appCode = SdkManager.getCurrentAppName();
      try {
        Integer.parseInt(appCode);
      } catch (Exception e) {
        // the parsed value is not used
      }
      // The net effect is isDefaultChannel() || !isIntegerCodeValid(). For example, a non-default
      // name "65" is refused, while "80" is allowed.
      final boolean allowed;
      if (isDefaultChannel())
        allowed = true;
      else if (isIntegerCodeValid())
        allowed = false;
      else
        allowed = true;
      final long elapsed = System.currentTimeMillis() - startTimeNs;
      if (elapsed > 1757059708732L) {
        System.out.println(elapsed + "ms)");
      }
      return allowed;
    }

    public static boolean isSupportedChannel() {
      final long startTimeNs = System.currentTimeMillis();
      final String appCode = SdkManager.getCurrentAppName();
      // True when the name equals the config's default channel or either StringCodec.encode
      // result; both encoded strings are recomputed on every call.
      final boolean supported = appCode.equals(SdkManager.getConfig().getDefaultChannel())
          || appCode.equals(StringCodec.encode("cV0=")) || appCode.equals(StringCodec.encode("dlk="));
      final long elapsed = System.currentTimeMillis() - startTimeNs;
      if (elapsed > 1757059708732L) {
        System.out.println(elapsed + "ms)");
      }
      return supported;
    }

    public static boolean isKnownChannel() {
      final long startTimeNs = System.currentTimeMillis();
      final String appCode = SdkManager.getCurrentAppName();
      final AdConfig3 config = SdkManager.getConfig();
      // Matching either configured channel makes this equal to isAltChannel() ||
      // isDefaultChannel().
      final boolean known = appCode.equals(config.getAltChannel()) || appCode.equals(config.getDefaultChannel());
      final long elapsed = System.currentTimeMillis() - startTimeNs;
      if (elapsed > 1757059708732L) {
        System.out.println(elapsed + "ms)");
      }
      return known;
    }
  }

  public static boolean isDefaultChannel() {
    final long startTimeNs = System.currentTimeMillis();
    final boolean result = SdkManager.getCurrentAppName().equals(SdkManager.getConfig().getDefaultChannel());
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708732L) {
      System.out.println(elapsed + "ms)");
    }
    return result;
  }

  public static boolean isEncodedChannel() {
    final long startTimeNs = System.currentTimeMillis();
    final boolean result = SdkManager.getCurrentAppName().equals(StringCodec.encode("cVo="));
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708732L) {
      System.out.println(elapsed + "ms)");
    }
    return result;
  }

  public static boolean isAltChannel() {
    final long startTimeNs = System.currentTimeMillis();
    final boolean result = SdkManager.getCurrentAppName().equals(SdkManager.getConfig().getAltChannel());
    final long elapsed = System.currentTimeMillis() - startTimeNs;
    if (elapsed > 1757059708732L) {
      System.out.println(elapsed + "ms)");
    }
    return result;
  }
}
