/*
 * Collects independent methods that exercise console output, clock reads, Date creation and
 * exception wrapping, sharing no fields between them. Each printGreeting variant is static and
 * writes a fixed line while leaving its args array unread. Each checkTimeDirection variant
 * classifies successive System.currentTimeMillis readings, each throwFailure variant throws a
 * RuntimeException wrapping a checked one, each newDate variant returns a new Date, and each
 * countToTen variant is an empty loop. Callers may use them in any order.
 */
package unnamed;

import java.util.Date;

public class ErrorProbe {
    /**
     * The argument array is ignored, so any value, null included, gives the same output.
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

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical behaviour to printGreeting; only the name changes.
     */
    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last greeting variant; it prints the same line with a line break.
     */
    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first clock reading is compared with two later ones, taken separately for the < and ==
     * tests. A backward clock adjustment selects the first message, and a tick between the two
     * tests sends the call to the final branch.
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
     * The checked Exception is caught at once and rethrown unchecked, so the method always throws
     * and callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call.
     */
    public Date newDate() {
        return new Date();
    }

    public Date newDateTwo() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwFailure; the cause's message is "Failed".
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

    public Date newDateThree() {
        return new Date();
    }

    /**
     * Same comparison as checkTimeDirection, using its own local variable.
     */
    public void checkTimeDirectionTwo() {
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

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * When both later readings fall in the starting millisecond, this prints "Time stood still!".
     */
    public void checkTimeDirectionThree() {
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

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * At most three clock reads occur per call; exactly one message is printed.
     */
    public void checkTimeDirectionFour() {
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

    public Date newDateFour() {
        return new Date();
    }

    /**
     * Never returns normally, so code that calls it must expect a RuntimeException.
     */
    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same branches and messages as the other clock-comparison variants.
     */
    public void checkTimeDirectionFive() {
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

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call gives a separate instance that the caller may change freely.
     */
    public Date newDateFive() {
        return new Date();
    }

    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last clock-comparison variant; its logic matches the first.
     */
    public void checkTimeDirectionSix() {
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

    /**
     * A fresh exception pair is created per call, so each stack trace points here.
     */
    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDateSix() {
        return new Date();
    }

    public Date newDateSeven() {
        return new Date();
    }

    /**
     * Last failure variant; the RuntimeException carries the checked Exception as its cause.
     */
    public void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as newDate: a fresh current-time Date.
     */
    public Date newDateEight() {
        return new Date();
    }

    /**
     * Ten empty iterations, x from 0 to 9, with nothing returned or changed.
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
     * Same empty loop; the method only spends time.
     */
    public void countToTenFive() {
        for (int x = 0; x < 10; x++){
            // do nothing
        }
    }
}
