/*
 * Collects small standalone methods that share no state and need no call order: console greetings,
 * reads of the current time as a Date, a checked exception rethrown as an unchecked one, a check
 * of whether the system clock moved between back-to-back reads, and empty counting loops. Each
 * lettered variant has the same body as its first version, so keeping them identical means
 * changing every copy.
 */
package unnamed;

import java.util.Date;

public class ClockDemo8 {

    /**
     * The args array is never read, and every greeting variant prints the same line whatever its
     * name suggests.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSoft(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the clock's current millisecond time, so each call gives a fresh
     * instance and later calls may give later times.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as a
     * RuntimeException whose cause it is, so callers need no throws clause and can reach the text
     * "Failed" through getCause().
     */
    public void throwWrappedFailure() {
        try {
            // Thrown only to be caught by the catch below; it never leaves the method unwrapped.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // RuntimeException(Throwable) uses the cause's toString as its own message, so the
            // outer message reads as the cause's class name followed by Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock up to three times: once into firstTest, once for the less-than test and, if
     * that fails, once more for the equality test. Because the last two reads are separate, a
     * second read equal to firstTest followed by a later third read prints the moving-forward
     * line; e.g. firstTest 1000, second 1000, third 1001 prints "Ok". The first line appears only
     * if the wall clock is set back between reads, since currentTimeMillis follows the system
     * clock.
     */
    public void reportClockChangeA() {
        long firstTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTest)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTest)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockChangeB() {
        long firstTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTest)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTest)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockChangeC() {
        long firstTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTest)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTest)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockChangeD() {
        long firstTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTest)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTest)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDateB() {
        return new Date();
    }

    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportClockChangeE() {
        long firstTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTest)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTest)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDateC() {
        return new Date();
    }

    public Date currentDateD() {
        return new Date();
    }

    public Date currentDateE() {
        return new Date();
    }

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportClockChangeF() {
        long firstTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTest)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTest)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockChangeG() {
        long firstTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTest)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTest)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDateF() {
        return new Date();
    }

    public void reportClockChangeH() {
        long firstTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTest)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTest)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDateG() {
        return new Date();
    }

    public Date currentDateH() {
        return new Date();
    }

    public Date currentDateI() {
        return new Date();
    }

    public void throwWrappedFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportClockChangeI() {
        long firstTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTest)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTest)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing, so it leaves no observable
     * result beyond the time the loop takes.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void idleLoopF() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void idleLoopG() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void idleLoopH() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }
}
