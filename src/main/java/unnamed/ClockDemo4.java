/*
 * Holds stateless helper methods with no fields, so calls may come in any order and from any
 * instance. The static printGreeting methods print "Hello" and ignore their argument. The
 * checkClock methods take one clock reading and compare it with later readings to print one of
 * three messages. The date getters each return a fresh Date for the current instant, whatever
 * their name says. The throwFailure methods always end by throwing an unchecked exception, and the
 * spinLoop methods run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class ClockDemo4 {
  /**
   * The args array is never read, so null or an empty array behaves the same as any other value.
   */
  public static void printGreeting1(String[] args) {
      System.out.println("Hello");
  }
  public static void printGreeting2(String[] args) {
      System.out.println("Hello");
  }
  public static void printGreeting3(String[] args) {
      System.out.println("Hello");
  }
  public static void printGreeting4(String[] args) {
      System.out.println("Hello");
  }
  public static void printGreeting5(String[] args) {
      System.out.println("Hello");
  }
  public static void printGreeting6(String[] args) {
      System.out.println("Hello");
  }
  public static void printGreeting7(String[] args) {
      System.out.println("Hello");
  }
  /**
   * Always throws: the checked Exception is caught at once and rethrown wrapped in a
   * RuntimeException, so callers get an unchecked exception whose getCause() is the original with
   * message "Failed", and need no throws clause.
   */
  public void throwFailure1() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }
  /**
   * Each comparison calls currentTimeMillis() again, so up to three readings are taken. Example:
   * t1 = 1000, second reading 1000 (not less), third reading 1001: the else branch prints "moving
   * forward" even though the clock had not moved at the first check.
   */
  public void checkClock1() {
      long t1 = System.currentTimeMillis();
      // currentTimeMillis() follows the wall clock, which can be set backward, so this branch is
      // reachable when the system time is adjusted between the two readings.
      if (System.currentTimeMillis() < t1) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
          // Reached only when the second reading was not earlier than t1 and a separate third
          // reading equals t1 exactly.
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  public void checkClock2() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  /**
   * Each call allocates a new mutable Date, so callers can change the returned object without
   * affecting other callers.
   */
  public Date getCurrentDate() {
      return new Date();
  }
  public void throwFailure2() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }
  public Date getCurrentTime() {
      return new Date();
  }
  /**
   * The loop body is empty and i is not used after it, so the method has no observable effect
   * beyond the iterations.
   */
  public void spinLoop2() {
      for (int i = 0; i < 10; i++) {
      }
  }
  public void checkClock3() {
      long t1 = System.currentTimeMillis();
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
  public void checkClock11() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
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
  public Date getTodayDate() {
      return new Date();
  }
  public void checkClock4() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  public void checkClock5() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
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
  public Date getSystemDate() {
      return new Date();
  }
  public void checkClock6() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  public void checkClock7() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  public Date getLocalDate() {
      return new Date();
  }
  /**
   * Same as the other getters: a Date stores only milliseconds since the epoch, with no zone, so
   * UTC versus local time matters only when it is formatted.
   */
  public Date getUtcDate() {
      return new Date();
  }
  public Date getStampDate() {
      return new Date();
  }
  public void checkClock8() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  /**
   * Like the other throwFailure methods, this never returns normally.
   */
  public void throwFailure5() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }
  public void checkClock9() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  /**
   * Same three-reading comparison as checkClock1; the printed message depends on timing and can
   * differ between runs.
   */
  public void checkClock10() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }
  public void spinLoop1() {
      for (int i = 0; i < 10; i++) {
      }
  }
  public void spinLoop3() {
      for (int i = 0; i < 10; i++) {
      }
  }
  public void spinLoop4() {
      for (int i = 0; i < 10; i++) {
      }
  }
  public void spinLoop5() {
      for (int i = 0; i < 10; i++) {
      }
  }
  public void spinLoop6() {
      for (int i = 0; i < 10; i++) {
      }
  }
  public void spinLoop7() {
      for (int i = 0; i < 10; i++) {
      }
  }
  public void spinLoop8() {
      for (int i = 0; i < 10; i++) {
      }
  }
  /**
   * Identical to the other spinLoop methods: ten empty iterations and no state changed.
   */
  public void spinLoop9() {
      for (int i = 0; i < 10; i++) {
      }
  }
}
