/*
 * Holds standalone helpers with no shared state. Some print a fixed greeting, and some compare
 * successive wall-clock readings and print which way time moved. Others build a Date for the
 * current moment, throw a wrapped exception, or run an empty counting loop. No method reads or
 * writes a field, so any instance behaves the same and calls can come in any order.
 */
package unnamed;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Prints a fixed greeting; the args array is never read, so null or empty input makes no
     * difference.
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
     * Same body as every other printHello variant; changing the text in one leaves the others as
     * they are.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one start reading, then calls currentTimeMillis again for each comparison, so the two
     * checks may see different readings. The clock ticks in whole milliseconds, so a run that
     * stays inside the start millisecond at the second check prints the "stood still" line. The
     * "travelling" line needs the system clock to be set back between calls, because
     * currentTimeMillis follows wall-clock time rather than a monotonic clock.
     */
    public void timeCheck1() {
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
     * Always throws a RuntimeException whose getCause() is a checked Exception with message
     * "Failed", so callers need no throws clause.
     */
    public void failWithException1() {
        java.lang.Exception cause = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(cause);
    }

    /**
     * Same logic as timeCheck1 with the else-if written as a nested if; the readings and branches
     * are unchanged.
     */
    public void timeCheck2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each call allocates a new Date holding the current wall-clock millisecond, so a caller that
     * mutates it does not affect another caller's Date.
     */
    public Date currentDate1() {
        Date date = new Date();
        return date;
    }

    public void failWithException2() {
        java.lang.Exception cause = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(cause);
    }

    public void timeCheck3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void timeCheck4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    /**
     * Same three-reading comparison as timeCheck1; an edit to one variant is not shared with the
     * others.
     */
    public void timeCheck5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void timeCheck6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Like the other failWithException variants, this never returns normally.
     */
    public void failWithException3() {
        java.lang.Exception cause = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(cause);
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    public void timeCheck7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Two calls in quick succession can return Dates with equal times but are still distinct
     * objects.
     */
    public Date currentDate5() {
        Date date = new Date();
        return date;
    }

    public Date currentDate6() {
        Date date = new Date();
        return date;
    }

    public void timeCheck8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void failWithException4() {
        java.lang.Exception cause = new java.lang.Exception("Failed");
        throw new java.lang.RuntimeException(cause);
    }

    public void timeCheck9() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Identical to timeCheck2 through timeCheck9, with the same separate clock reads per
     * comparison.
     */
    public void timeCheck10() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Date currentDate7() {
        Date date = new Date();
        return date;
    }

    public Date currentDate8() {
        Date date = new Date();
        return date;
    }

    /**
     * Counts i from 0 to 9 with an empty body; it produces no result and no side effect beyond the
     * time spent.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop8() {
        // As in spinLoop1, the bound of 10 is fixed and i never leaves the method.
        for (int i = 0; i < 10; i++) { }
    }
}
