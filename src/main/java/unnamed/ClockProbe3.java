/*
 * Holds standalone methods that touch the system clock, standard output, Date creation and
 * exceptions, with no fields and so no state shared between calls. The static printGreeting
 * variants each print one fixed line and ignore their argument array. The checkTimeDirection
 * variants compare successive clock readings, the newDate variants return a fresh Date, the
 * throwFailure variants always end with an unchecked exception, and the countToTen variants loop
 * without effect. No method calls another, so they can be used in any order.
 */
package unnamed;

import java.util.Date;

public class ClockProbe3 {
    /**
     * The args parameter is never read, so null or an empty array is accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same line as printGreeting; the variants differ only by name.
     */
    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other greeting variants, this writes to standard output with a trailing line break.
     */
    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: once here, once for the < test and again for the == test.
     * The first branch runs only if the wall clock is set back between readings. Because the ==
     * test takes a fresh reading, a millisecond tick between the two tests also lands in the last
     * branch.
     */
    public void checkTimeDirection() {
        // Capture the current time
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps a checked Exception in a RuntimeException so no throws clause is needed; the method
     * never returns normally, and callers can reach the "Failed" exception through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the time of construction, so two calls may differ by
     * a few milliseconds.
     */
    public Date newDate() {
        return new Date();
    }

    public Date newDateTwo() {
        return new Date();
    }

    /**
     * Same three-reading comparison as checkTimeDirection; only the method name differs.
     */
    public void checkTimeDirectionTwo() {
        // Capture the current time
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The local name changes, but the logic and messages match checkTimeDirection exactly.
     */
    public void checkTimeDirectionThree() {
        // Capture the current time
        long currentTimeTwo = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeTwo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeTwo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionFour() {
        // Capture the current time
        long currentTimeThree = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeThree) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeThree) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new object per call, so callers may change it without affecting other results.
     */
    public Date newDateThree() {
        return new Date();
    }

    public Date newDateFour() {
        return new Date();
    }

    public Date newDateFive() {
        return new Date();
    }

    public Date newDateSix() {
        return new Date();
    }

    /**
     * Always throws; any statement placed after the try block would be unreachable.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as newDate: a new instance set to the current time.
     */
    public Date newDateSeven() {
        return new Date();
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a fresh Exception and wrapper, so the stack trace reflects this method.
     */
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDateEight() {
        return new Date();
    }

    /**
     * As with the other variants, if the first comparison sees no backward step, the equality
     * check still reads the clock once more.
     */
    public void checkTimeDirectionFive() {
        // Capture the current time
        long currentTimeFour = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeFour) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFour) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateNine() {
        return new Date();
    }

    public void checkTimeDirectionSix() {
        // Capture the current time
        long currentTimeFive = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeFive) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFive) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateTen() {
        return new Date();
    }

    /**
     * Prints exactly one of the three messages per call.
     */
    public void checkTimeDirectionSeven() {
        // Capture the current time
        long currentTimeSix = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeSix) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeSix) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionEight() {
        // Capture the current time
        long currentTimeSeven = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeSeven) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeSeven) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionNine() {
        // Capture the current time
        long currentTimeEight = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeEight) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeEight) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two readings in the same millisecond print "Time stood still!", which on a fast machine is a
     * common outcome.
     */
    public void checkTimeDirectionTen() {
        // Capture the current time
        long currentTimeNine = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeNine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeNine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last of the clock-comparison variants; same branches and output as the first.
     */
    public void checkTimeDirectionEleven() {
        // Capture the current time
        long currentTimeTen = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeTen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeTen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten iterations, x from 0 to 9, with an empty body; nothing is returned or changed.
     */
    public void countToTen() {
        for (int x = 0; x < 10; x++){
            // do nothing
        }
    }

    public void countToTenTwo() {
        for (int x = 0; x < 10; x++){
            // do nothing
        }
    }

    /**
     * Same empty ten-step loop; x is local and discarded on return.
     */
    public void countToTenThree() {
        for (int x = 0; x < 10; x++){
            // do nothing
        }
    }

    public void countToTenFour() {
        for (int x = 0; x < 10; x++){
            // do nothing
        }
    }

    /**
     * Has no observable effect beyond the time the loop takes.
     */
    public void countToTenFive() {
        for (int x = 0; x < 10; x++){
            // do nothing
        }
    }
}
