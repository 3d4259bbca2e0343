/*
 * Holds independent methods that share no state and return nothing useful. The static ones print a
 * greeting and ignore their argument. The instance ones throw a wrapped exception, compare
 * successive clock readings, return the current time or count to ten. No method calls another, so
 * none depends on call order.
 */
package unnamed;

import java.util.Date;

/**
 * Filler methods that print, throw, read the clock or loop without further effect.
 */
public class NoopHelper {
    /**
     * Prints a fixed line to standard output; the array is never read, so null or empty input
     * behaves like any other.
     */
    public static void printHelloAlpha(String[] stringArr) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHelloAlpha, as are the remaining printHello variants down to
     * printHelloKappa.
     */
    public static void printHelloBeta(String[] stringArr) {
        System.out.println("Hello");
    }

    public static void printHelloGamma(String[] stringArr) {
        System.out.println("Hello");
    }

    public static void printHelloDelta(String[] stringArr) {
        System.out.println("Hello");
    }

    public static void printHelloEpsilon(String[] stringArr) {
        System.out.println("Hello");
    }

    public static void printHelloZeta(String[] stringArr) {
        System.out.println("Hello");
    }

    public static void printHelloEta(String[] stringArr) {
        System.out.println("Hello");
    }

    public static void printHelloTheta(String[] stringArr) {
        System.out.println("Hello");
    }

    public static void printHelloIota(String[] stringArr) {
        System.out.println("Hello");
    }

    public static void printHelloKappa(String[] stringArr) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose cause carries the message "Failed", so the method needs no throws
     * clause.
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes one clock reading as a baseline and compares later readings with it, printing exactly
     * one of three messages.
     */
    public void reportClockTrendFirst() {
        long previousTime = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the two tests see different readings;
        // with a baseline of 1000, a second reading of 1000 fails this test, then a third reading
        // of 1000 prints the stood-still message while 1001 falls to the last branch.
        if (System.currentTimeMillis() < previousTime) {
            // Reached only if the wall clock was set back between readings, since
            // currentTimeMillis follows system time and is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same behaviour as throwFailureFirst; every throwFailure method throws on each call.
     */
    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date holding the moment of the call, so two calls give distinct objects.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    /**
     * Repeats reportClockTrendFirst, including the fresh clock read inside each condition.
     */
    public void reportClockTrendThird() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like currentDateFirst, a fresh Date per call.
     */
    public Date currentDateSecond() {
        return new Date();
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Another copy of the clock comparison; output depends only on the three readings.
     */
    public void reportClockTrendSecond() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportClockTrendFourth() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportClockTrendFifth() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    /**
     * Throws a RuntimeException wrapping "Failed", like the other throwFailure methods.
     */
    public void throwFailureTenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportClockTrendSixth() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockTrendSeventh() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fresh Date per call, as in the other currentDate methods.
     */
    public Date currentDateFourth() {
        return new Date();
    }

    public void throwFailureNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts index from 0 up to 10 and returns; nothing leaves the loop, so the method has no
     * visible result.
     */
    public void spinFirst() {
        int index = 0;
        // The bound is fixed, so the loop always ends after exactly ten iterations whatever the
        // object's state.
        while (index < 10) {
            index = index + 1;
        }
    }

    /**
     * Same ten-step count as spinFirst; the later spin methods repeat it unchanged.
     */
    public void spinSecond() {
        int index = 0;
        while (index < 10) {
            index = index + 1;
        }
    }

    public void spinThird() {
        int index = 0;
        while (index < 10) {
            index = index + 1;
        }
    }

    public void spinFourth() {
        int index = 0;
        while (index < 10) {
            index = index + 1;
        }
    }

    public void spinFifth() {
        int index = 0;
        while (index < 10) {
            index = index + 1;
        }
    }

    public void spinSixth() {
        int index = 0;
        while (index < 10) {
            index = index + 1;
        }
    }

    public void spinSeventh() {
        int index = 0;
        while (index < 10) {
            index = index + 1;
        }
    }

    public void spinEighth() {
        int index = 0;
        while (index < 10) {
            index = index + 1;
        }
    }

    /**
     * Last spin variant, identical to the others.
     */
    public void spinNinth() {
        int index = 0;
        while (index < 10) {
            index = index + 1;
        }
    }
}
