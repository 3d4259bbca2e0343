/*
 * Groups of small demonstration methods: static ones that print "Hello", and instance ones that
 * compare clock readings, throw a wrapped exception, return the current time as a Date, or run an
 * empty loop. No method reads a field or calls another, so they can be called in any order on any
 * instance. Within each group the numbered variants have identical bodies and behave alike.
 */
package unnamed;

import java.util.Date;

public class DemoUtils4 {
    /**
     * Ignores args entirely, so a null or empty array prints the same single line; the four
     * variants that follow behave identically.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Reads the clock into start, then calls currentTimeMillis afresh in each condition, so the
     * less-than test and the equality test may compare start against two different readings. With
     * millisecond resolution, both reads often land in the same millisecond and "Time stood
     * still!" is printed. The first branch runs only if the system clock is set backwards between
     * reads, because currentTimeMillis follows wall-clock time.
     */
    public void checkClockDirectionFirst() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause is the original, so callers need no throws clause.
     * The original, carrying the message "Failed", is available from getCause().
     */
    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps and outcomes as checkClockDirectionFirst; which message prints depends on how
     * many milliseconds pass between the three clock reads.
     */
    public void checkClockDirectionSecond() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Returns a new Date set to the current time in milliseconds. Each call allocates a separate
     * object, so two results compare equal only when both were created in the same millisecond.
     */
    public Date createDateFirst() {
        return new Date();
    }

    /**
     * A caller catching RuntimeException receives the wrapper, not the original Exception.
     */
    public void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers may mutate the returned Date without affecting later calls, since each call creates
     * its own.
     */
    public Date createDateSecond() {
        return new Date();
    }

    /**
     * Because both the try and the catch end in a throw, any statement placed after the try-catch
     * in these variants would be rejected as unreachable.
     */
    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Prints exactly one of the three messages per call, as the other clock variants do.
     */
    public void checkClockDirectionThird() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    public void checkClockDirectionFourth() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same single allocation as createDateFirst.
     */
    public Date createDateThird() {
        return new Date();
    }

    public void checkClockDirectionFifth() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Body matches checkClockDirectionFirst, including the separate clock read for each
     * comparison.
     */
    public void checkClockDirectionSixth() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally; every call ends with a RuntimeException.
     */
    public void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison logic as the other clock variants, despite its place in the ordering.
     */
    public void checkClockDirectionThirteenth() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    public void throwWrappedFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionSeventh() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockDirectionEighth() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureEighth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }



    public void checkClockDirectionNinth() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    public void checkClockDirectionTenth() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * New Date per call, holding the moment of creation.
     */
    public Date createDateFourth() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailureFirst.
     */
    public void throwWrappedFailureNinth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionFourteenth() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockDirectionEleventh() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to createDateFirst.
     */
    public Date createDateFifth() {
        return new Date();
    }

    public void checkClockDirectionTwelfth() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateSixth() {
        return new Date();
    }

    /**
     * Wraps the checked Exception in a RuntimeException like the other variants.
     */
    public void throwWrappedFailureTenth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureEleventh() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last Date variant, identical to the others.
     */
    public Date createDateSeventh() {
        return new Date();
    }

    /**
     * Runs i from 0 through 9, ten iterations, with an empty body, so it prints nothing and
     * changes no state; i is scoped to the loop.
     */
    public void runLoopFirst() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-iteration loop as runLoopFirst.
     */
    public void runLoopSecond() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical to the other loop variants; it has no observable effect.
     */
    public void runLoopThird() {
        for(int i = 0; i < 10; i++) {
        }
    }
}
