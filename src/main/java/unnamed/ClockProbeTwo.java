/*
 * Collects standalone public methods with no fields, so no call depends on another and none needs
 * setup. Eleven static printers each write the same greeting, and the clock checks take a start
 * time and compare fresh wall-clock readings against it to choose a message. Date methods hand
 * back new Date objects, failure methods always throw an unchecked wrapper around a checked
 * exception, and empty loops only count.
 */
package unnamed;

import java.util.Date;

public class ClockProbeTwo {
  /**
   * The parameter has the shape of a main signature but is never read; a call with null or an
   * empty array prints the same Hello line.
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

  /**
   * Eleventh copy of the printer; because the bodies are identical, changing the greeting means
   * editing every numbered copy.
   */
  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Creates a Date from the current time in milliseconds since the epoch; nothing is cached, so
   * each call reflects the clock at that moment.
   */
  public Date currentDate() {
    return new Date();
  }

  public void throwFailure() {
    try {
      // Control always moves straight to the catch block, so no statement after the throw inside
      // the try could run.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception is kept as the cause, so a caller can inspect the Failed message
      // through getCause while the method declares no checked exceptions.
      throw new RuntimeException(e);
    }
  }

  public Date currentDate2() {
    return new Date();
  }

  public void checkClockOrder() {
    // Captures the first wall-clock reading; the later comparisons read the clock anew each time
    // rather than keeping one value.
    long startMillis = System.currentTimeMillis();
    // Wall-clock time can step back after a time adjustment, so a second reading below the first
    // is possible and selects the travelling message.
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      // Covers a third reading later than the start and also one earlier than it, so this message
      // alone does not prove the clock advanced.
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

  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate3() {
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

  /**
   * Counts from 0 to 9 doing nothing; the method neither reads nor changes any state.
   */
  public void spinEmptyLoop() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void checkClockOrder9() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinEmptyLoop2() {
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

  /**
   * Like each numbered failure method, this never returns normally; every call throws a
   * RuntimeException.
   */
  public void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a separate mutable Date on each call, so a caller can change it without affecting
   * other results.
   */
  public Date currentDate4() {
    return new Date();
  }

  public Date currentDate5() {
    return new Date();
  }

  public void checkClockOrder10() {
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

  public Date currentDate6() {
    return new Date();
  }

  public void spinEmptyLoop4() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  /**
   * Fifth empty loop, identical to the others and free of side effects.
   */
  public void spinEmptyLoop5() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
}
