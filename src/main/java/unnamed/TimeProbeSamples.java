/*
 * Collects independent sample methods with no fields and no shared state. Static greeters print
 * one fixed line, and the date methods return a fresh Date stamped with the current time. The
 * clock methods compare one wall-clock reading against later readings, the fail methods wrap a
 * checked exception and always throw it unchecked, and the spin methods run a fixed ten-step empty
 * loop. Since nothing is stored between calls, the methods can run in any order and no call
 * changes another's result.
 */
package unnamed;

import java.util.Date;

public class TimeProbeSamples {
    /**
     * Prints one line to standard output; args is ignored, so a null array is accepted.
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

    /**
     * Returns a newly allocated Date each time; two calls within one millisecond give equal but
     * distinct objects.
     */
    public Date dateOne() {
        return new Date();
    }

    /**
     * The try block exists only so the catch can convert the checked Exception into a
     * RuntimeException; the method never returns normally.
     */
    public void failOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * start is the first of up to three separate wall-clock readings; the conditions below each
     * read the clock again.
     */
    public void clockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Only possible if the system clock is set back between readings, since
            // currentTimeMillis tracks wall time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the second fresh reading still equals start, which is common because
            // the readings are usually well under a millisecond apart.
            System.out.println("Time stood still!");
        } else {
            // Any later reading of at least start plus one lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockOne() {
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
     * The RuntimeException keeps the original Exception as its cause, with the message Failed.
     */
    public void failTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateTwo() {
        return new Date();
    }

    public void clockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockFour() {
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
     * Behaves like clockOne; the chosen message depends on clock timing alone.
     */
    public void clockFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void clockSix() {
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
     * Unchecked wrapping means callers need not declare or catch anything to compile, but the call
     * will still throw.
     */
    public void failFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void clockSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockEight() {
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
     * Each call stamps its own moment, so results from successive calls never go backwards unless
     * the system clock is moved back.
     */
    public Date dateThree() {
        return new Date();
    }

    public void failFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateFour() {
        return new Date();
    }

    public void failSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateFive() {
        return new Date();
    }

    public void failSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Up to three clock reads happen per call: one for start and one for each condition that is
     * evaluated.
     */
    public void clockNine() {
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
     * Same wrap-and-rethrow as failOne, so a stack trace shows both the Exception and its
     * RuntimeException wrapper.
     */
    public void failEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateSix() {
        return new Date();
    }

    /**
     * Runs x through 0 to 9 with an empty statement as the body; it reads and writes nothing
     * outside the loop.
     */
    public void spinOne() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinTwo() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinThree() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinFour() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinFive() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    /**
     * Same fixed ten-iteration empty loop as spinOne.
     */
    public void spinSix() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinSeven() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinEight() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinNine() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinTen() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    public void spinEleven() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }

    /**
     * As with every spin method here, the call returns normally after ten iterations with no other
     * effect.
     */
    public void spinTwelve() {
        for (int x = 0; x < 10; x++) {
            ;
        }
    }
}
