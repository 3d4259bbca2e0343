/*
 * Holds many copies of a few small routines. Static methods print Hello and ignore their args.
 * Some instance methods build a fresh Date of the current time, and others throw a
 * RuntimeException that wraps a checked Exception. Others sample the system clock three times and
 * print how the readings compared, and the rest run empty ten-step loops. No method reads or
 * writes a field, so they can be called in any order and on any instance.
 */
package unnamed;

public class TimeTestHelperA {

    /**
     * The args array is never read, so any value, null included, gives the same single line of
     * output.
     */
    public static void printHello1(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Works like the other printHello methods; each call prints exactly one line.
     */
    public static void printHello5(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so a caller can change
     * its result without affecting anyone else's copy.
     */
    public java.util.Date getCurrentDate() {
        return new java.util.Date();
    }

    public void throwFailure1() {
        try {
            // The checked Exception is thrown and caught in the same block, so the method needs no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original stays attached as the cause, and the wrapper's message becomes the
            // cause's toString, here "java.lang.Exception: Failed", so every call ends with this
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew1() {
        // Only this first reading is kept; each of the two comparisons below reads the clock
        // again.
        long startTime = System.currentTimeMillis();

        // currentTimeMillis follows wall-clock time, so this branch runs only if the system clock
        // is set back between the readings.
        if (System.currentTimeMillis() < startTime) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            java.lang.System.out.println("Time stood still!");
        } else{
            // Reached when the second reading was not below startTime and the third differs from
            // it, which includes a third reading below startTime.
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

        public void checkClockSkew2() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            java.lang.System.out.println("Time stood still!");
        } else{
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwFailure1, this can never return normally.
     */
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

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Does the same as getCurrentDate; two calls in the same millisecond give equal but separate
     * Date objects.
     */
    public java.util.Date getNowDate() {
        return new java.util.Date();
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getTimestamp() {
        return new java.util.Date();
    }

    public java.util.Date getSystemDate() {
        return new java.util.Date();
    }
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getClockDate() {
        return new java.util.Date();
    }
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Has the same three-reading race as checkClockSkew1, so which message prints depends on
     * timing and can change between runs.
     */
    public void checkClockSkew3() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            java.lang.System.out.println("Time stood still!");
        } else{
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date getTodayDate() {
        return new java.util.Date();
    }

    public void checkClockSkew4() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            java.lang.System.out.println("Time stood still!");
        } else{
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew5() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            java.lang.System.out.println("Time stood still!");
        } else{
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always ends by throwing the wrapped exception; no code after a call to it runs unless the
     * caller catches it.
     */
    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The clock readings are kept in local variables only, so repeated calls do not affect each
     * other.
     */
    public void checkClockSkew6() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            java.lang.System.out.println("Time stood still!");
        } else{
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing, leaving no state behind.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Ten empty passes whose counter is local and thrown away on return, as in the other spinLoop
     * methods.
     */
    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
