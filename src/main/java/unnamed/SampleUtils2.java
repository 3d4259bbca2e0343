/*
 * Groups helpers with no shared fields. Static printers write Hello, some instance methods always
 * throw a wrapped exception, and clock comparisons print one of three messages. Getters return a
 * new Date, and loops count to ten. These counting loops use do-while, so their body runs before
 * the first check.
 */
package unnamed;

import java.util.Date;

public class SampleUtils2 {
    /**
     * Each printer ignores args and writes the same fixed line; args is never read, so null or
     * empty arrays give the same output.
     */
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    public static void printMessage(String[] args) { System.out.println("Hello"); }
    public static void printAlert(String[] args) { System.out.println("Hello"); }
    public static void printStatus(String[] args) { System.out.println("Hello"); }
    public static void printTitle(String[] args) { System.out.println("Hello"); }
    public static void printFooter(String[] args) { System.out.println("Hello"); }

    /**
     * Reads the clock three times. valid holds the second read's ordering test, and only when it
     * is true does a third read decide between the still and forward messages. For example,
     * tick=500 and a second read of 500 set valid, and a third read of 500 prints that time stood
     * still; a third read of 501 prints the forward message instead.
     */
    public void checkClockOrder() {
        long tick = System.currentTimeMillis();
        // False only if the wall clock moved backwards between the two reads, which leads to the
        // else branch.
        boolean valid = System.currentTimeMillis() >= tick;
        if (valid) {
            if (System.currentTimeMillis() - tick == 0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        } else {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException.
     */
    public void throwNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same outcome as checkClockOrder, written as an if-else chain with a negated first test
     * instead of a nested if.
     */
    public void verifyTimeFlow() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * do-while runs the body first, so spin goes 1, 2, up to 10, and the loop exits when spin
     * reaches 10; the value is discarded.
     */
    public void spinLoop() {
        int spin = 0;
        do {
            spin++;
        } while (spin < 10);
    }

    /**
     * Returns a new Date for the moment of the call; each call gives a separate object.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Same ten-iteration count as spinLoop; with do-while the body would run once even if the
     * limit were 0.
     */
    public void runCounter() {
        int count = 0;
        do {
            count++;
        } while (count < 10);
    }

    public Date getNowDate() {
        return new Date();
    }

    public void reportClockDrift() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Counts idle to 10 and returns; no fields change, so the only effect is the CPU time spent.
     */
    public void pauseLoop() {
        int idle = 0;
        do {
            idle++;
        } while (idle < 10);
    }

    public void logTimeStall() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void repeatTen() {
        int cycle = 0;
        do {
            cycle++;
        } while (cycle < 10);
    }

    /**
     * Throws like the other failure methods; the stack trace shows the RuntimeException with the
     * original Exception as its cause.
     */
    public void forceException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectTimeChange() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten-step counter; a bound below 1 would still run the body once, unlike a while loop.
     */
    public void cycleTen() {
        int step = 0;
        do {
            step++;
        } while (step < 10);
    }

    public Date getDateValue() {
        return new Date();
    }

    public void causeFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another always-throwing helper; statements after a call to it in the same block are never
     * reached.
     */
    public void simulateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getClockDate() {
        return new Date();
    }

    public Date getTimeNow() {
        return new Date();
    }

    public void tickTen() {
        int tick = 0;
        do {
            tick++;
        } while (tick < 10);
    }

    /**
     * Same three-read clock comparison; any call prints exactly one of the three messages.
     */
    public void compareClockStep() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void monitorTimeStatus() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void stepTen() {
        int step = 0;
        do {
            step++;
        } while (step < 10);
    }

    public void breakWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }

    /**
     * Ends with step at 10 after ten passes through the body.
     */
    public void runTenSteps() {
        int step = 0;
        do {
            step++;
        } while (step < 10);
    }

    public void assessClockTicks() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void trackTimeProgress() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Results can vary from call to call, depending on when the millisecond changes between reads.
     */
    public void checkTimeOrder() {
        long before = System.currentTimeMillis();
        if (!(System.currentTimeMillis() >= before)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - before == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * tally leaves scope at 10, so nothing observable results apart from elapsed time.
     */
    public void countLoop() {
        int tally = 0;
        do {
            tally++;
        } while (tally < 10);
    }
}
