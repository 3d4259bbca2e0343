/*
 * Holds independent helpers: console greetings, methods that each return a new Date for the
 * current time, clock-ordering checks that print one message, methods that throw an unchecked
 * exception wrapping a checked one, and short empty loops. No fields exist, so no state is shared
 * and the methods can be called in any order.
 */
package unnamed;

import java.util.Date;

public class SampleHelper {

    /**
     * Prints one fixed line. The args parameter is never read, so any array or null gives the same
     * output; the next four greeting methods behave the same way.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new java.util.Date from the current millisecond time, so two calls return distinct
     * objects whose times may differ. The other Date-returning methods here do the same.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Takes one clock reading and then compares it with fresh readings. Each test calls
     * currentTimeMillis again, so the less-than and equal tests can see different values. Exactly
     * one of the three messages prints. The first branch covers the wall clock being set back
     * between reads.
     */
    public void checkClockMonotonic() {
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats the three-way check of checkClockMonotonic, with a fresh clock read in each
     * comparison.
     */
    public void verifyClock() {
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a checked Exception and catches it at once, then rethrows it wrapped in a
     * RuntimeException, so no throws clause is needed. The caller gets a RuntimeException whose
     * cause has the message "Failed" and whose own message is "java.lang.Exception: Failed". The
     * other failure methods here behave the same way.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchDate() {
        return new Date();
    }

    /**
     * Repeats the same clock-ordering check. Its outcome depends only on how the clock reads
     * change between calls.
     */
    public void probeClock() {
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failTest() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Repeats the same check with the first reading held in a.
     */
    public void testClockDirection() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public Date getDate() {
        return new Date();
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTime() {
        return new Date();
    }

    public Date dateNow() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    /**
     * Repeats the same check with the first reading held in earlier.
     */
    public void inspectTime() {
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateValue() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    public void causeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date utcDate() {
        return new Date();
    }

    public Date getDateNow() {
        return new Date();
    }

    public void explodeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts from 0 to 9 with an empty body. It touches no fields and produces no output, and the
     * loops below do the same.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop() {
        for (int j = 0; j < 10; j++) {}
    }

    public void busyWait() {
        for (int k = 0; k < 10; k++) {}
    }

    public void waitTenTimes() {
        for (int n = 0; n < 10; n++) {}
    }

    public void pause() {
        for (int p = 0; p < 10; p++) {}
    }

    public void delayLoop() {
        for (int q = 0; q < 10; q++) {}
    }
}
