/*
 * Bundles unrelated sample methods that share no fields, so each call stands alone and none
 * requires another to run first. Static greetings print one fixed line, and date methods return a
 * freshly constructed Date holding the current time. Failure methods always throw a
 * RuntimeException whose cause is a checked Exception, clock checks take up to three millisecond
 * readings and print one of three messages, and counting methods run an empty loop ten times.
 */
package unnamed;

import java.util.Date;

public class ThrottleDemo {
  /**
   * args is never consulted, so any array, empty or null, gives the same output.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  /**
   * A new Date is built on every call and reflects the clock at that instant.
   */
  public Date getCurrentDate1() {
    return new Date();
  }

  public Date getCurrentDate2() {
    return new Date();
  }

  public Date getCurrentDate3() {
    return new Date();
  }

  public void checkClock1() {
    // Stores the baseline reading; the if and else-if each call currentTimeMillis again instead of
    // comparing against one shared value.
    long mnow = System.currentTimeMillis();
    // True only when the clock reads earlier than the baseline, as after a backward adjustment of
    // system time.
    if (System.currentTimeMillis() < mnow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mnow) {
      // Reached when the third reading equals the baseline, e.g. baseline 2000 and reading 2000
      // within the same millisecond.
      System.out.println("Time stood still!");
    } else {
      // Any third reading that is not the baseline ends here, both the usual later value like 2001
      // and a rare earlier one.
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock2() {
    long mnow = System.currentTimeMillis();
    if (System.currentTimeMillis() < mnow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mnow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock3() {
    long mnow = System.currentTimeMillis();
    if (System.currentTimeMillis() < mnow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mnow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Throws a checked Exception inside try only to catch it and rethrow it wrapped, so the method
   * always fails with an unchecked exception.
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception err) {
      throw new RuntimeException(err);
    }
  }

  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception err) {
      throw new RuntimeException(err);
    }
  }

  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception err) {
      throw new RuntimeException(err);
    }
  }

  public Date getCurrentDate4() {
    return new Date();
  }

  /**
   * The wrapper's message comes from its cause's toString, so it reads java.lang.Exception:
   * Failed.
   */
  public void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception err) {
      throw new RuntimeException(err);
    }
  }

  public Date getCurrentDate5() {
    return new Date();
  }

  public Date getCurrentDate6() {
    return new Date();
  }

  public void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception err) {
      throw new RuntimeException(err);
    }
  }

  public void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception err) {
      throw new RuntimeException(err);
    }
  }

  public Date getCurrentDate7() {
    return new Date();
  }

  public void checkClock4() {
    long mnow = System.currentTimeMillis();
    if (System.currentTimeMillis() < mnow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mnow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentDate8() {
    return new Date();
  }

  public void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception err) {
      throw new RuntimeException(err);
    }
  }

  public Date getCurrentDate9() {
    return new Date();
  }

  public void checkClock6() {
    long mnow = System.currentTimeMillis();
    if (System.currentTimeMillis() < mnow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mnow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentDate10() {
    return new Date();
  }

  public void checkClock5() {
    long mnow = System.currentTimeMillis();
    if (System.currentTimeMillis() < mnow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mnow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentDate11() {
    return new Date();
  }

  public Date getCurrentDate12() {
    return new Date();
  }

  /**
   * The returned object is not cached, so mutating it does not affect later calls.
   */
  public Date getCurrentDate13() {
    return new Date();
  }

  public void checkClock7() {
    long mnow = System.currentTimeMillis();
    if (System.currentTimeMillis() < mnow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mnow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock8() {
    long mnow = System.currentTimeMillis();
    if (System.currentTimeMillis() < mnow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mnow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Iterates x from 0 to 9 and does nothing else, so the method has no observable result.
   */
  public void countToTen1() {
    for (int x = 0; x < 10; x++) {
    }
  }

  public void countToTen2() {
    for (int x = 0; x < 10; x++) {
    }
  }

  public void countToTen3() {
    for (int x = 0; x < 10; x++) {
    }
  }

  /**
   * Matches the other counting methods and finishes after exactly ten passes through an empty
   * body.
   */
  public void countToTen4() {
    for (int x = 0; x < 10; x++) {
    }
  }
}
