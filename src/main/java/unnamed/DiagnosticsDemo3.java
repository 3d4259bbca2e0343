/*
 * Groups small standalone helpers with no shared state: static methods that print Hello, methods
 * that return the current time as a new Date, methods that always throw an unchecked exception
 * wrapping a checked one, methods that compare successive clock reads and print the outcome, and
 * empty counting loops. Methods in each group have identical bodies, and no method calls another,
 * so any of them can be called in any order without setup.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsDemo3 {
    /**
     * Prints Hello and a line break to standard output. args is never read, so null or an empty
     * array gives the same output; announceSecond through announceSixth below do the same.
     */
    public static void announceFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void announceSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void announceThird(String[] args) {
        System.out.println("Hello");
    }

    public static void announceFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void announceFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void announceSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the moment of the call; each call builds its own object, so
     * changing one returned Date does not affect another.
     */
    public Date provideDate() {
        Date pariksha = new Date();
        return pariksha;
    }

    /**
     * Never returns normally: the checked Exception is caught right away and rethrown inside a
     * RuntimeException. Callers therefore need no throws clause and can reach the original through
     * getCause, whose message is Failed.
     */
    public void emitError() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date generateDate() {
        Date pariksha = new Date();
        return pariksha;
    }

    public void reportError() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times: once into tickMark, then afresh in each comparison,
     * so the branches test different readings. Example: tickMark is 1000, the first compare reads
     * 1000 (not less), and the second reads 1001 (not equal), so it prints the forward line even
     * though the clock matched at the first compare. The travelling line needs the system clock to
     * be set back between reads, since currentTimeMillis is not monotonic.
     */
    public void observeClock() {
        long tickMark = System.currentTimeMillis();
        if(System.currentTimeMillis() < tickMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == tickMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeDate() {
        Date pariksha = new Date();
        return pariksha;
    }

    public Date buildDate() {
        Date pariksha = new Date();
        return pariksha;
    }

    public void fireError() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateError() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date yieldDate() {
        Date pariksha = new Date();
        return pariksha;
    }

    public void escalateError() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to observeClock. Because the outcome depends on whether the millisecond ticks
     * between reads, repeated calls can print different lines.
     */
    public void assessClock() {
        long tickMark = System.currentTimeMillis();
        if(System.currentTimeMillis() < tickMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == tickMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void gaugeClock() {
        long tickMark = System.currentTimeMillis();
        if(System.currentTimeMillis() < tickMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == tickMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void scanClock() {
        long tickMark = System.currentTimeMillis();
        if(System.currentTimeMillis() < tickMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == tickMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as emitError. A RuntimeException built from a cause takes the cause's
     * toString as its message, here java.lang.Exception: Failed.
     */
    public void abortError() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Dates made within the same millisecond compare equal through equals, which compares getTime
     * values, yet they remain distinct objects.
     */
    public Date produceDate() {
        Date pariksha = new Date();
        return pariksha;
    }

    public void examineClock() {
        long tickMark = System.currentTimeMillis();
        if(System.currentTimeMillis() < tickMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == tickMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock() {
        long tickMark = System.currentTimeMillis();
        if(System.currentTimeMillis() < tickMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == tickMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date issueDate() {
        Date pariksha = new Date();
        return pariksha;
    }

    public Date deriveDate() {
        Date pariksha = new Date();
        return pariksha;
    }

    /**
     * Another copy of the three-read comparison; it prints exactly one of the three lines per call
     * and returns nothing.
     */
    public void studyClock() {
        long tickMark = System.currentTimeMillis();
        if(System.currentTimeMillis() < tickMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == tickMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void recordClock() {
        long tickMark = System.currentTimeMillis();
        if(System.currentTimeMillis() < tickMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == tickMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void tallyClock() {
        long tickMark = System.currentTimeMillis();
        if(System.currentTimeMillis() < tickMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == tickMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void auditClock() {
        long tickMark = System.currentTimeMillis();
        if(System.currentTimeMillis() < tickMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == tickMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it has no observable effect and returns at once;
     * the loop variable is local and discarded. The eight methods below have the same body.
     */
    public void hold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void linger() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void dwell() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void halt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void settle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the empty loops; its bound is the constant 10, so its running time does not depend
     * on any input.
     */
    public void loiter() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
