/*
 * Groups independent helpers that keep no fields or shared state, so they can be called in any
 * order. Static methods print a fixed greeting, and instance methods return new Date objects,
 * throw an unchecked wrapper around a checked exception, report how successive clock readings
 * compare, or run an empty loop. Its members repeat the bodies found in HelperMethods under their
 * own numbering, so the two classes must be edited together if their behaviour is meant to stay
 * alike.
 */
package unnamed;

import java.util.Date;

public class HelperMethodsAlt {
    /**
     * Writes "Hello" followed by the platform line separator; args is ignored, so passing null
     * does not fail. The other printHello methods have the same body.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the moment of the call; nothing here keeps a reference to
     * it, so a caller may change it without affecting later calls.
     */
    public Date newDate1() {
        return new Date();
    }

    public Date newDate2() {
        return new Date();
    }

    public Date newDate3() {
        return new Date();
    }

    /**
     * Takes a baseline with System.currentTimeMillis and then compares further readings against
     * it; the same comparison appears in every checkClockMonotonic method.
     */
    public void checkClockMonotonic1() {
        long time = System.currentTimeMillis();
        // A reading below the baseline can occur when the wall clock is set back between the two
        // calls, since currentTimeMillis is not a monotonic clock.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached when the reading taken in the else-if equals the baseline, which happens
            // whenever both calls fall in the same millisecond tick; with baseline 500 and
            // readings 500 then 500, this message prints.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading is not below the baseline and the third differs from
            // it; with baseline 500, readings 500 then 501 land here even though no time had
            // passed at the first test.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic2() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate4() {
        return new Date();
    }

    public void checkClockMonotonic3() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic4() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the Exception thrown inside the try is caught by its own handler and
     * rethrown unchecked with the original as cause, so callers catch RuntimeException and can
     * read "Failed" from getCause().getMessage().
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate5() {
        return new Date();
    }


    public void checkClockMonotonic5() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic6() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic7() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void checkClockMonotonic8() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate6() {
        return new Date();
    }

    public void checkClockMonotonic9() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic10() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The semicolon is the loop body, so nothing runs per iteration; j goes from 0 to 9 and is
     * discarded, leaving no return value or state change. All spinLoop methods share this body.
     */
    public void spinLoop1() {
        for (int j = 0; j < 10; j++) ;
    }

    public void spinLoop2() {
        for (int j = 0; j < 10; j++) ;
    }

    public void spinLoop3() {
        for (int j = 0; j < 10; j++) ;
    }

    public void spinLoop4() {
        for (int j = 0; j < 10; j++) ;
    }

    public void spinLoop5() {
        for (int j = 0; j < 10; j++) ;
    }

    public void spinLoop6() {
        for (int j = 0; j < 10; j++) ;
    }

    public void spinLoop7() {
        for (int j = 0; j < 10; j++) ;
    }

    public void spinLoop8() {
        for (int j = 0; j < 10; j++) ;
    }

    public void spinLoop9() {
        for (int j = 0; j < 10; j++) ;
    }

    public void spinLoop10() {
        for (int j = 0; j < 10; j++) ;
    }
}
