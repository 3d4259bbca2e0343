/*
 * Collects standalone debugging helpers: static printers of a fixed greeting, and instance methods
 * that throw a wrapped failure, compare successive clock readings, return the current Date, or
 * loop ten times doing nothing. There are no fields, so no method depends on another having run
 * first. Results show up only as lines on System.out, a returned Date or a propagated exception.
 * Within each family the numbered methods share one body and differ only in name.
 */
package unnamed;

import java.util.Date;

public class DebugHelpers {
    /**
     * The args array is never read, so passing null is harmless; the output is always the single
     * line Hello.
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

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Sixth identical printer; any of the twelve produces the same output.
     */
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last greeting copy, equivalent to printHelloOne.
     */
    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call: a checked Exception with message Failed becomes the cause of an
     * unchecked RuntimeException, so callers need no catch or throws clause.
     */
    public void throwFailureOne() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailureTwo() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailureThree() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Prints one of three messages depending on how fresh clock readings compare with an initial
     * one.
     */
    public void reportTimeDirectionOne() {

        // Wall-clock milliseconds since the epoch; unlike System.nanoTime this value can jump
        // backwards if the system clock is reset.
        long timestamp = System.currentTimeMillis();

        // This comparison and the next each take a new reading, so they can see different values:
        // with timestamp = 500, this one might read 500 and the next 501, which selects the
        // forward message rather than the standstill one.
        if (System.currentTimeMillis() < timestamp) {
            // Only possible when the clock was moved back after timestamp was taken.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp) {
            // Chosen when the second reading still equals timestamp, which is typical when both
            // readings fall in one millisecond.
            System.out.println("Time stood still!");
        } else {
            // Catches every remaining case, including a second reading below timestamp after a
            // clock change between the two tests.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves exactly like throwFailureOne; the wrapped cause keeps its own stack trace for
     * logging.
     */
    public void throwFailureFour() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each call allocates a separate Date set to the current instant, so mutating the result does
     * not affect later calls.
     */
    public Date currentDateOne() {
        Date now = new Date();
        return now;
    }

    public void throwFailureFive() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same three-reading comparison as reportTimeDirectionOne.
     */
    public void reportTimeDirectionTwo() {

        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirectionThree() {

        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirectionFour() {

        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureSix() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void reportTimeDirectionFive() {

        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirectionSix() {

        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirectionSeven() {

        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirectionEight() {

        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureSeven() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same as currentDateOne; results from calls in one millisecond are equal under equals but are
     * different objects.
     */
    public Date currentDateTwo() {
        Date now = new Date();
        return now;
    }

    public void throwFailureEight() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Another copy of the clock comparison, with the same output rules.
     */
    public void reportTimeDirectionNine() {

        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirectionTen() {

        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Iterates ten times with an empty body, so its only effect is the brief time spent.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    public void spinSeven() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * Final copy of the empty ten-step loop.
     */
    public void spinEight() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }
}
