/*
 * Standalone helpers with no fields and no shared state, so the methods can be called in any
 * order. The static print methods ignore args and write Hello to standard output, the throw
 * methods always end by throwing a RuntimeException, and the verify methods compare fresh clock
 * readings with a start time and print one of three messages. The Date getters return the current
 * instant, and the loop methods count to ten with empty bodies.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbe2 {
    /**
     * The args array is never read, so null or empty input prints the same Hello; printWelcome,
     * printSalute, printHi and printHelloWorld have identical bodies.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception with message Failed is caught at once and wrapped, so the method needs
     * no throws clause and every call throws a RuntimeException whose getCause is that Exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as throwFailure; a caller must catch RuntimeException to carry on.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch test reads the clock again instead of reusing one reading. Example with start
     * 1000: a first re-read of 1000 fails the less-than test, then a second re-read of 1000 prints
     * Time stood still, while 1001 prints the forward message. If the clock steps back only before
     * the second re-read (1000 then 999), the forward message still prints, since that reading is
     * never tested with less-than.
     */
    public void verifyClockTrend() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new mutable Date for the current moment, so a caller may change it
     * without affecting other calls.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Same three-way check as verifyClockTrend, with the same separate reading per test.
     */
    public void verifyClockDrift() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockSkew() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time like getCurrentDate; getTimestamp, getDate, getToday and
     * getDateValue do the same.
     */
    public Date getNow() {
        return new Date();
    }

    public void verifyTimeOrder() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeFlow() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void verifyTimeStability() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeProgress() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeIntegrity() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to throwFailure; the wrapped cause keeps the message Failed.
     */
    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyTimeConsistency() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate() {
        return new Date();
    }

    /**
     * Always throws, so no statement after a call to it in the same block runs.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getToday() {
        return new Date();
    }

    /**
     * Another copy of verifyClockTrend; the printed text cannot show which method ran, because
     * every verify method here prints the same three strings.
     */
    public void verifyTimeDirection() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeSync() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeCheck() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateValue() {
        return new Date();
    }

    /**
     * Counts step from 0 to 9 with an empty body and changes no state; it returns once step
     * reaches 10.
     */
    public void spinTenTimes() {
        for (int step = 0; step < 10; step++) {

        }
    }

    public void idleCycle() {
        for (int pad = 0; pad < 10; pad++) {

        }
    }

    public void waitBriefly() {
        for (int cycle = 0; cycle < 10; cycle++) {

        }
    }

    public void stallLoop() {
        for (int spin = 0; spin < 10; spin++) {

        }
    }

    public void burnCycles() {
        for (int pad = 0; pad < 10; pad++) {

        }
    }

    /**
     * Same empty ten-step loop as spinTenTimes; across these loop methods only the counter name
     * differs.
     */
    public void padLoop() {
        for (int cycle = 0; cycle < 10; cycle++) {

        }
    }

    public void delayLoop() {
        for (int spin = 0; spin < 10; spin++) {

        }
    }

    public void noopLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void spinLoop() {
        for (int wait = 0; wait < 10; wait++) {

        }
    }

    public void pauseBriefly() {
        for (int spin = 0; spin < 10; spin++) {

        }
    }

    public void idleTenTimes() {
        for (int wait = 0; wait < 10; wait++) {

        }
    }

    /**
     * The last of the empty loops; like the others it has no result and no side effect.
     */
    public void countToTen() {
        for (int step = 0; step < 10; step++) {

        }
    }
}
