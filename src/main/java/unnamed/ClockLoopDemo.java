/*
 * Collects standalone demonstration methods that share no state: the static ones print a fixed
 * greeting, and the instance ones return a fresh Date, wrap a checked exception in an unchecked
 * one, report how the wall clock moved between reads, or count through an empty loop. None calls
 * another, so they can run in any order and any number of times.
 */
package unnamed;

import java.util.Date;

public class ClockLoopDemo {
    /**
     * Never reads args, so a null or empty array behaves the same; the output is "Hello" followed
     * by the platform line separator.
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

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so one caller mutating
     * its result cannot affect another.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause and reach the "Failed" message through
     * getCause().
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock1() {
        // Baseline read; each of the two comparisons below reads the clock again, so the equality
        // test sees a third reading, not the one the less-than test saw.
        long currentTimeMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back between two reads, so
        // this branch can be taken.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Printed when the third reading still equals the baseline, as when both reads land in
            // the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Taken when the second reading is not earlier and the third differs from the
            // baseline, so a clock set back between those two reads also ends here.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public void checkClock2() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock3() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    public void spinLoop1() {
        // Ten empty iterations with i as a local; the method leaves no state behind and returns
        // once the count ends.
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop2() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop3() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop4() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop5() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop6() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop7() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop8() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop9() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop10() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop11() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop12() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop13() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop14() {
        // Uses the same fixed bound of 10 as every loop in this class; changing it only changes
        // how long the call runs.
        for(int i = 0; i < 10; ++i) {
        }

    }
}
