/*
 * Groups small stand-alone routines with no fields and no shared state, so any method may be
 * called in any order and on any instance. The static say methods each write one fixed line to
 * standard output and ignore their argument. The instance methods repeat four shapes: comparing
 * successive readings of the system clock and printing a verdict, returning a new Date for the
 * current moment, raising a checked exception that is at once wrapped as an unchecked one, and
 * running a ten-pass counting loop that leaves no result.
 */
package unnamed;

import java.util.Date;

public class GreetingDemo2 {

    /**
     * Prints a main greeting.
     */
    public static void sayHeya(String[] args) {
        // The args array is never read, so null or an empty array gives the same single line of
        // output.
        System.out.println("Hello");
    }

    /**
     * Prints a main greeting.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a main greeting.
     */
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a main greeting.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a main greeting.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a main greeting.
     */
    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a main greeting.
     */
    public static void sayHallo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a main greeting.
     */
    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a main greeting.
     */
    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a main greeting.
     */
    public static void sayCheers(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a main greeting.
     */
    public static void sayAloha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a main greeting.
     */
    public static void sayGreetings(String[] args) {
        // Same body as the other say methods: the method name does not change the text that is
        // printed.
        System.out.println("Hello");
    }

    public void checkClock() {
        // The clock is read once here and again inside each condition, so up to three separate
        // readings take part in the comparison.
        long t0 = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so a second
        // reading smaller than t0 is possible and lands in this branch.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached when the third reading equals t0, e.g. t0 = 1000 and both later readings
            // return 1000 within the same millisecond; a third reading of 1001 falls through to
            // the last branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method declare no
            // throws clause, while callers can still reach the "Failed" exception through
            // getCause().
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

    /**
     * Counts i from 0 to 9 with an empty body, so it returns nothing and changes no state.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTime() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new Date() captures the current time in milliseconds; each call builds a fresh, mutable
     * object, so a caller changing it does not affect later calls.
     */
    public Date getDate() {
        return new Date();
    }

    public void checkTimeFlow() {
        // Same three-way comparison as checkClock; the verdict depends on how the second and third
        // readings relate to t0.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNow() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void cycleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getTimeNow() {
        return new Date();
    }

    public void verifyClock() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateValue() {
        return new Date();
    }

    public Date getInstant() {
        return new Date();
    }

    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable is local to the loop, so nothing is kept after the tenth pass.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
