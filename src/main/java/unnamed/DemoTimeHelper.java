/*
 * Holds standalone helpers that share no state: static printers that ignore their arguments and
 * print "Hello", methods that always throw, clock checks that print which way time moved, methods
 * returning the current Date, and loops that count without effect. No method calls another, so
 * they can be used in any order.
 */
package unnamed;

import java.util.Date;

public class DemoTimeHelper {
    /**
     * Every print method here ignores args, which may therefore be null, and writes the same line
     * to standard output.
     */
    public static void printTitle(String[] args) { System.out.println("Hello"); }
    public static void printFooter(String[] args) { System.out.println("Hello"); }
    public static void printHeader(String[] args) { System.out.println("Hello"); }
    public static void printSplash(String[] args) { System.out.println("Hello"); }
    public static void printLabel(String[] args) { System.out.println("Hello"); }
    /**
     * Throws a RuntimeException whose cause is a checked Exception with message "Failed". Wrapping
     * it lets the method declare no throws clause, so callers need not catch it.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Takes t1, then compares it against two further clock readings, one per condition. Because
     * each test reads the clock again, the chosen message reflects separate moments. Example: t1 =
     * 500, the first read gives 500 (not less) and the second gives 501 (not equal), so it prints
     * the forward message.
     */
    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        // This branch runs only if the clock reading goes backwards between the first two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call returns a fresh Date holding the time of the call, so two calls may differ; every
     * Date method in this class behaves the same way.
     */
    public Date currentDate() { return new Date(); }
    public void raiseAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date nowDate() { return new Date(); }
    public Date createDate() { return new Date(); }
    /**
     * Same three-way clock test as checkClockSkew: t1 first, then a new reading for each
     * comparison.
     */
    public void verifyTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The cause message is identical for every raise method here, so it does not identify which
     * one threw.
     */
    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date systemDate() { return new Date(); }
    public void raiseWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints exactly one of the three messages per call; it returns nothing and keeps no reading
     * afterwards.
     */
    public void compareTimeStep() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void inspectClockFlow() {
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
    public void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date timestampDate() { return new Date(); }
    public Date newDate() { return new Date(); }
    public Date makeDate() { return new Date(); }
    /**
     * When both later reads fall in the same millisecond as t1, the middle branch prints "Time
     * stood still!".
     */
    public void probeClockTick() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void testClockMove() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void traceClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The final branch runs whenever the second reading is not below t1 and the third reading
     * differs from t1.
     */
    public void examineTimeDelta() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date sampleDate() { return new Date(); }
    public void raiseOops() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body, changes no state and returns nothing; the other
     * loop methods below are identical.
     */
    public void waitSpin() { for (int i = 0; i < 10; i++) {} }
    public void pauseWait() { for (int i = 0; i < 10; i++) {} }
    public void stallWait() { for (int i = 0; i < 10; i++) {} }
    public void busyLoop() { for (int i = 0; i < 10; i++) {} }
    public void countWait() { for (int i = 0; i < 10; i++) {} }
}
