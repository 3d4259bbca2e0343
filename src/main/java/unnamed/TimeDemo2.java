/*
 * Collects stateless demo methods with no fields, so nothing links one call to another. Eleven
 * static printGreeting methods print "Hello" without reading their argument. getCurrentDate and
 * the other date getters each return a new Date for the moment of the call. The checkClock methods
 * compare a first clock reading with later ones to print one of three lines, the throwFailure
 * methods always throw an unchecked exception, and the spinLoop methods loop ten times doing
 * nothing.
 */
package unnamed;

import java.util.Date;

public class TimeDemo2 {
  /**
   * args is ignored; any value, including null, prints the same line.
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
  public static void printGreeting8(String[] args) {
      System.out.println("Hello");
  }
  public static void printGreeting9(String[] args) {
      System.out.println("Hello");
  }
  public static void printGreeting10(String[] args) {
      System.out.println("Hello");
  }
  public static void printGreeting11(String[] args) {
      System.out.println("Hello");
  }
  public Date getCurrentDate() {
      return new Date();
  }
  /**
   * t1 is the first of up to three reads of currentTimeMillis(). Example: with t1 = 500, a second
   * read of 499 after a backward clock change prints "Time travelling"; otherwise a third read
   * decides, printing "stood still" only if it is exactly 500 and "moving forward" for anything
   * else.
   */
  public void checkClock1() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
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
   * Never returns normally: the Exception thrown inside try is caught right away and rethrown as a
   * RuntimeException with it as the cause.
   */
  public void throwFailure1() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }
  /**
   * Returns a new Date on every call; it reads the same clock as getCurrentDate and the other
   * getters, differing only by name.
   */
  public Date getCurrentTime() {
      return new Date();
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
  public void throwFailure2() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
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
  public Date getNowDate() {
      return new Date();
  }
  public void throwFailure3() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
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
  public void throwFailure4() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }
  public Date getTodayDate() {
      return new Date();
  }
  /**
   * Same as the other throwFailure methods; a caller catching RuntimeException can read the
   * message "Failed" from getCause().
   */
  public void throwFailure5() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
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
  public void throwFailure6() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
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
   * Repeated reads make the output timing-dependent, so two calls in a row may print different
   * lines.
   */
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
  public void throwFailure8() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }
  /**
   * A Date carries no time zone, so this value is the same instant any other getter here would
   * return at that moment.
   */
  public Date getSystemDate() {
      return new Date();
  }
  /**
   * Ten iterations with an empty body: no field or output is touched.
   */
  public void spinLoop1() {
      for (int i = 0; i < 10; i++) {
      }
  }
  public void spinLoop2() {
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
  /**
   * Last of the identical spin loops; it returns once i reaches 10.
   */
  public void spinLoop8() {
      for (int i = 0; i < 10; i++) {
      }
  }
}
