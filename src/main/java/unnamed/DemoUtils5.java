/*
 * Holds standalone demo methods that share no state and call nothing else in the file. They fall
 * into five groups: clock comparisons that print a message, methods that always throw, getters
 * returning a fresh Date, empty counting loops, and static greeting printers. The copies within
 * each group have identical bodies, so a change made to one copy leaves its siblings as they were.
 */
package unnamed;

import java.util.Date;

public class DemoUtils5 {
    /**
     * Takes a timestamp and then reads the clock again for each test. The branch therefore depends
     * on how the clock moved between reads, and the equality test may see a later time than the
     * less-than test saw. With millisecond resolution the equal branch is common on a fast run.
     * The less-than branch fires only if the wall clock is set backwards, since currentTimeMillis
     * is not monotonic.
     */
    public void checkClockTime1() {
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
     * Same comparison as checkClockTime1; the result is only the printed line, and nothing is
     * returned.
     */
    public void checkClockTime2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime7() {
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
     * Last clock copy; checking its outcome requires capturing standard output.
     */
    public void checkClockTime8() {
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
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of an unchecked RuntimeException, so the method needs no throws clause, and
     * getCause().getMessage() gives "Failed".
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Wrapping keeps the original exception and its stack trace reachable through
            // getCause.
            throw new RuntimeException(cause);
        }
    }

    /**
     * Identical to throwFailure1, so every call must be expected to throw a RuntimeException.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Last throwing copy; the try block can never complete normally, so the catch always runs.
     */
    public void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Returns a new Date holding the time at the call. Two calls give distinct objects whose times
     * can be equal within one millisecond.
     */
    public Date getDate1() {
        return new Date();
    }

    public Date getDate2() {
        return new Date();
    }

    public Date getDate3() {
        return new Date();
    }

    public Date getDate4() {
        return new Date();
    }

    public Date getDate5() {
        return new Date();
    }

    public Date getDate6() {
        return new Date();
    }

    public Date getDate7() {
        return new Date();
    }

    /**
     * The returned Date is mutable but never kept, so a caller may change it without affecting
     * later calls.
     */
    public Date getDate8() {
        return new Date();
    }

    /**
     * Runs ten iterations, i from 0 to 9, with an empty body and leaves no observable effect.
     */
    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            //ignore
        }
    }

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
            //ignore
        }
    }

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            //ignore
        }
    }

    public void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
            //ignore
        }
    }

    public void runEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
            //ignore
        }
    }

    /**
     * Last empty-loop copy; the counter is local, so nothing persists after return.
     */
    public void runEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
            //ignore
        }
    }

    /**
     * Prints Hello and a line separator and never reads its argument, which may therefore be null
     * or empty.
     */
    public static void sayHello1(String[] x) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] x) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] x) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] x) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] x) {
        System.out.println("Hello");
    }

    /**
     * Last greeting copy; being static, it runs without any DemoUtils5 instance.
     */
    public static void sayHello6(String[] x) {
        System.out.println("Hello");
    }
}
