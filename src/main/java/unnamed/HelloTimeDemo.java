/*
 * Stateless demo methods of five kinds: eleven static greeting printers, checked-exception
 * wrappers that always throw, Date getters for the current instant, clock comparisons that print
 * one of three messages, and empty ten-iteration loops. The class has no field, so each method
 * runs on its own and no call order matters. The instance methods need an object only because they
 * are not declared static.
 */
package unnamed;

import java.util.Date;

public class HelloTimeDemo {
  /**
   * Prints one line and ignores args. The String[] signature matches that of main, but the name is
   * not main, so the JVM will not start the program here.
   */
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSix(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloEight(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloNine(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTen(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloEleven(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Throws on every call. The checked Exception can't leave without a throws clause, so it is
   * wrapped in a RuntimeException that carries it as the cause.
   */
  public void failQuickly() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDate() {
    // Each call builds a new Date from the current clock reading, so two returned objects are
    // never the same instance.
    return new Date();
  }

  public void failAndWrap() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failOnce() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkTimeFlow() {
    // The first sample. Each later comparison reads the clock anew instead of comparing against
    // one stored value.
    long t1 = System.currentTimeMillis();
    // True only if the wall clock was moved back between the two reads, for example by a change to
    // the system time.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getNowDate() {
    return new Date();
  }

  public void checkTimeOrder() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeSkew() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failAgain() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failTwice() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failThrice() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getTimestamp() {
    return new Date();
  }

  public void failQuietly() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getSystemDate() {
    return new Date();
  }

  /**
   * Same logic as checkTimeFlow; exactly one message is printed per call.
   */
  public void checkTimeTravel() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failLoudly() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCreationDate() {
    return new Date();
  }

  public Date getDateValue() {
    return new Date();
  }

  public void checkTimeStall() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getTodayDate() {
    return new Date();
  }

  public void failSilently() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Nothing happens inside the loop and the counter is local, so the ten passes leave no state
   * behind.
   */
  public void spinTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pauseTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void waitTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void countTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void tickTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void stepTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void burnTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The last of the empty ten-pass loops; like the others it returns no result and has no side
   * effect.
   */
  public void churnTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

}
