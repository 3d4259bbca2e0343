/*
 * Independent demo methods with no fields, so call order and instance do not matter. The static
 * printers ignore their arguments and print "Hello". The clock checks print one of three lines
 * depending on repeated wall-clock reads, and the fail methods always throw a RuntimeException
 * wrapping a checked Exception. The date methods return new Date objects, and the idle methods run
 * empty fixed-length loops.
 */
package unnamed;

public class DemoTasks3 {
    /**
     * args is never touched, so a null array is accepted as readily as real command-line input.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFull(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloShort(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLong(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSimple(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like every other printHello variant: one "Hello" line per call.
     */
    public static void printHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws and immediately catches a checked Exception, then rethrows it wrapped, so no throws
     * clause is needed and the method never completes normally.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception stays available through getCause(), message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * The baseline is read once, but each comparison reads the clock again. Example: baseline 500,
     * first comparison reads 501 (not less), second reads 501 (not equal), so it prints the
     * forward message.
     */
    public void checkTimeFlow() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical in effect to failWithError.
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * Each call allocates a new Date stamped with the current millisecond.
     */
    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    /**
     * Prints the backwards message only if the wall clock is moved back between the baseline and
     * the first re-read.
     */
    public void checkTimeJump() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The equality branch fires only when the third reading still equals the baseline.
     */
    public void checkTimeOrder() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date rather than a shared one, so callers may mutate it freely.
     */
    public java.util.Date todayDate() {
        return new java.util.Date();
    }

    /**
     * Ends by exception on every call, like the other fail methods here.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check; the result is printed, not returned.
     */
    public void checkTimeRate() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate; two results compare equal only if created in the same millisecond.
     */
    public java.util.Date nowDate() {
        return new java.util.Date();
    }

    public void failSafe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a freshly allocated Date each time.
     */
    public java.util.Date dateNow() {
        return new java.util.Date();
    }

    public void failLoud() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapping RuntimeException is created inside the catch block, so its stack trace starts
     * here.
     */
    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times (order 0 through 9) with an empty body and leaves no state behind.
     */
    public void idleShort() {
        for (int order = 0; order < 10; order++) {
            // 空循环
        }
    }

    public void idleLong() {
        for (int order = 0; order < 10; order++) {
            // 空循环
        }
    }

    public void idleOnce() {
        for (int order = 0; order < 10; order++) {
            // 空循环
        }
    }

    public void idleTwice() {
        for (int order = 0; order < 10; order++) {
            // 空循环
        }
    }

    public void idleRound() {
        for (int order = 0; order < 10; order++) {
            // 空循环
        }
    }

    public void idleSpin() {
        for (int order = 0; order < 10; order++) {
            // 空循环
        }
    }

    public void idleCycle() {
        for (int order = 0; order < 10; order++) {
            // 空循环
        }
    }

    public void idleWait() {
        for (int order = 0; order < 10; order++) {
            // 空循环
        }
    }

    public void idlePause() {
        for (int order = 0; order < 10; order++) {
            // 空循环
        }
    }

    public void idleBeat() {
        for (int order = 0; order < 10; order++) {
            // 空循环
        }
    }

    /**
     * Same empty ten-iteration loop as the other idle methods.
     */
    public void idleHold() {
        for (int order = 0; order < 10; order++) {
            // 空循环
        }
    }

}
