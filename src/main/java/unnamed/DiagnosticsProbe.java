/*
 * Collects the same kinds of independent helpers: static methods that print Hello, methods that
 * compare fresh clock readings and print what they found, methods that always throw a
 * RuntimeException wrapping a checked Exception, methods that return the current time as a new
 * Date, and empty ten-step loops. There are no fields, so calls share no state and can run in any
 * order.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsProbe {
    /**
     * Writes Hello to standard output and ignores args entirely; greetSecond through greetEighth
     * repeat this unchanged.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * tickMark is read once, but each comparison calls currentTimeMillis again, so the less and
     * equal tests can see different times. Example: with tickMark 5000 and later reads of 5000 and
     * 5000, it prints Time stood still!; with later reads of 5000 and 5001, it prints the forward
     * line. A backward jump of the system clock between reads is the only path to the travelling
     * line.
     */
    public void reportClockDirection() {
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
     * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
     * that carries it as its cause, so the method needs no throws clause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectClockDirection() {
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
     * Returns a new Date for the current instant; each caller gets its own object.
     */
    public Date stampDate() {
        Date pariksha = new Date();
        return pariksha;
    }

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

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchDate() {
        Date pariksha = new Date();
        return pariksha;
    }

    public Date loadDate() {
        Date pariksha = new Date();
        return pariksha;
    }

    public Date readDate() {
        Date pariksha = new Date();
        return pariksha;
    }

    public Date queryDate() {
        Date pariksha = new Date();
        return pariksha;
    }

    /**
     * Same three-read logic as reportClockDirection; exactly one line is printed per call.
     */
    public void monitorClockDirection() {
        long tickMark = System.currentTimeMillis();
        if(System.currentTimeMillis() < tickMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == tickMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emitFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClockDirection() {
        long tickMark = System.currentTimeMillis();
        if(System.currentTimeMillis() < tickMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == tickMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date sampleDate() {
        Date pariksha = new Date();
        return pariksha;
    }

    public void watchClockDirection() {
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
     * Same wrapping as raiseFailure. A caller catching the RuntimeException sees the message
     * java.lang.Exception: Failed, taken from the cause's toString.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void fireFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other date methods. The value comes from the same millisecond clock as
     * System.currentTimeMillis, read when new Date runs.
     */
    public Date takeDate() {
        Date pariksha = new Date();
        return pariksha;
    }

    /**
     * Runs i from 0 to 9 with nothing in the body, so it has no visible effect and takes no input.
     * The ten methods below share this body.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pollSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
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

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void churnLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Final empty loop; its cost is fixed at ten iterations regardless of any caller state.
     */
    public void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
