/*
 * Groups unrelated demo helpers with no fields: static methods that print "Hello" regardless of
 * input, Date factories, methods that wrap and rethrow a checked exception, three-way clock
 * comparisons, and empty counting loops. Each method stands alone and touches only standard
 * output, the system clock or the exception it throws.
 */
package unnamed;

import java.util.Date;

public class DemoTimeUtils {
    /**
     * All six print methods ignore args and emit the same single line, so the chosen method does
     * not change the output.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printMessage(String[] args) { System.out.println("Hello"); }
    public static void printStatus(String[] args) { System.out.println("Hello"); }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    /**
     * Returns a new Date set to the moment of the call. No value is cached, so every Date method
     * here gives a fresh object.
     */
    public Date currentDate() { return new Date(); }
    /**
     * Records t1, then each of the two tests takes a fresh reading of its own. Example: t1 = 2000
     * and a first reading of 1999 prints the time-travel message; the first test matches, so the
     * second reading is never taken.
     */
    public void checkClockDrift() {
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
     * Always ends by throwing. The checked Exception is caught straight away and rethrown as the
     * cause of an unchecked RuntimeException, so the signature needs no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date nowDate() { return new Date(); }
    public Date createDate() { return new Date(); }
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares the exact logic of checkClockDrift: the message depends on up to two readings taken
     * after t1, not on one.
     */
    public void validateClockMove() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClockTime() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void verifyClockOrder() {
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
     * Callers catching this see a RuntimeException; the original Exception with message "Failed"
     * is reachable through getCause.
     */
    public void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void inspectClockStep() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void probeClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date systemDate() { return new Date(); }
    /**
     * Output goes to System.out only; the caller gets no indication of which branch ran.
     */
    public void testClockState() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date fetchDate() { return new Date(); }
    /**
     * The thrown RuntimeException carries the wrapped exception as its cause; no code path returns
     * normally.
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * No difference between readings is computed, stored or returned; only one of three fixed
     * messages is printed.
     */
    public void measureTimeDelta() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void traceClockTick() {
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
     * If the clock jumps backwards after t1, the time-travel message appears. Otherwise the result
     * depends on whether the third reading still equals t1.
     */
    public void examineClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date timestampDate() { return new Date(); }
    public Date newDate() { return new Date(); }
    /**
     * Runs ten empty iterations and returns; none of these loop methods reads or writes any field.
     */
    public void idleLoop() { for (int i = 0; i < 10; i++) {} }
    public void waitLoop() { for (int i = 0; i < 10; i++) {} }
    public void spinLoop() { for (int i = 0; i < 10; i++) {} }
    public void busyWait() { for (int i = 0; i < 10; i++) {} }
    public void pauseLoop() { for (int i = 0; i < 10; i++) {} }
    public void stallLoop() { for (int i = 0; i < 10; i++) {} }
    public void delayLoop() { for (int i = 0; i < 10; i++) {} }
    public void yieldLoop() { for (int i = 0; i < 10; i++) {} }
    public void countLoop() { for (int i = 0; i < 10; i++) {} }
    /**
     * Last of the counting loops and identical to idleLoop: i goes from 0 through 9 and is
     * discarded.
     */
    public void tickLoop() { for (int i = 0; i < 10; i++) {} }
}
