/*
 * Groups independent demonstration helpers that share no state. Greeting methods print a fixed
 * line to standard output. Failure methods throw an unchecked wrapper around a checked exception.
 * Clock checks sample the system clock and report which way it moved, and date methods return the
 * current moment as a Date. Idle methods spin through a short empty loop. No method calls another,
 * so they can be invoked in any order.
 */
package unnamed;

import java.util.Date;

public class DemoHelpers {
    /**
     * Prints the same fixed line whatever the array holds; the argument is never read, so null or
     * an empty array behaves the same.
     */
    public static void printHello(String[] hello) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] hello) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] hello) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] hello) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] hello) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] hello) {
        System.out.println("Hello");
    }

    public static void showHello(String[] hello) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] hello) {
        System.out.println("Hello");
    }

    /**
     * Same fixed output as the other greeting methods, regardless of the argument.
     */
    public static void announceHello(String[] hello) {
        System.out.println("Hello");
    }

    /**
     * Throws a checked Exception and catches it at once so it can be rethrown wrapped in a
     * RuntimeException, which lets the method omit a throws clause; the caller finds the message
     * "Failed" on getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the millisecond clock once as a baseline, then reads it again in each comparison, so
     * the two conditions may see different later readings.
     */
    public void checkClockSkew() {
        long startedAt = System.currentTimeMillis();
        // True only if the wall clock was set back between reads, since currentTimeMillis follows
        // system time and is not monotonic.
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockSkew, printing exactly one line per call.
     */
    public void checkClockStall() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSpread() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a fresh Date holding the millisecond time at construction, so two calls
     * return distinct objects that may still compare equal.
     */
    public Date getDate() {
        return new Date();
    }

    public Date getNow() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwFailure: the caller receives a RuntimeException whose cause is
     * the checked Exception.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Equivalent to getDate; the returned Date is mutable and owned by the caller.
     */
    public Date getClockTime() {
        return new Date();
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTick() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getStamp() {
        return new Date();
    }

    public Date getInstant() {
        return new Date();
    }

    public void checkClockSync() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as the other checks; the printed line depends only on the readings,
     * not on any stored state.
     */
    public void checkClockJitter() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public void checkClockOrder() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockRate() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPhase() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockWindow() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs exactly ten empty iterations and returns; it does not sleep, block or touch the thread
     * scheduler, so its duration is negligible and tied to no time unit.
     */
    public void idleShort() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    public void idleLong() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    public void pause() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    public void spinTwice() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    /**
     * Same ten empty iterations as idleShort; the thread keeps running throughout.
     */
    public void yieldCpu() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    public void sleepTick() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    /**
     * Same empty ten-step loop; the call returns immediately with no side effects.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }
}
