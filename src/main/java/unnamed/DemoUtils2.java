/*
 * Groups independent helpers that share no fields. Static printers each write Hello to standard
 * output, and some instance methods always throw. Others compare successive
 * System.currentTimeMillis readings and print one of three messages, getters return a new Date,
 * and loops count to ten with no other effect. No method calls another, so they can be called in
 * any order.
 */
package unnamed;

import java.util.Date;

public class DemoUtils2 {
    /**
     * Each print method ignores args, so a null or empty array gives the same output: one fixed
     * line followed by a newline.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    public static void printHelloWorld(String[] args) { System.out.println("Hello"); }
    public static void printSalutation(String[] args) { System.out.println("Hello"); }
    public static void printGreetingMessage(String[] args) { System.out.println("Hello"); }
    public static void printHelloMessage(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void printSplash(String[] args) { System.out.println("Hello"); }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    public static void printHeader(String[] args) { System.out.println("Hello"); }

    /**
     * Wraps a checked Exception with message Failed in a RuntimeException, so callers need no
     * throws clause; the method never returns normally, and getCause on the thrown exception
     * yields the original.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: once into before, again for the ordering test, and a
     * third time for the zero-difference test. The first branch runs only if the wall clock was
     * set back between reads, since currentTimeMillis is not monotonic. Because the third read is
     * separate, a tick landing between the second and third read prints the moving-forward
     * message; for example, before=1000, a second read of 1000 and a third of 1001 give a
     * difference of 1.
     */
    public void checkTimeFlow() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as raiseFailure: always throws a RuntimeException whose cause is a checked Exception
     * carrying Failed.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each Date getter builds a new Date from the current time, so two calls give distinct objects
     * that may differ by milliseconds.
     */
    public Date getFreshDate() { return new Date(); }
    public Date getTimestamp() { return new Date(); }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Same three-read clock comparison as checkTimeFlow, with the same three possible messages.
     */
    public void reportTimeDrift() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeStall() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateValue() {
        return new Date();
    }

    public void inspectTimeChange() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockStep() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time like the other Date getters.
     */
    public Date getSystemDate() { return new Date(); }

    public void monitorTimeStatus() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call like the other failure methods; any caller must catch RuntimeException
     * to continue.
     */
    public void simulateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void assessClockTicks() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() { return new Date(); }

    public void verifyTimeFlow() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getClockDate() { return new Date(); }
    public Date getCurrentTimestamp() { return new Date(); }

    public void trackTimeProgress() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts ignored from 0 up to 10 and discards it; the loop has no side effects and returns
     * nothing.
     */
    public void pauseTenCycles() {
        int ignored = 0;
        while (ignored < 10) {
            ignored++;
        }
    }

    /**
     * Its outcome depends only on the three clock reads made during this call.
     */
    public void checkTimeOrder() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same ten-step count as pauseTenCycles; the body runs 10 times because the check comes before
     * each increment.
     */
    public void idleTen() {
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    public void spinTenTimes() {
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    public void loopTenTimes() {
        int loop = 0;
        while (loop < 10) {
            loop++;
        }
    }

    /**
     * Like the other counting loops, it ends with the local counter at 10 and leaves no state
     * behind.
     */
    public void runLoopTen() {
        int round = 0;
        while (round < 10) {
            round++;
        }
    }
}
