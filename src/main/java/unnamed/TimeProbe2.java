/*
 * Holds standalone demo methods that share no state: print helpers, clock checks that compare
 * rereads of System.currentTimeMillis, Date getters, methods that always throw a wrapped
 * exception, and short counting loops. No method calls another, so none depends on call order.
 */
package unnamed;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Prints the greeting.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printGreeting, and args is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Show the 'Hello' text.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock into ts, then rereads it for each test, so the less-than and equality checks
     * see different readings. With ts 1000, a first reread of 1000 fails the less-than test, a
     * second reread of 1001 fails equality, and the forward message prints.
     */
    public void checkTimeTravel() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            // time travel backwards...
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            // time has stood still...
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as checkTimeTravel: which message prints depends only on how the clock moves
     * between its three reads.
     */
    public void checkTimeStill() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            // time travel backwards...
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            // time has stood still...
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeForward() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            // time travel backwards...
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            // time has stood still...
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the time at construction, so two calls can differ.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception with message Failed is caught at once and rethrown as
     * the cause of a RuntimeException, so callers need no throws clause.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to failWrapped; callers can reach the original exception through getCause.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void checkTimeOrder() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            // time travel backwards...
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            // time has stood still...
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            // time travel backwards...
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            // time has stood still...
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The RuntimeException is built from the cause alone, so its message is the cause's toString
     * rather than just Failed.
     */
    public void failRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeSkew() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            // time travel backwards...
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            // time has stood still...
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date, the same as getDate.
     */
    public Date getTimestamp() {
        return new Date();
    }

    public void failChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getClockDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Another copy of the three-read clock check; these methods only print the outcome and return
     * nothing.
     */
    public void checkTimeDrift() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            // time travel backwards...
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            // time has stood still...
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnPurpose() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateNow() {
        return new Date();
    }

    public Date getTimeDate() {
        return new Date();
    }

    /**
     * Like the other fail methods, this one has no normal return path.
     */
    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeJump() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            // time travel backwards...
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            // time has stood still...
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeShift() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            // time travel backwards...
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            // time has stood still...
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failSoft() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts from 0 to 10 with no side effect, ending with count at 10, and returns nothing.
     */
    public void spinLoop() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Same ten-step count as spinLoop; no sleep or real waiting takes place.
     */
    public void busyWait() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void idleLoop() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void pauseLoop() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * count is local, so repeated calls share no state.
     */
    public void burnCycles() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Last of the identical counting loops; its count is discarded when the method returns.
     */
    public void waitSpin() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
}
