/*
 * Holds independent demo methods with no shared state. Several print a fixed greeting, some
 * compare successive clock reads, some return the current time as a Date, some always throw, and
 * some run an empty counting loop. The numbered variants within each group have identical bodies,
 * so changing one leaves the others as they were. None of the methods read or modify instance
 * fields, and the greeting methods ignore their String[] parameters.
 */
package unnamed;

import java.util.Date;

public class SampleDemo {
  public static void printGreeting(String[] args) {
    // Ignores args and writes one line to standard output. The six numbered variants below behave
    // the same.
    System.out.println("Hello");
  }

  public static void printGreetingTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingThree(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFour(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFive(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSix(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSeven(String[] args) {
    System.out.println("Hello");
  }

  public void checkClockDirection() {
    // This method reads the clock three times, and the branch is chosen by comparing the later
    // reads to this one. System.currentTimeMillis follows the wall clock, which can be set back,
    // so the first branch is reachable.
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentDate() {
    // Each call creates a fresh Date holding the time of the call to the millisecond, so a caller
    // may modify it without affecting later results.
    return new Date();
  }

  /** Fails.
   * @throws RuntimeException when this method is called
   */
  public void failWithException() {
    try {
      // The checked Exception is wrapped so the method needs no throws clause. Callers catch
      // RuntimeException and find the message Failed on getCause().
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /** Fails.
   * @throws RuntimeException when this method is called
   */
  public void failWithExceptionTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /** Fails.
   * @throws RuntimeException when this method is called
   */
  public void failWithExceptionThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClockDirectionTwo() {
    // This uses the same three-read comparison as checkClockDirection, so its equality branch also
    // depends on a separate read.
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentDateTwo() {
    // Returns a new Date on each call, like getCurrentDate.
    return new Date();
  }

  /** Fails.
   * @throws RuntimeException when this method is called
   */
  public void failWithExceptionFour() {
    try {
      // Wraps and throws on every call, exactly like failWithException.
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date getCurrentDateThree() {
    return new Date();
  }

  /** Fails.
   * @throws RuntimeException when this method is called
   */
  public void failWithExceptionFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /** Fails.
   * @throws RuntimeException when this method is called
   */
  public void failWithExceptionSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /** Fails.
   * @throws RuntimeException when this method is called
   */
  public void failWithExceptionSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClockDirectionThree() {
    // This repeats the three-read comparison, so which message appears depends on timing between
    // reads.
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentDateFour() {
    // Returns a new Date stamped at the moment of the call.
    return new Date();
  }

  /** Fails.
   * @throws RuntimeException when this method is called
   */
  public void failWithExceptionEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date getCurrentDateFive() {
    return new Date();
  }

  /** Fails.
   * @throws RuntimeException when this method is called
   */
  public void failWithExceptionNine() {
    // The RuntimeException carries the original Exception as its cause, so stack traces show both.
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClockDirectionFour() {
    // This is identical to checkClockDirection, and the reads are not shared with the other
    // variants.
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDirectionFive() {
    // This is the same comparison again, and each call takes its own starting time.
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentDateSix() {
    // Each call returns a separate Date, so two calls never share an instance.
    return new Date();
  }

  /** Fails.
   * @throws RuntimeException when this method is called
   */
  public void failWithExceptionTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /** Fails.
   * @throws RuntimeException when this method is called
   */
  public void failWithExceptionEleven() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /** Loops. */
  public void spinLoop() {
    // Counts i from 0 to 9 with an empty body. It has no observable effect and returns after ten
    // iterations.
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Loops. */
  public void spinLoopTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Loops. */
  public void spinLoopThree() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Loops. */
  public void spinLoopFour() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Loops. */
  public void spinLoopFive() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Loops. */
  public void spinLoopSix() {
    // Same ten empty iterations as spinLoop, with no state changed.
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Loops. */
  public void spinLoopSeven() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Loops. */
  public void spinLoopEight() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Loops. */
  public void spinLoopNine() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Loops. */
  public void spinLoopTen() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Loops. */
  public void spinLoopEleven() {
    // Identical to spinLoop: a fixed bound of 10 and nothing done in the body.
    for (int i = 0; i < 10; i++) {
    }
  }
}
