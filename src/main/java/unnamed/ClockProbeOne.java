/*
 * Gathers independent public methods that share no fields and need no call order. Static printers
 * write a fixed greeting, some methods return a fresh Date of the current time, some run empty
 * counting loops, some always end in an unchecked exception, and clock checks compare successive
 * readings of the system wall clock. Many methods are exact copies under numbered names, so a
 * change to one behaviour must be repeated in each copy to keep them alike.
 */
package unnamed;

import java.util.Date;

public class ClockProbeOne {
  /**
   * The args array is never read, so any value, including null, prints the same line to standard
   * output.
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
   * Each call allocates a new Date set to the current system time to the millisecond, so two calls
   * give distinct objects that may hold equal times.
   */
  public Date currentDate() {
    return new Date();
  }

  /**
   * Counts i from 0 to 9 with an empty body; the method has no side effects and returns nothing.
   */
  public void spinEmptyLoop() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void throwFailure() {
    try {
      // The checked Exception is thrown and caught in the same block, so the method never returns
      // normally.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping lets a checked failure escape a method with no throws clause; the original
      // Exception stays reachable through getCause.
      throw new RuntimeException(e);
    }
  }

  public void checkClockOrder() {
    // System.currentTimeMillis follows the wall clock, which can be set back, so a later reading
    // smaller than this one is possible and reaches the first branch.
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      // Reached only when neither later reading matched its test, so the output depends on timing
      // and is not repeatable across runs.
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate2() {
    return new Date();
  }

  public void spinEmptyLoop2() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public Date currentDate3() {
    return new Date();
  }

  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinEmptyLoop3() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public Date currentDate4() {
    return new Date();
  }

  public void spinEmptyLoop4() {
    for (int i = 0; i < 10; i++) {
      ;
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

  public Date currentDate5() {
    return new Date();
  }

  public void spinEmptyLoop5() {
    for (int i = 0; i < 10; i++) {
      ;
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

  public void spinEmptyLoop6() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void spinEmptyLoop7() {
    for (int i = 0; i < 10; i++) {
      ;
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

  public Date currentDate6() {
    return new Date();
  }

  public Date currentDate7() {
    return new Date();
  }

  public Date currentDate8() {
    return new Date();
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

  public Date currentDate9() {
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

  public Date currentDate10() {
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

  public Date currentDate11() {
    return new Date();
  }

  public Date currentDate12() {
    return new Date();
  }

  public Date currentDate13() {
    return new Date();
  }
}
