/*
 * Standalone demo methods with no fields and no calls between them, so they can run in any order
 * on any instance. The groups are static greeters that print a fixed line, clock checks that
 * compare successive System.currentTimeMillis readings, factories that return a Date for now,
 * methods that always throw a wrapped exception, and loops that count to ten with an empty body.
 * Every numbered variant has the same body as the others in its group.
 */
package unnamed;

import java.util.Date;

public class DemoClock {
    /**
     * The args array is never read, so null or any array is accepted. The only effect is writing
     * Hello and a line separator to standard output; greet2 through greet8 do exactly the same.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    public static void greet8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three messages, depending on how later clock readings compare with the
     * first. Because currentTimeMillis follows the wall clock, which can be set back, the first
     * branch runs when the system clock is adjusted backwards between readings.
     */
    public void inspectClock1() {
        long started = System.currentTimeMillis();
        // Each condition takes its own reading, so the equality test below compares a third
        // reading, not the one just checked. Example: started is 1000, this reading is 1000 (not
        // less), the next is 1001, so neither test holds and the forward message prints.
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends by throwing. The checked Exception with message Failed is caught at once and
     * rethrown wrapped, so callers see a RuntimeException whose getCause() is that Exception, and
     * no throws clause is needed.
     */
    public void raiseError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Passing the cause keeps the original message and stack trace in the chained trace.
            throw new RuntimeException(cause);
        }
    }

    public void inspectClock2() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call builds a new mutable Date set to the current time in milliseconds, so a caller
     * that changes the result affects no later call.
     */
    public Date makeDate1() {
        return new Date();
    }

    public Date makeDate2() {
        return new Date();
    }

    public Date makeDate3() {
        return new Date();
    }

    public void inspectClock3() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date makeDate4() {
        return new Date();
    }

    public void inspectClock4() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date makeDate5() {
        return new Date();
    }

    public void inspectClock5() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void raiseError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void inspectClock6() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date makeDate6() {
        return new Date();
    }

    public Date makeDate7() {
        return new Date();
    }

    public void raiseError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public Date makeDate8() {
        return new Date();
    }

    public void inspectClock7() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void raiseError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void raiseError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void inspectClock9() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void raiseError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void inspectClock8() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date makeDate9() {
        return new Date();
    }

    public Date makeDate10() {
        return new Date();
    }

    public Date makeDate11() {
        return new Date();
    }

    /**
     * The body is empty, so the loop only counts i from 0 up to 9 and exits after the tenth step,
     * changing no state.
     */
    public void countLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty ten-step loop as the other countLoop methods; the bound 10 is a literal in each,
     * so editing it here changes only this method.
     */
    public void countLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
