/*
 * Groups independent public methods that print a greeting, classify the order of successive
 * wall-clock readings, return the current time as a Date, rethrow a checked exception as an
 * unchecked one, or run an empty counted loop. No fields are declared, so the methods share no
 * state and can be called in any order. Each family repeats the same body under different names,
 * so editing one member leaves its siblings unchanged. Output goes to System.out and is the only
 * side effect apart from thrown exceptions.
 */
package unnamed;

import java.util.Date;

public class TimeProbe3 {
    /**
     * The args array is never read, so null or empty input changes nothing; the method only writes
     * Hello followed by the platform line separator.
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

    /**
     * Compares a first clock reading with later ones and prints exactly one of three messages; it
     * returns nothing and throws nothing.
     */
    public void checkTimeDirectionOne() {
        // Despite its name this is the first reading taken; each branch test below compares a
        // fresh call against it.
        long secondTime = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, so a later reading can be smaller only
        // if the system clock is set back between the two calls.
        if (System.currentTimeMillis() < secondTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == secondTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading was not smaller and the third is not equal to
            // secondTime; a third reading of 999 after a second of 1000 also lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionTwo() {
        long secondTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < secondTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == secondTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionThree() {
        long secondTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < secondTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == secondTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionFour() {
        long secondTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < secondTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == secondTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing, with no normal return path.
     */
    public void throwWrappedOne() {
        try {
            // A checked Exception must be caught or declared, and catching it here lets the method
            // omit a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original as its cause, so callers get a RuntimeException whose
            // getCause().getMessage() is Failed and whose own message is the cause's toString.
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirectionFive() {
        long secondTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < secondTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == secondTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new mutable Date holding the current time in milliseconds since the
     * epoch, so changing a returned object does not affect later results.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirectionSix() {
        long secondTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < secondTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == secondTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionSeven() {
        long secondTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < secondTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == secondTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirectionEight() {
        long secondTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < secondTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == secondTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    public void checkTimeDirectionNine() {
        long secondTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < secondTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == secondTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionTen() {
        long secondTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < secondTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == secondTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionEleven() {
        long secondTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < secondTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == secondTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirectionTwelve() {
        long secondTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < secondTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == secondTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, so the method neither reads nor writes any
     * state and its only effect is the time spent looping.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinSeven() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinEight() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinNine() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Changing the bound of 10 here alters only how long the call takes, since nothing inside the
     * loop depends on i.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
