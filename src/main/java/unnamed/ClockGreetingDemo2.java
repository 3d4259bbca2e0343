/*
 * Provides the same kinds of numbered demo routines as ClockGreetingDemo, with identical bodies
 * within each kind: static greeting printers, clock checks that print whether fresh millisecond
 * readings are below, equal to or above a saved one, methods that always throw a RuntimeException
 * wrapping a checked Exception, factories for the current Date, and empty ten-step loops. Nothing
 * is stored in fields, so calls share no state and their order does not matter; all output goes to
 * System.out, so lines from different calls appear in the order the calls run.
 */
package unnamed;

import java.util.Date;

public class ClockGreetingDemo2 {
  /**
   * The argument is never read, so any array, including null, prints the same line.
   */
  public static void printGreeting1(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting2(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting3(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting4(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting5(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting6(String[] args) {
    System.out.println("Hello");
  }
  /**
   * printGreeting6 to 8 drop the final modifier, which only permits reassignment inside the body
   * and does not change behavior.
   */
  public static void printGreeting7(String[] args) {
    System.out.println("Hello");
  }
  public static void printGreeting8(String[] args) {
    System.out.println("Hello");
  }

  public void reportClock1() {
    // Saved once; the two tests below each call currentTimeMillis again rather than reusing one
    // reading, so start is compared against two different instants.
    final long start = System.currentTimeMillis();
    // True only if the wall clock was set back between the reads, since that clock is not
    // monotonic.
    if ( System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    } else if( System.currentTimeMillis() == start ) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure1() {
    // Throwing and catching in one method turns the checked Exception into an unchecked one, so
    // callers need no try block or throws clause, yet every call still fails; the original is kept
    // as the cause.
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void reportClock2() {
    final long start = System.currentTimeMillis();
    if ( System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    } else if( System.currentTimeMillis() == start ) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  /**
   * Numbered apart from its neighbours but identical in body to the other reportClock methods.
   */
  public void reportClock11() {
    final long start = System.currentTimeMillis();
    if ( System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    } else if( System.currentTimeMillis() == start ) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date createDate1() {
    // Returns a new Date for the instant of the call; two calls in the same millisecond give equal
    // but distinct objects.
    return new Date();
  }

  public Date createDate2() {
    return new Date();
  }

  public Date createDate3() {
    return new Date();
  }

  public void reportClock3() {
    final long start = System.currentTimeMillis();

    if ( System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    } else if( System.currentTimeMillis() == start ) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date createDate4() {
    return new Date();
  }

  public Date createDate5() {
    return new Date();
  }

  public void reportClock4() {
    final long start = System.currentTimeMillis();
    if ( System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    } else if( System.currentTimeMillis() == start ) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public void reportClock5() {
    final long start = System.currentTimeMillis();
    if ( System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    } else if( System.currentTimeMillis() == start ) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date createDate6() {
    return new Date();
  }

  public void reportClock6() {
    final long start = System.currentTimeMillis();
    if ( System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    } else if( System.currentTimeMillis() == start ) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date createDate7() {
    return new Date();
  }

  public Date createDate8() {
    return new Date();
  }

  /**
   * Like the other throwFailure methods, it never returns normally.
   */
  public void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void reportClock7() {
    final long start = System.currentTimeMillis();
    if ( System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    } else if( System.currentTimeMillis() == start ) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportClock8() {
    final long start = System.currentTimeMillis();
    if ( System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    } else if( System.currentTimeMillis() == start ) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportClock9() {
    final long start = System.currentTimeMillis();
    if ( System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    } else if( System.currentTimeMillis() == start ) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportClock10() {
    final long start = System.currentTimeMillis();
    if ( System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    } else if( System.currentTimeMillis() == start ) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Loops ten times, i taking 0 through 9, with an empty body; the counter is local and is
   * discarded on return.
   */
  public void spinTenTimes1() {
    for(int i = 0; i < 10; i++) {}
  }

  public void spinTenTimes2() {
    for(int i = 0; i < 10; i++) {}
  }

  public void spinTenTimes3() {
    for(int i = 0; i < 10; i++) {}
  }

  public void spinTenTimes4() {
    for(int i = 0; i < 10; i++) {}
  }

  public void spinTenTimes5() {
    for(int i = 0; i < 10; i++) {}
  }

  public void spinTenTimes6() {
    for(int i = 0; i < 10; i++) {}
  }

  public void spinTenTimes7() {
    for(int i = 0; i < 10; i++) {}
  }

  public void spinTenTimes8() {
    for(int i = 0; i < 10; i++) {}
  }

  public void spinTenTimes9() {
    // Last of nine identical loops in this class, with the same effect as spinTenTimes1.
    for(int i = 0; i < 10; i++) {}
  }
}
