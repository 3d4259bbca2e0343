/*
 * Offers static printers of a fixed greeting and instance methods that compare successive readings
 * of the wall clock, hand out the current time as a new Date, wrap a thrown checked exception in
 * an unchecked one, or loop ten times with an empty body. No fields exist, so the methods share no
 * state and need no particular order of calls. Each family of numbered methods repeats one body,
 * so changing that behaviour means changing every copy.
 */
package unnamed;

import java.util.Date;

public class ClockAndGreetingHelper {

    /**
     * Prints Hello and a line separator to System.out whatever args holds, including null, since
     * the parameter is never touched.
     */
    public static void printGreeting1(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static, so callers reach it through the class without building a ClockAndGreetingHelper.
     */
    public static void printGreeting4(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built on every call, so two calls give distinct objects whose times differ or
     * match depending on whether the clock ticked between them.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Always ends by throwing: the inner throw is caught by the Exception clause straight away and
     * rethrown as a RuntimeException carrying it as cause, so callers need not declare or catch a
     * checked exception.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each condition calls currentTimeMillis again; if t is 500 and the second reading is 499
     * after the system clock is set back, only two readings happen and the time-travelling line
     * prints, otherwise a third reading decides between the other two lines.
     */
    public void reportClockDrift1() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockDrift2() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void reportClockDrift3() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * A reading equal to t at the equality test prints the still-time line; any later millisecond
     * falls through to the moving-forward line.
     */
    public void reportClockDrift12() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockDrift4() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockDrift5() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockDrift6() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportClockDrift7() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    /**
     * The message Failed is set on the inner Exception, so getMessage on the thrown
     * RuntimeException returns java.lang.Exception: Failed, taken from the cause's toString,
     * rather than Failed alone.
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDrift8() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The returned Date is mutable and not kept by this object, so callers own it outright.
     */
    public Date getCurrentDate5() {
        return new Date();
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    /**
     * Every branch prints exactly one line, so each call writes one of three messages and returns.
     */
    public void reportClockDrift9() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    public void reportClockDrift10() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDate9() {
        return new Date();
    }

    public void reportClockDrift11() {
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * No argument or state affects the outcome; every call throws the same kind of wrapped
     * failure.
     */
    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten iterations of an empty statement; nothing outside the loop variable changes, so the
     * call has no visible effect.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Same fixed count as the other spinLoop methods: i takes 0 through 9 and the loop exits when
     * it reaches 10.
     */
    public void spinLoop10() {
        for (int i = 0; i < 10; i++)
            ;
    }

}
