/*
 * Groups independent demo methods that share no fields and need no call order: some print a
 * greeting, some always throw a wrapped exception, some return the current date, some compare
 * successive clock readings and print which case held, and some run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class DemoPrinter {
    /**
     * Writes "Hello" and a line separator to standard output; greetTwo through greetSeven have
     * identical bodies, so changing one leaves the others as they are.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown as an unchecked RuntimeException, so callers need no throws clause yet still
     * receive the original exception, with message "Failed", as the cause.
     */
    public void wrapFailure01() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Passing the caught exception as the cause keeps its message and stack trace
            // reachable through getCause().
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same throw-and-wrap behaviour as wrapFailure01.
     */
    public void wrapFailure02() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns a new Date set to the current time when called, so two calls yield distinct objects
     * and changing one with its setters leaves the other unchanged.
     */
    public Date currentDate01() {
        return new Date();
    }

    /**
     * Same as currentDate01.
     */
    public Date currentDate02() {
        return new Date();
    }

    public void wrapFailure03() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void wrapFailure04() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void wrapFailure05() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date currentDate03() {
        return new Date();
    }

    public void wrapFailure06() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void wrapFailure07() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Each branch condition reads the clock again instead of reusing one second reading; for
     * example with a checkpoint of 1000, the first test may read 1000 and fail, and the second may
     * read 1001 and also fail, so the else branch prints even though the first reread equalled the
     * checkpoint.
     */
    public void checkClockMonotonic01() {
        long checkpointMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // is reachable.
        if (System.currentTimeMillis() < checkpointMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpointMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockMonotonic01.
     */
    public void checkClockMonotonic02() {
        long checkpointMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpointMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpointMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailure08() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date currentDate04() {
        return new Date();
    }

    public void checkClockMonotonic03() {
        long checkpointMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpointMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpointMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailure09() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void checkClockMonotonic04() {
        long checkpointMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpointMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpointMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same throw-and-wrap behaviour as wrapFailure01.
     */
    public void wrapFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void checkClockMonotonic05() {
        long checkpointMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpointMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpointMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void wrapFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void wrapFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same as currentDate01.
     */
    public Date currentDate05() {
        return new Date();
    }

    public void wrapFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Counts index from 0 to 9 with an empty body, changes no state and returns after ten
     * iterations.
     */
    public void spinTen01() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinTen02() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinTen03() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinTen04() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinTen05() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinTen06() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinTen07() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinTen08() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same empty ten-step loop as spinTen01.
     */
    public void spinTen09() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
