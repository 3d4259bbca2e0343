/*
 * Groups standalone helpers that print a fixed greeting, report whether the system clock moved
 * between successive readings, return the current time as a Date, throw a wrapped failure, or run
 * an empty counted loop. The class declares no fields, so the methods share no state and can be
 * called in any order. Their only effects are a line on System.out, a returned Date or a thrown
 * exception. Each family repeats one body under numbered names, so editing one copy leaves the
 * others as they were.
 */
package unnamed;

import java.util.Date;

public class ClockUtils {
    /**
     * Ignores args, so null or an empty array works; each call writes one line to System.out.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same greeting as printHelloOne, with args likewise unused.
     */
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Classifies clock movement by comparing a first reading with fresh readings taken inside each
     * condition, then prints exactly one of three messages.
     */
    public void reportTimeDirectionOne() {

        // Baseline in milliseconds since the epoch; currentTimeMillis follows the wall clock,
        // which can step backwards when the system time is adjusted.
        long now = System.currentTimeMillis();

        // Each test reads the clock again, so the second test sees a later value than the first:
        // with now = 1000, this test might read 1000 and fail, and the next might read 1001,
        // leading to the forward branch.
        if (System.currentTimeMillis() < now) {
            // Taken only when the wall clock was set back after the baseline reading.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            // Frequent in practice, since two readings often fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither test held, which also covers a third reading below now if
            // the clock was set back between the two tests.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date from the current instant in epoch milliseconds; Date carries no time zone,
     * and each call returns its own mutable object, so a caller changing it affects no other
     * caller.
     */
    public Date currentDateOne() {
        Date greenwich = new Date();
        return greenwich;
    }

    /**
     * Never returns normally: it wraps a checked Exception with message Failed in a
     * RuntimeException, so the failure escapes without a throws clause.
     */
    public void throwFailureOne() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same wrapped throw as throwFailureOne; callers reach the Failed message through getCause().
     */
    public void throwFailureTwo() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailureThree() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Like currentDateOne; two calls in the same millisecond give equal but distinct Date objects.
     */
    public Date currentDateTwo() {
        Date greenwich = new Date();
        return greenwich;
    }

    public void throwFailureFour() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Copy of reportTimeDirectionOne with identical reading order and messages.
     */
    public void reportTimeDirectionTwo() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirectionThree() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFive() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public Date currentDateThree() {
        Date greenwich = new Date();
        return greenwich;
    }

    public void throwFailureSix() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public Date currentDateFour() {
        Date greenwich = new Date();
        return greenwich;
    }

    public void reportTimeDirectionFour() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureSeven() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailureEight() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public Date currentDateFive() {
        Date greenwich = new Date();
        return greenwich;
    }

    public void throwFailureNine() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void reportTimeDirectionFive() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureTen() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailureEleven() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public Date currentDateSix() {
        Date greenwich = new Date();
        return greenwich;
    }

    public void reportTimeDirectionSix() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureTwelve() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailureThirteen() {
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public void reportTimeDirectionSeven() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body, so it produces no result and touches no state.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * Same ten-iteration empty loop as spinOne.
     */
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

    public void spinEight() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    public void spinNine() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * Last copy of the empty loop; it takes no arguments and returns nothing.
     */
    public void spinEleven() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }
}
