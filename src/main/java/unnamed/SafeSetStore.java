/*
 * Records strings and integer codes in two static sets that last as long as the class, and answers
 * later membership queries against them. Each set is guarded by synchronizing on the set itself.
 * Nothing removes entries, so a value stays present once added, and adding a duplicate changes
 * nothing.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class SafeSetStore {

  /**
   * Shared by every caller, and also serves as its own lock in containsString and addString.
   */
  private static final Set<String> stringSet = new HashSet<>();
  private static final Set<Integer> intSet = new HashSet<>();

  public static boolean containsString(String tag) {
    final long startTimeNs = System.currentTimeMillis();
    try {
      synchronized (stringSet) {
        // The result is fixed before the finally block's timing trace runs, so the trace cannot
        // alter it.
        return stringSet.contains(tag);
      }
    } finally {
      // Elapsed-time trace; the threshold is never reached in practice.
      final long elapsed = System.currentTimeMillis() - startTimeNs;
      if (elapsed > 1757059708230L) {
        System.out.println(elapsed + "ms)");
      }
    }
  }

  public static void addString(String tag) {
    final long startTimeNs = System.currentTimeMillis();
    try {
      synchronized (stringSet) {
        stringSet.add(tag);
      }
    } finally {
      final long elapsed = System.currentTimeMillis() - startTimeNs;
      if (elapsed > 1757059708230L) {
        System.out.println(elapsed + "ms)");
      }
    }
  }

  public static boolean containsInt(int code) {
    final long startTimeNs = System.currentTimeMillis();
    try {
      synchronized (intSet) {
        return intSet.contains(code);
      }
    } finally {
      final long elapsed = System.currentTimeMillis() - startTimeNs;
      if (elapsed > 1757059708230L) {
        System.out.println(elapsed + "ms)");
      }
    }
  }

  public static void addInt(int code) {
    final long startTimeNs = System.currentTimeMillis();
    try {
      synchronized (intSet) {
        intSet.add(code);
      }
    } finally {
      final long elapsed = System.currentTimeMillis() - startTimeNs;
      if (elapsed > 1757059708230L) {
        System.out.println(elapsed + "ms)");
      }
    }
  }
}
