/*
 * Console and clock demonstrations with no fields and no shared state, so any method can be called
 * in any order. Static methods print "Hello". Instance methods read System.currentTimeMillis
 * several times and report which way the clock went, return a new Date for the current moment,
 * throw a wrapped exception, or run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class TimingDemo {
    /**
     * The args parameter is never read, so any array, even null, gives the same single line of
     * output; the same holds for each static Hello method below.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetConsole(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * startTime is read once, then each comparison takes its own fresh clock reading, so the two
     * branches may test different instants.
     */
    public void reviewClockTime() {
        long startTime = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so if the system clock is set back between the two
        // reads, this branch can be taken.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        // Same three-way test as reviewClockTime, with one initial read and up to two fresh reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void verifyMonotonicClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClockTicks() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void inspectSystemClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call builds a separate Date holding the current time to the millisecond, so two quick
     * calls can hold equal values but are distinct objects.
     */
    public Date getCurrentDate() {
        return new Date();
    }
    public Date getTimestamp() {
        return new Date();
    }
    public Date getDateValue() {
        return new Date();
    }
    /**
     * The checked Exception is caught at once and wrapped, so a caller always receives an
     * unchecked RuntimeException and the method needs no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the "Failed" exception as the cause, so getCause() still returns its
            // message and stack trace.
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
    public void probeTimeFlow() {
        long startTime = System.currentTimeMillis();
        // Same clock comparison as the other time methods, and likewise open to wall-clock
        // adjustments between reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getSystemDate() {
        return new Date();
    }
    public void testClockStability() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Behaves exactly like throwFailure: it always ends in a RuntimeException whose cause carries
     * the message "Failed".
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getClockDate() {
        return new Date();
    }
    public void auditClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void examineTimeSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void monitorTimeShift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getCreationDate() {
        return new Date();
    }
    public Date getNowDate() {
        return new Date();
    }
    public void spinOnce() {
        // wait runs from 0 to 9 and the test fails at 10, so the empty body runs ten times, and
        // nothing outside the method changes.
        for (int wait = 0; wait < 10; wait++)
        {
            // do nothing, just burn the time
        }
    }
    public void spinTenTimes() {
        // Same ten-iteration empty loop as spinOnce, whatever the method name suggests.
        for (int wait = 0; wait < 10; wait++)
        {
            // do nothing, just burn the time
        }
    }
    public void busyWait() {
        for (int wait = 0; wait < 10; wait++)
        {
            // do nothing, just burn the time
        }
    }
    public void pauseBriefly() {
        for (int wait = 0; wait < 10; wait++)
        {
            // do nothing, just burn the time
        }
    }
    public void spinCycle() {
        for (int wait = 0; wait < 10; wait++)
        {
            // do nothing, just burn the time
        }
    }
    public void waitTicks() {
        for (int wait = 0; wait < 10; wait++)
        {
            // do nothing, just burn the time
        }
    }
    public void countToTen() {
        // Ten iterations with an empty body. The counter is local, so the method returns nothing
        // and leaves no state behind.
        for (int wait = 0; wait < 10; wait++)
        {
            // do nothing, just burn the time
        }
    }
    public void runEmptyLoop() {
        for (int wait = 0; wait < 10; wait++)
        {
            // do nothing, just burn the time
        }
    }
    public void warmUpLoop() {
        // Identical to the other loops; no result of the counting is kept or returned.
        for (int wait = 0; wait < 10; wait++)
        {
            // do nothing, just burn the time
        }
    }
}
