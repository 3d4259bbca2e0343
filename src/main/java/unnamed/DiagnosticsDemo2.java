/*
 * Groups small stand-alone demonstrations that share no fields: static methods that print a fixed
 * greeting, and instance methods that wrap a checked exception in an unchecked one, read the
 * system clock twice and report how the later reading compares with the first, return a Date for
 * the current moment, or run an empty ten-step loop. No method calls another, so they can be
 * called in any order. Within each group the numbered variants have identical bodies.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsDemo2 {




    /**
     * Ignores its argument and prints "Hello" followed by a line separator to standard output, so
     * args may be null or empty; the other printHello variants behave the same.
     */
    public static void printHello1(String args[]) {
        System.out.println("Hello");
    }
    public static void printHello2(String args[]) {
        System.out.println("Hello");
    }
    public static void printHello3(String args[]) {
        System.out.println("Hello");
    }
    public static void printHello4(String args[]) {
        System.out.println("Hello");
    }
    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }
    public static void printHello6(String args[]) {
        System.out.println("Hello");
    }
    /**
     * Never returns normally: the checked Exception thrown in the try block is caught at once and
     * rethrown inside a RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Passing ex as the cause keeps the original "Failed" exception reachable through
            // getCause() on the wrapper that callers catch.
            throw new RuntimeException(ex);
        }
    }
    /**
     * Reports clock behaviour by comparing later readings of System.currentTimeMillis against the
     * first one; because that is wall-clock time, a system clock adjustment can make a later
     * reading smaller.
     */
    public void checkClockDrift1() {
        long now = System.currentTimeMillis();
        // Each test reads the clock again, so the equality check uses a third reading rather than
        // the one compared here. Example: now = 1000, this read gives 1000 (not less), the next
        // read gives 1001 (not equal), so the else branch prints the "moving forward" line. With
        // millisecond resolution, readings taken this close together are often equal.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Returns a new Date set to the moment of the call, in milliseconds; each call gives a
     * separate mutable object, so changing one does not affect later results.
     */
    public Date currentDate1() {
        return new Date();
    }
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date currentDate2() {
        return new Date();
    }
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Same wrap-and-rethrow as throwWrapped1; the message and cause type are the same for every
     * variant.
     */
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Same three-reading clock comparison as checkClockDrift1, with the same three possible
     * messages.
     */
    public void checkClockDrift2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockDrift3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate3() {
        return new Date();
    }
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void checkClockDrift4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate4() {
        return new Date();
    }
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void checkClockDrift5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockDrift6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same as currentDate1: a fresh Date per call.
     */
    public Date currentDate5() {
        return new Date();
    }
    public Date currentDate6() {
        return new Date();
    }
    public Date currentDate7() {
        return new Date();
    }
    public Date currentDate8() {
        return new Date();
    }
    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date currentDate9() {
        return new Date();
    }
    public void checkClockDrift7() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same clock comparison; exactly one of the three messages is printed per call.
     */
    public void checkClockDrift8() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body, so the method has no result and no visible effect;
     * the other loopTenTimes variants are identical.
     */
    public void loopTenTimes1() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void loopTenTimes2() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void loopTenTimes3() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void loopTenTimes4() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void loopTenTimes5() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void loopTenTimes6() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void loopTenTimes7() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
