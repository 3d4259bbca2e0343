/*
 * Groups standalone helpers that share no state: static greeters that print a fixed line, and
 * factories that return the current time as a new Date. It also has probes that compare successive
 * wall-clock readings, methods that always end by throwing an unchecked exception, and empty
 * counting loops. The class has no fields, so the order of calls does not matter and no call
 * changes what a later one does.
 */
package unnamed;

import java.util.Date;

public class TimeProbeHelpers {
    /**
     * The args array is never read, so null, empty and full arrays all print the same line.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same single line as sayHelloOne; the argument is ignored here too.
     */
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new mutable Date holding the current time to the millisecond, so a
     * caller can change it without affecting other results.
     */
    public Date makeDateOne() {
        return new Date();
    }

    public Date makeDateTwo() {
        return new Date();
    }

    /**
     * currentTimeMillis follows the system wall clock, so a backward clock adjustment between
     * readings is what makes the first branch run.
     */
    public void checkClockOne() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // This branch takes a fresh reading rather than reusing the one from the first test,
            // and it runs when that reading still falls in the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            // Reached once a later reading exceeds start by at least one millisecond.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is wrapped in RuntimeException, which keeps it as the
     * cause and lets the method omit a throws clause.
     */
    public void failAlphaOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAlphaTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts x from 0 to 9 with an empty body, then returns with no side effect.
     */
    public void spinAlphaFour() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinAlphaThree() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinAlphaOne() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinAlphaTwo() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public Date makeDateThree() {
        return new Date();
    }

    public void spinAlphaFive() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    /**
     * Like failAlphaOne, every call ends with a RuntimeException whose cause carries the message
     * Failed.
     */
    public void failAlphaThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDateFour() {
        return new Date();
    }

    public Date makeDateFive() {
        return new Date();
    }

    public Date makeDateSix() {
        return new Date();
    }

    /**
     * The same three-way comparison as checkClockOne, with up to three clock readings per call.
     */
    public void checkClockFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeDateSeven() {
        return new Date();
    }

    /**
     * Callers catching this should unwrap getCause to reach the original checked exception.
     */
    public void failAlphaFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAlphaFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDateEight() {
        return new Date();
    }

    public Date makeDateNine() {
        return new Date();
    }

    public Date makeDateTen() {
        return new Date();
    }

    public Date makeDateEleven() {
        return new Date();
    }

    /**
     * Which line prints depends only on the clock at call time, not on any object state.
     */
    public void checkClockSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop bound is fixed at 10 and nothing escapes the loop, so the call costs a constant
     * amount of work.
     */
    public void spinAlphaSix() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinAlphaSeven() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinAlphaEight() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinAlphaNine() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinAlphaTen() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    /**
     * Identical to the other spin methods, and it returns normally every time.
     */
    public void spinAlphaEleven() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }
}
