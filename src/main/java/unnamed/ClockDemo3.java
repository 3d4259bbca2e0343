/*
 * A collection of independent public methods in repeated groups, with no shared state. Some print
 * a fixed greeting. Some compare two readings of the wall clock and print the outcome. Some always
 * throw a RuntimeException that wraps a checked Exception. Some return a new Date for the current
 * time. The rest run empty ten-step loops. Any method can be called in any order.
 */
package unnamed;

import java.util.Date;

public class ClockDemo3 {
    /**
     * Prints a fixed greeting and never reads its argument, so an empty or null array behaves the
     * same; the four methods below are identical.
     */
    public static void printGreeting(String[] arr) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHello(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHi(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHey(String[] arr) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once, then takes a fresh reading for each condition, so the two tests see
     * different instants. With previous at 1000, a first reread of 1000 fails the less-than test;
     * if the second reread is 1001, the equality test fails too and "moving forward" prints.
     */
    public void checkClockSkew() {

        final long previous = System.currentTimeMillis();

        // A later reading can be smaller only if the system clock is set back, since
        // currentTimeMillis follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause and reach the message "Failed"
     * through getCause.
     */
    public void raiseFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Runs the same double-reread clock check as checkClockSkew; nothing carries over between
     * calls.
     */
    public void checkClockDrift() {

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like raiseFailure, each call throws a fresh RuntimeException wrapping a new checked
     * Exception.
     */
    public void raiseWrapped() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Each call returns a new Date holding the current time to the millisecond, so two results are
     * equal only when taken within the same millisecond; the other Date methods here behave the
     * same way.
     */
    public Date createDate() {
        return new Date();
    }

    public Date buildDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    public void checkClockRun() {

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date spawnDate() {
        return new Date();
    }

    /**
     * Always throws; the stack trace of the wrapped cause points inside this method.
     */
    public void raiseCaught() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * Repeats the clock comparison; the equal branch prints only when the second reread lands in
     * the same millisecond as previous.
     */
    public void checkClockJump() {

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseChained() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockStall() {

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate() {
        return new Date();
    }

    public void checkClockNow() {

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void raiseRuntime() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockTick() {

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date stampDate() {
        return new Date();
    }

    public void checkClockOrder() {

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date epochDate() {
        return new Date();
    }

    public void checkClockSync() {

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlow() {

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMove() {

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it returns with no side effects; the seven loops
     * after it are identical.
     */
    public void delayTick() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleTicks() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitTurns() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void stallFrames() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void yieldSlot() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
