/*
 * Groups stateless sample methods that have no fields and no required order of calls. The static
 * greeters each print one fixed line. Some methods always throw an unchecked exception wrapping a
 * checked one, and others return a fresh Date. The clock checks compare later
 * System.currentTimeMillis readings with an earlier one, and the spin loops count to ten with
 * empty bodies. Nothing reads its parameters, so behavior depends only on the system clock and
 * standard output.
 */
package unnamed;

import java.util.Date;

/**
 * Without declared fields or constructors, every instance is interchangeable, and its instance
 * methods give the same results on any of them.
 */
public class PlaceholderSetB {

    /**
     * args is unused, so passing null does not throw. The method only writes the line to
     * System.out.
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
     * greetEight ends the run of identical static greeters, each of which prints the same text
     * independently of the others.
     */
    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Control always reaches the catch block, so the method completes only by throwing. Using
     * RuntimeException lets it skip a throws declaration.
     */
    public void throwErrorOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            // The checked exception becomes the cause, so getCause() on what the caller catches
            // returns the Exception whose message is "Failed".
            throw new RuntimeException(problem);
        }
    }

    /**
     * A new Date is built on each call, capturing the time of that call. Two calls in the same
     * millisecond give equal but distinct objects.
     */
    public Date dateOne() {
        return new Date();
    }

    public void throwErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public void throwErrorThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public Date dateTwo() {
        return new Date();
    }

    /**
     * nowMillis is taken once, but each condition calls currentTimeMillis again. Example: with
     * nowMillis=5000, the first condition reads 5001, which is not less, and the second also reads
     * 5001, so it prints that time is moving forward.
     */
    public void checkClockOne() {
        long nowMillis = System.currentTimeMillis();
        // Only a backward change of system time makes this true, because the method does not use a
        // monotonic source such as System.nanoTime.
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwErrorFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public void checkClockTwo() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateThree() {
        return new Date();
    }

    public Date dateFour() {
        return new Date();
    }

    public void checkClockFive() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateFive() {
        return new Date();
    }

    public Date dateSix() {
        return new Date();
    }

    public void checkClockSix() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSeven() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateSeven() {
        return new Date();
    }

    public Date dateEight() {
        return new Date();
    }

    public Date dateNine() {
        return new Date();
    }

    public Date dateTen() {
        return new Date();
    }

    /**
     * This uses the same wrap-and-throw as throwErrorOne, so no code path returns normally.
     */
    public void throwErrorFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /**
     * The loop body is empty and i is local, so calling this leaves no observable effect apart
     * from the time spent.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinSeven() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEight() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinNine() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other spin methods, this runs ten iterations and returns or stores nothing.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {}
    }
}
