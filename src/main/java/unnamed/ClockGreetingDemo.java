/*
 * Holds numbered copies of a few small demo routines, with identical bodies within each kind:
 * static methods that print a fixed greeting, methods that compare readings of the system
 * millisecond clock and print which way time moved, methods that wrap a checked exception in an
 * unchecked one and throw it, factories that return the current time as a Date, and empty ten-step
 * loops. The class has no fields, so no method shares state with another and they may be called in
 * any order.
 */
package unnamed;

import java.util.Date;

public class ClockGreetingDemo {
  /**
   * Prints the same line on every call whatever array is passed, even an empty one or null, since
   * the parameter is never dereferenced.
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

  /**
   * Unlike the copies above, the parameter is not final; that only allows reassignment inside the
   * body and changes nothing for callers.
   */
  public static void printGreeting6(String[] args) {
    System.out.println("Hello");
  }

  public void throwFailure1() {
    try {
      // The checked exception is caught at once and rethrown wrapped, so the method needs no
      // throws clause; callers get a RuntimeException whose getCause() is the Exception with
      // message "Failed".
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same behavior as throwFailure1: every call ends by throwing and never returns normally.
   */
  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void reportClock1() {
    // Only this first reading is kept; each later test reads the clock again, so the two
    // comparisons may see different values.
    final long start = System.currentTimeMillis();
    // currentTimeMillis is wall-clock time and can move backwards when the system clock is set
    // back, which is the only way this branch runs.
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

  public Date createDate1() {
    // Each call builds a new mutable Date holding the construction time in milliseconds since the
    // epoch, so a caller can change its copy without affecting others.
    return new Date();
  }

  public void reportClock2() {
    // Same three-way report as reportClock1; the outcome depends only on timing, so repeated calls
    // can print different lines.
    final long start = System.currentTimeMillis();
    if ( System.currentTimeMillis() < start ) {
      System.out.println("Time travelling, woo hoo!");
    } else if( System.currentTimeMillis() == start ) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public Date createDate2() {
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
  public void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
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

  public Date createDate3() {
    return new Date();
  }

  public Date createDate4() {
    return new Date();
  }

  public void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date createDate5() {
    return new Date();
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

  public Date createDate6() {
    return new Date();
  }

  public void spinTenTimes1() {
    // Counts i from 0 to 9 with an empty body and then returns; nothing outside the loop is read
    // or written.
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
    for(int i = 0; i < 10; i++) {}
  }

  public void spinTenTimes10() {
    for(int i = 0; i < 10; i++) {}
  }

  public void spinTenTimes11() {
    for(int i = 0; i < 10; i++) {}
  }

  public void spinTenTimes12() {
    // Last of twelve identical loops here; like the others it returns nothing and changes no
    // state.
    for(int i = 0; i < 10; i++) {}
  }
}
