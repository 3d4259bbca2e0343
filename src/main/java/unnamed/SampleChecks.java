/*
 * Groups small, independent public methods of five repeated shapes: fixed greeting printers,
 * methods that throw a checked exception and rethrow it wrapped in an unchecked one, factories for
 * the current Date, clock comparisons that print one of three messages, and empty counting loops.
 * No method reads or writes any field, so the methods share no state and can be called in any
 * order. Methods of the same shape have identical bodies, so a change to one shape must be
 * repeated in each copy to keep them alike.
 */
package unnamed;

import java.util.Date;

public class SampleChecks {
  /**
   * The args array is never read, so passing null or an empty array makes no difference; println
   * appends the platform line separator after the text.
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

  /**
   * Every call ends by throwing: the checked Exception raised in the try is caught at once and
   * rethrown as a RuntimeException, so the method needs no throws clause and callers need no try
   * block.
   */
  public void throwWrappedFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e){
      // The caught exception becomes the cause, so calling getCause().getMessage() on what the
      // caller catches yields "Failed".
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call builds a new Date holding the time of construction to the millisecond, so two
   * callers never share one mutable instance.
   */
  public Date currentDateOne() {
    return new Date();
  }

  public void checkClockOne() {
    // This is the first of up to three separate clock reads; each branch test compares a fresh
    // read against this stored value, not the later reads against each other.
    long currentTimeMillis = System.currentTimeMillis();
    // Wall-clock time can be set back, so a later read smaller than the stored value picks this
    // branch; for example, stored 1000 and next read 999.
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    }
    else {
      // Also reached when the clock ticks between the two tests: stored 1000, second read 1000
      // fails the less-than test, third read 1001 fails equality and lands here.
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public void throwWrappedFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e){
      throw new RuntimeException(e);
    }
  }

  public Date currentDateThree() {
    return new Date();
  }

  public Date currentDateFour() {
    return new Date();
  }

  public void throwWrappedFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e){
      throw new RuntimeException(e);
    }
  }

  /**
   * Same comparison as checkClockOne; every copy takes its own reads, so two calls may print
   * different lines.
   */
  public void checkClockTwo() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e){
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e){
      throw new RuntimeException(e);
    }
  }

  public void checkClockThree() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateFive() {
    return new Date();
  }

  public void checkClockFour() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateSix() {
    return new Date();
  }

  public void throwWrappedFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e){
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e){
      throw new RuntimeException(e);
    }
  }

  public void checkClockFive() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateSeven() {
    return new Date();
  }

  public void checkClockSix() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateEight() {
    return new Date();
  }

  public void throwWrappedFailureEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e){
      throw new RuntimeException(e);
    }
  }

  public void checkClockSeven() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedFailureNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception e){
      throw new RuntimeException(e);
    }
  }

  public Date currentDateNine() {
    return new Date();
  }

  public void checkClockEight() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateTen() {
    return new Date();
  }

  public void throwWrappedFailureTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e){
      throw new RuntimeException(e);
    }
  }

  /**
   * Counts i from 0 to 9, ten passes with an empty body; nothing is returned or stored, so the
   * method has no observable effect.
   */
  public void spinLoopOne() {
    for (int i=0; i < 10; i++) {
      // do nothing
    }
  }

  public void spinLoopTwo() {
    for (int i=0; i < 10; i++) {
      // do nothing
    }
  }

  public void spinLoopThree() {
    for (int i=0; i < 10; i++) {
      // do nothing
    }
  }

  public void spinLoopFour() {
    for (int i=0; i < 10; i++) {
      // do nothing
    }
  }

  public void spinLoopFive() {
    for (int i=0; i < 10; i++) {
      // do nothing
    }
  }

  public void spinLoopSix() {
    for (int i=0; i < 10; i++) {
      // do nothing
    }
  }

  public void spinLoopSeven() {
    for (int i=0; i < 10; i++) {
      // do nothing
    }
  }

  /**
   * Same ten-pass empty loop as spinLoopOne; the bound 10 is fixed, so no input changes the count.
   */
  public void spinLoopEight() {
    for (int i=0; i < 10; i++) {
      // do nothing
    }
  }
}
