/*
 * Holds small, independent demo methods that share no state: static printers that ignore their
 * arguments and write Hello, clock comparisons that print one of three messages, factories that
 * return a fresh Date, methods that always end by throwing an unchecked exception, and empty
 * counting loops. No method calls another, so each one can be changed or removed on its own.
 */
package unnamed;

import java.util.Date;

public class ScratchDemo2 {

    /**
     * The args array is never read, so null or empty input prints the same line.
     */
    public static void printHello(String[] args) {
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

    /**
     * t and now are read one after the other; now is below t only if the system clock is set back
     * between the two reads.
     */
    public void checkTime() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the moment of construction, so callers get separate
     * mutable instances and changing one leaves the others untouched.
     */
    public Date createDate() {
        Date now = new Date();
        return now;
    }

    public Date createDate2() {
        Date now = new Date();
        return now;
    }

    public Date createDate3() {
        Date now = new Date();
        return now;
    }

    public Date createDate4() {
        Date now = new Date();
        return now;
    }

    public Date createDate5() {
        Date now = new Date();
        return now;
    }

    /**
     * The checked Exception is thrown and caught at once, then rethrown wrapped in
     * RuntimeException, so no throws clause is needed and callers reach the original message
     * through getCause().
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Same three-way comparison as checkTime; the middle test again compares a fresh clock read
     * with t.
     */
    public void checkTime2() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a separate Date for each call, never a shared one.
     */
    public Date createDate6() {
        Date now = new Date();
        return now;
    }

    public Date createDate7() {
        Date now = new Date();
        return now;
    }

    /**
     * Every call ends in a RuntimeException whose cause carries the message Failed.
     */
    public void failWithException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * As in checkTime, the first branch needs the clock to move back between the first two reads.
     */
    public void checkTime3() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate8() {
        Date now = new Date();
        return now;
    }

    /**
     * Which message prints depends only on three successive reads of the clock.
     */
    public void checkTime4() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally, so callers must expect the unchecked exception.
     */
    public void failWithException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Date createDate9() {
        Date now = new Date();
        return now;
    }

    /**
     * Same comparison again; on a steadily advancing clock the first branch cannot run.
     */
    public void checkTime5() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTime6() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate10() {
        Date now = new Date();
        return now;
    }

    /**
     * The wrapper keeps the checked Exception as its cause, so stack traces show both.
     */
    public void failWithException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void checkTime7() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The third clock read decides between the last two messages, as traced in checkTime.
     */
    public void checkTime8() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithException5() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Each run takes fresh clock readings, so repeated calls may print different messages.
     */
    public void checkTime9() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate11() {
        Date now = new Date();
        return now;
    }

    public void failWithException6() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Counts i from 0 through 9 with an empty body, so the call changes no state and returns
     * nothing.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * i is local to the loop and is discarded when the method returns.
     */
    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
