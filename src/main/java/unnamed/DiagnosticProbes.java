/*
 * Groups stand-alone probe methods that touch only standard output, the system clock and the
 * exception mechanism. The class has no fields, so the probes share no state and can be called in
 * any order and any number of times. The static print methods each write one line. The instance
 * methods come in four kinds: some always end by throwing an unchecked exception, some compare
 * clock readings and report which way time moved, some return a new Date, and some run an empty
 * counting loop.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbes {
  /**
   * println appends the platform line separator, so each call yields exactly one line of output.
   */
  public static void printHelloOne(String[] args) {
    System.out.println("Hello"); 
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello"); 
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello"); 
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello"); 
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello"); 
  }

  public static void printHelloSix(String[] args) {
    System.out.println("Hello"); 
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello"); 
  }

  public static void printHelloEight(String[] args) {
    System.out.println("Hello"); 
  }

  /**
   * The checked Exception is wrapped in a RuntimeException, so callers need no throws clause and
   * receive an unchecked exception whose getCause() carries the message Failed; the method never
   * returns normally.
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The baseline is taken once, but each comparison reads the clock again, so the less-than test
   * and the equality test see different readings. currentTimeMillis follows the wall clock, which
   * can be set backwards, so the first branch can be reached.
   */
  public void checkClockOne() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockTwo() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call allocates a new Date for the current millisecond, so two results are distinct
   * objects even when their times are equal.
   */
  public Date currentDateOne() {
    return new Date();
  }

  public void checkClockThree() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public Date currentDateThree() {
    return new Date();
  }

  public void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateFour() {
    return new Date();
  }

  public void checkClockFour() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateFive() {
    return new Date();
  }

  public void throwFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockFive() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockSix() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateSix() {
    return new Date();
  }

  /**
   * The if/else-if/else chain means exactly one of the three messages prints per call.
   */
  public void checkClockSeven() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The loop body is empty and i is local, so the method leaves no state behind when it returns.
   */
  public void spinOne() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinThree() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinFour() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinFive() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinSix() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinSeven() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinEight() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinNine() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinTen() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * i counts from 0 to 9, and the loop ends when i reaches 10.
   */
  public void spinEleven() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
