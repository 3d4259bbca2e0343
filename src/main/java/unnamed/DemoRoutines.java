/*
 * Demo routines with no fields and no calls between them. The groups are static printers of a
 * fixed greeting, clock checks comparing a first System.currentTimeMillis reading with later ones,
 * methods returning a fresh Date for now, methods that always throw a wrapped failure, and loops
 * that spin ten times doing nothing. Methods in each group share one body, so any of them can
 * stand in for another of the same group.
 */
package unnamed;

import java.util.Date;

public class DemoRoutines {
    /**
     * Ignores args entirely, so null or an empty array is fine. It writes Hello and a line
     * separator to standard output, exactly as printHello2 through printHello6 do.
     */
    public static void printHello1(String[] args) {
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

    /**
     * Never returns normally: the local throw is caught by the matching catch, and the checked
     * Exception becomes the cause of an unchecked RuntimeException. No throws clause is needed,
     * and the RuntimeException's message is the cause's toString, java.lang.Exception: Failed.
     */
    public void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Prints one of three lines by comparing a start reading with later ones. Because
     * currentTimeMillis is wall-clock time that may be adjusted backwards, the less-than branch
     * can run.
     */
    public void checkClock1() {
        // final only stops the baseline being reassigned inside the method; behaviour is the same
        // as DemoClock.inspectClock1, where started is not final.
        final long started = System.currentTimeMillis();
        // This test and the equality test below each call currentTimeMillis anew, so they compare
        // different readings. Example: started is 5000, this call returns 5000 and the next
        // returns 5001, so neither condition holds and the moving-forward message prints.
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date holding the current time to the millisecond. Each call allocates its own
     * object, so mutating one result leaves the others unchanged.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public void checkClock2() {
        final long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock3() {
        final long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock4() {
        final long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock5() {
        final long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate2() {
        return new Date();
    }

    public void checkClock6() {
        final long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock7() {
        final long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock8() {
        final long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void raiseFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void checkClock9() {
        final long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Two calls in quick succession can return Dates with equal getTime values, since resolution
     * is one millisecond, yet they are always distinct objects.
     */
    public Date currentDate7() {
        return new Date();
    }

    public void checkClock10() {
        final long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock11() {
        final long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock12() {
        final long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * With an empty body the loop just runs i from 0 to 9 and exits. Nothing outside the loop is
     * read or written, so calling it has no visible effect.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same ten-iteration empty loop as the other spinLoop methods; the bound is a separate literal
     * in each, so changing one leaves the rest alone.
     */
    public void spinLoop12() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
