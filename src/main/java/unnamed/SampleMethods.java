/*
 * Small standalone methods with no shared state and no calls between them. Static methods print a
 * fixed greeting. Instance methods return a new Date, compare clock readings, throw a wrapped
 * failure or run an empty loop. Since no fields exist, any method can be called in any order on
 * any instance.
 */
package unnamed;

import java.util.Date;

public class SampleMethods {

    /**
     * The args array is never read, so null is accepted; every printHello variant writes the same
     * line to standard output.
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

    /**
     * Returns a new Date holding the current time at the moment of the call, so each call gives a
     * distinct object.
     */
    public Date createDateOne() {
        return new Date();
    }

    /**
     * Each call ends in a RuntimeException whose cause is a checked Exception with message Failed.
     * Callers need no throws clause and can reach the original through getCause.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison reads the clock anew, so the outcome rests on up to three separate readings.
     * The first message needs the wall clock to step backwards between reads, and the second needs
     * the third read to fall in the same millisecond as the first. Otherwise the last message
     * prints.
     */
    public void reportClockOne() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same result as createDateOne: a new Date per call.
     */
    public Date createDateTwo() {
        return new Date();
    }

    public void reportClockTwo() {
        // Only startTime is kept; the later readings are compared and then dropped.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockThree() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws before returning, so no code after a call to it runs unless the caller catches
     * RuntimeException.
     */
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateThree() {
        return new Date();
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of its three messages on each call.
     */
    public void reportClockFour() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateFour() {
        return new Date();
    }

    public void reportClockFive() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockSix() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the checked exception instead of declaring it, keeping the method signature free of
     * throws.
     */
    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateFive() {
        return new Date();
    }

    public Date createDateSix() {
        return new Date();
    }

    /**
     * Calls made within the same millisecond give Dates that compare equal while being separate
     * objects.
     */
    public Date createDateSeven() {
        return new Date();
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateEight() {
        return new Date();
    }

    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateNine() {
        return new Date();
    }

    /**
     * The thrown RuntimeException's message comes from its cause, so it reads as the cause's class
     * name and Failed.
     */
    public void throwWrappedFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void spinEmptyLoopOne() {
        for ( int i = 0 ; i < 10 ; i++ ) {

        }
    }

    public void spinEmptyLoopTwo() {
        for ( int i = 0 ; i < 10 ; i++ ) {

        }
    }

    public void spinEmptyLoopThree() {
        for ( int i = 0 ; i < 10 ; i++ ) {

        }
    }

    public void spinEmptyLoopFour() {
        for ( int i = 0 ; i < 10 ; i++ ) {

        }
    }

    public void spinEmptyLoopFive() {
        for ( int i = 0 ; i < 10 ; i++ ) {

        }
    }

    public void spinEmptyLoopSix() {
        // Like the other spinEmptyLoop methods, it takes no input and leaves nothing behind when
        // it returns.
        for ( int i = 0 ; i < 10 ; i++ ) {

        }
    }

}
