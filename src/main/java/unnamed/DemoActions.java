/*
 * Standalone demonstration methods with no shared state: the static methods print a fixed
 * greeting, and the instance methods throw a checked exception wrapped in an unchecked one, return
 * a fresh Date, compare clock readings, or count to ten. Methods within a group behave the same.
 * Some keep an intermediate local or use a while loop instead of a for loop, which changes nothing
 * observable, so any method can be called alone and in any order.
 */
package unnamed;

import java.util.Date;

/**
 * Demo methods that print messages, wrap exceptions, create dates and run empty loops.
 */
public class DemoActions {

  /**
   * The args parameter is never read; each call writes "Hello" and the platform line separator to
   * standard output.
   */
  public static void printHello1(String[] args) {
    String msg = "Hello";

    System.out.println(msg);
  }

  /**
   * Same output as printHello1, with the literal passed directly.
   */
  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    String msg = "Hello";

    System.out.println(msg);
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    String msg = "Hello";

    System.out.println(msg);
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    String msg = "Hello";

    System.out.println(msg);
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The checked Exception is caught at once and rethrown inside a RuntimeException, so the method
   * needs no throws clause; callers get a RuntimeException whose getCause() is the original and
   * whose message is the cause's toString(), "java.lang.Exception: Failed".
   */
  public void throwWrapped1() {
    try {
      Exception cause = new Exception("Failed");
      throw cause;
    } catch (Exception e) {
      RuntimeException wrapper = new RuntimeException(e);
      throw wrapper;
    }
  }

  /**
   * Same result as throwWrapped1, without the named locals.
   */
  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call returns a new mutable Date holding the current time in milliseconds, so changing one
   * result does not affect another call's result.
   */
  public Date createDate1() {
    Date date = new Date();
    return date;
  }

  /**
   * The clock is read three times: once for start, then once per comparison, so the branch depends
   * on two different later readings; for example, start 1000, a first read of 1000 (not less) and
   * a second read of 1001 (not equal) print the "moving forward" line even though the first read
   * matched start.
   */
  public void checkClock1() {
    long start = System.currentTimeMillis();

    // currentTimeMillis follows the wall clock, so this branch is reached only if the system time
    // is set back between the reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock2() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock3() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock4() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrapped3() {
    try {
      Exception cause = new Exception("Failed");
      throw cause;
    } catch (Exception e) {
      RuntimeException wrapper = new RuntimeException(e);
      throw wrapper;
    }
  }

  public void checkClock5() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date createDate2() {
    Date date = new Date();
    return date;
  }

  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock6() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date createDate3() {
    Date date = new Date();
    return date;
  }

  public Date createDate4() {
    Date date = new Date();
    return date;
  }

  public Date createDate5() {
    Date date = new Date();
    return date;
  }

  public void checkClock7() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrapped5() {
    try {
      Exception cause = new Exception("Failed");
      throw cause;
    } catch (Exception e) {
      RuntimeException wrapper = new RuntimeException(e);
      throw wrapper;
    }
  }

  public void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date createDate6() {
    Date date = new Date();
    return date;
  }

  public void throwWrapped7() {
    try {
      Exception cause = new Exception("Failed");
      throw cause;
    } catch (Exception e) {
      RuntimeException wrapper = new RuntimeException(e);
      throw wrapper;
    }
  }

  public void checkClock8() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The body is empty; x runs from 0 through 9, ten iterations, and is local to the loop, so the
   * method returns with no observable effect.
   */
  public void runLoop1() {
    for(int x=0; x < 10; x++) {

    }
  }

  /**
   * Counts x up to 10 with a while loop: the test runs eleven times, the last time with x at 10,
   * matching the for-loop version.
   */
  public void runLoop2() {
    int x = 0;

    while(x < 10) {
      x++;
    }
  }

  public void runLoop3() {
    for(int x=0; x < 10; x++) {

    }
  }

  public void runLoop4() {
    int x = 0;

    while(x < 10) {
      x++;
    }
  }

  public void runLoop5() {
    for(int x=0; x < 10; x++) {

    }
  }

  public void runLoop6() {
    int x = 0;

    while(x < 10) {
      x++;
    }
  }

  public void runLoop7() {
    for(int x=0; x < 10; x++) {

    }
  }

  public void runLoop8() {
    int x = 0;

    while(x < 10) {
      x++;
    }
  }

  public void runLoop9() {
    for(int x=0; x < 10; x++) {

    }
  }

  public void runLoop10() {
    int x = 0;

    while(x < 10) {
      x++;
    }
  }
}
