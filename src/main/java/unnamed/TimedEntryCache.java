/*
 * Keeps a process-wide map from string keys to CacheEntry objects and forwards calls to those
 * entries by key. storeEntry creates an entry, reads an expiry number embedded in the key, and
 * files the entry under the whole key. Each dispatch method looks a key up and calls one
 * particular handler on its entry, and findEntry returns the entry itself. Every public method
 * times its own work with the wall clock and prints the elapsed milliseconds only when they exceed
 * a fixed constant.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TimedEntryCache {
    /**
     * The map is static, so every caller shares it. storeEntry is the only writer, and nothing in
     * this class removes entries.
     */
    private static Map<String, CacheEntry> entries = new HashMap<>();

    /**
     * Calling this again with the same key replaces the earlier entry and discards its state.
     */
    public static void storeEntry(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = new CacheEntry();
    long expiry = 0L;
    // Splits the key on the delimiter characters held in the encoded string. Because the third
    // argument is false, the delimiters themselves are never returned as tokens.
    StringTokenizer tokenizer = new StringTokenizer(key, StringCodec.encode("eEg="), false);
    while (tokenizer.hasMoreTokens()) {
        String token = tokenizer.nextToken();
        // Only the first token that begins with the marker counts. The loop stops there even if
        // parsing fails, so later marker tokens are never tried.
        if (token != null && token.startsWith(StringCodec.encode("NQpa"))) {
            try {
                // replace removes every occurrence of the marker, not just the prefix, so
                // marker+12+marker+3 parses as 123. A non-numeric remainder, or one outside the
                // long range, throws NumberFormatException; that is caught and leaves expiry at 0,
                // which is also what a key with no marker token gets.
                expiry = Long.parseLong(token.replace(StringCodec.encode("NQpa"), ""));
            } catch (Exception ignored) {
            }
            break;
        }
    }
    entry.setExpiry(expiry);
    entries.put(key, entry);
    long elapsed = System.currentTimeMillis() - startMillis;
    // The elapsed time prints only when it exceeds the constant, and the output is the number
    // followed by the text ms).
    if (elapsed > 1757059701293L) {
        System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntryOne(String key) {
    long startMillis = System.currentTimeMillis();
    // An unknown key finds null, and the handler call is skipped without error; the timing check
    // still runs.
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleOne();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701293L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntryTwo(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleTwo();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701293L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntryThree(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleThree();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701294L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntryFour(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleFour();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701293L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntryFive(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleFive();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701294L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntrySix(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleSix();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701294L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntrySeven(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleSeven();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701294L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntryEight(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleEight();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701293L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntryNine(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleNine();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701294L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntryTen(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleTen();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701293L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntryEleven(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleEleven();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701293L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntryTwelve(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleTwelve();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701294L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntryThirteen(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleThirteen();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701293L) {
      System.out.println(elapsed + "ms)");
    }
  }

  /**
   * Returns null for a key that was never stored. Otherwise it hands back the same object the map
   * holds, so changes made through it are seen by later dispatch calls.
   */
  public static CacheEntry findEntry(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701293L) {
      System.out.println(elapsed + "ms)");
    }
    return entry;
  }

  /**
   * The lookup uses the exact key string as stored, including any marker token. A key that differs
   * only in its expiry part therefore finds a different entry or none.
   */
  public static void dispatchEntryFourteen(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleFourteen();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701294L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntryFifteen(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleFifteen();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701293L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public static void dispatchEntrySixteen(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleSixteen();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701293L) {
      System.out.println(elapsed + "ms)");
    }
  }

  /**
   * The measured span covers only the lookup and the handler call; the time spent printing falls
   * outside it.
   */
  public static void dispatchEntrySeventeen(String key) {
    long startMillis = System.currentTimeMillis();
    CacheEntry entry = entries.get(key);
    if (entry != null) {
      entry.handleSeventeen();
    }
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1757059701293L) {
      System.out.println(elapsed + "ms)");
    }
  }
}
