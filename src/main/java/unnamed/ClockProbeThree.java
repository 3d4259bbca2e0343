/*
 * Groups unrelated probe methods with no fields and no shared state, so they may be called in any
 * order and from any thread. Static printers emit one fixed line, and the numbered clock checks
 * print one of three messages from repeated wall-clock readings. Date methods return new Date
 * objects, empty loops do no work, and the numbered failure methods each raise an unchecked
 * exception wrapping a checked one. Bodies within each numbered family are identical.
 */
package unnamed;

import java.util.Date;

public class ClockProbeThree {
  /**
   * Takes a main-style String array but ignores it; the only effect is one line on System.out, so
   * output order follows call order.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  public void checkClockOrder() {
    // The start reading is taken once; each branch condition below calls the clock again instead
    // of storing a single second reading.
    long startMillis = System.currentTimeMillis();
    // True only if the wall clock moved backward between the two readings, for example after a
    // system time adjustment, since currentTimeMillis is not monotonic.
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      // Any third reading other than the start lands here, including one earlier than the start if
      // the clock stepped back only after the first test.
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockOrder2() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a newly allocated Date on each call, so a caller that mutates it through its setters
   * affects only its own copy.
   */
  public Date currentDate() {
    return new Date();
  }

  /**
   * Runs ten empty iterations, i from 0 through 9, and leaves no state behind.
   */
  public void spinEmptyLoop() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void spinEmptyLoop2() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void throwFailure() {
    try {
      // Throwing and catching in one method means control always passes to the catch block; the
      // message text is carried into the wrapper's cause.
      throw new Exception("Failed");
    } catch (Exception e) {
      // RuntimeException needs no throws declaration, so callers see an unchecked failure whose
      // getCause returns the Exception with message Failed.
      throw new RuntimeException(e);
    }
  }

  public Date currentDate2() {
    return new Date();
  }

  public void checkClockOrder3() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void spinEmptyLoop3() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate3() {
    return new Date();
  }

  public void checkClockOrder4() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void spinEmptyLoop4() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockOrder5() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinEmptyLoop5() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void checkClockOrder6() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate4() {
    return new Date();
  }

  public void spinEmptyLoop6() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public Date currentDate5() {
    return new Date();
  }

  public void checkClockOrder7() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same as throwFailure: every call ends in a RuntimeException, so callers must catch it to
   * continue.
   */
  public void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate6() {
    return new Date();
  }

  public void checkClockOrder8() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void spinEmptyLoop7() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Last of the numbered empty loops; like the others it returns once the counter reaches 10.
   */
  public void spinEmptyLoop8() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
}
