/*
 * Prints fixed console messages, throws wrapped exceptions, returns the current time and runs
 * empty loops. The class has no fields and no method calls another, so any method can be called in
 * any order on any instance. Every method has at least one copy with an identical body and a
 * different name, so changing one behaviour means changing each copy.
 */
package unnamed;

import java.util.Date;

/**
 * Collection of trivial filler methods.
 */
public class DebugHelper {

    /**
     * excessParams is never read; null or any array prints the same single line.
     */
    public static void printHello(final String[] excessParams) {
        System.out.println("Hello");
    }

    public static void printHelloAlt(final String[] excessParams) {
        System.out.println("Hello");
    }

    public void checkClockDirection() {
        long aBit = System.currentTimeMillis();
        // Each test takes a fresh clock reading, so the branch depends on up to three readings:
        // with aBit 1000, a second reading of 1000 fails the less-than test, and a third reading
        // of 1001 then prints the forward message even though the first two matched. The first
        // branch runs only if the wall clock is set back between readings.
        if (System.currentTimeMillis() < aBit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aBit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        try {
            // The checked Exception is caught at once and rethrown wrapped, so the method never
            // returns normally and callers need no throws clause; getCause on the RuntimeException
            // gives the Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate() {
        // Each call builds a new Date holding the current time to the millisecond; Date is
        // mutable, so a caller changing it does not affect later results.
        return new Date();
    }

    public void throwWrappedFailureEleventh() {
        try {
            // Same wrapping as throwWrappedFailure; every throwWrappedFailure copy throws on every
            // call.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateTenth() {
        return new Date();
    }

    public void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirectionAlt() {
        long aBit = System.currentTimeMillis();
        // Same three separate readings as checkClockDirection, so the printed line can differ from
        // what the first two readings alone would give.
        if (System.currentTimeMillis() < aBit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aBit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSecond() {
        // Each currentDate copy returns a distinct object, so two results are equal only when
        // taken within the same millisecond.
        return new Date();
    }

    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirectionSecond() {
        long aBit = System.currentTimeMillis();
        if (System.currentTimeMillis() < aBit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aBit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public void checkClockDirectionThird() {
        long aBit = System.currentTimeMillis();
        if (System.currentTimeMillis() < aBit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aBit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionFourth() {
        long aBit = System.currentTimeMillis();
        if (System.currentTimeMillis() < aBit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aBit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirectionFifth() {
        long aBit = System.currentTimeMillis();
        if (System.currentTimeMillis() < aBit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aBit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionSixth() {
        long aBit = System.currentTimeMillis();
        if (System.currentTimeMillis() < aBit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aBit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public void throwWrappedFailureEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public void throwWrappedFailureNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateEighth() {
        return new Date();
    }

    /**
     * Like every copy, this throws on each call, so any caller must expect a RuntimeException.
     */
    public void throwWrappedFailureTenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirectionSeventh() {
        long aBit = System.currentTimeMillis();
        if (System.currentTimeMillis() < aBit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aBit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionEighth() {
        long aBit = System.currentTimeMillis();
        // The result goes only to System.out; nothing is returned, so callers cannot act on which
        // branch ran.
        if (System.currentTimeMillis() < aBit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aBit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimes() {
        int times = 10;
        // Post-decrement tests 10, 9 and so on down to 1 as true and 0 as false, so the empty body
        // runs ten times and times ends at -1; nothing is stored or returned.
        while(times-- > 0) {
            // Spin!
        }
    }

    public void spinTenTimesAlt() {
        int times = 10;
        while(times-- > 0) {
            // Spin!
        }
    }

    public void spinTenTimesSecond() {
        int times = 10;
        while(times-- > 0) {
            // Spin!
        }
    }

    public void spinTenTimesThird() {
        int times = 10;
        while(times-- > 0) {
            // Spin!
        }
    }

    public void spinTenTimesFourth() {
        int times = 10;
        while(times-- > 0) {
            // Spin!
        }
    }

    public void spinTenTimesFifth() {
        int times = 10;
        while(times-- > 0) {
            // Spin!
        }
    }

    public void spinTenTimesSixth() {
        int times = 10;
        while(times-- > 0) {
            // Spin!
        }
    }

    public void spinTenTimesSeventh() {
        int times = 10;
        while(times-- > 0) {
            // Spin!
        }
    }

    public void spinTenTimesEighth() {
        int times = 10;
        // Same ten-pass empty loop as spinTenTimes; starting times at n gives n passes for any n
        // of 0 or more.
        while(times-- > 0) {
            // Spin!
        }
    }
}
