/*
 * Unrelated helpers with no fields, so no order of calls matters. Six static print methods write
 * Hello and ignore args, and the throw methods always raise a RuntimeException wrapping an
 * Exception with message Failed. The four verify methods print one of three clock messages, the
 * Date getters each return the current instant, and the loop methods run ten empty iterations.
 */
package unnamed;

import java.util.Date;

public class DiagnosticSampler {
    /**
     * args is never read; printNotice through printMarker print the same word, so the output
     * cannot tell which one was called.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printMarker(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call; getOpeningDate and getCreatedDate produce
     * their value the same way.
     */
    public Date getStartDate() {
        return new Date();
    }

    /**
     * The catch turns the checked Exception into an unchecked one, so no throws clause is needed
     * and the caller sees a RuntimeException whose cause carries Failed.
     */
    public void throwIllegalState() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwStateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwUnspecified() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getOpeningDate() {
        return new Date();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAbortError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public void throwFatalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRetryError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    /**
     * Like every getter here this is the current time, so the value is never later than the moment
     * of the call; getDueDate behaves the same.
     */
    public Date getExpiryDate() {
        return new Date();
    }

    /**
     * Reads the clock once for the start and again for each test. With start 500, re-reads of 500
     * and then 501 print the forward message, because the equality test uses the second reading.
     */
    public void verifyClockSkewCheck() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getIssueDate() {
        return new Date();
    }

    public Date getDueDate() {
        return new Date();
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    /**
     * Ten iterations over idx with nothing in the body; every loop method in this class has this
     * shape.
     */
    public void burnCycles() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void padLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void throwPanicError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBoundaryError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same check as verifyClockSkewCheck, with one fresh reading per test.
     */
    public void verifyClockDrift() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another current-time getter; each Date getter here returns a fresh object, so changing one
     * leaves later results untouched.
     */
    public Date getReferenceDate() {
        return new Date();
    }

    public void delayLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void throwSignalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noopLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void spinLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void verifyTimeOrder() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeFlow() {
        long beforeTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as throwIllegalState; the throw methods here differ only in their names.
     */
    public void throwCoreError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getDefaultDate also gives the current time, so the default differs from one call to the
     * next.
     */
    public Date getDefaultDate() {
        return new Date();
    }

    public void spinTenTimes() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void idleCycle() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void waitBriefly() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    /**
     * The last empty loop; it returns after idx reaches 10 without side effects.
     */
    public void stallLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }
}
