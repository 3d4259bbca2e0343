/*
 * Independent, stateless sample methods: printers writing Hello to standard output, methods that
 * always throw a wrapped exception, clock checks comparing millisecond readings, Date factories
 * and fixed ten-step empty loops. No fields are declared, so calls share no state and need no
 * particular order.
 */
package unnamed;

import java.util.Date;

public class DummyHelpers {
    /**
     * Writes Hello and a line separator to System.out; args is never read, so a null or empty
     * array behaves the same.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * printHello2 through printHello10 have the same body as printHello1 and differ only by name.
     */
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

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always exits by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause-only constructor sets the message to the cause's toString, so getMessage
            // returns java.lang.Exception: Failed and getCause returns the original Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline reading, then compares fresh readings to it: earlier prints the time-travel
     * line, equal prints the stood-still line, later prints the moving-forward line.
     */
    public void checkClock1() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date at the current millisecond on every call, so changing the returned
     * object does not affect later results.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * checkClock2 through checkClock7 repeat the body of checkClock1 exactly.
     */
    public void checkClock2() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Same body as throwFailure1; throwFailure3 and throwFailure4 repeat it too.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentDate2 through currentDate7 repeat currentDate1, each call allocating its own Date.
     */
    public Date currentDate3() {
        return new Date();
    }

    public void checkClock3() {
        final long now = System.currentTimeMillis();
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

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void checkClock4() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public void checkClock5() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock7() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 to 9, ten iterations, with an empty statement as the body; it returns nothing
     * and changes no state.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    /**
     * emptyLoop2 through emptyLoop12 repeat emptyLoop1 unchanged.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    public void emptyLoop7() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    public void emptyLoop8() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    public void emptyLoop9() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    public void emptyLoop10() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    public void emptyLoop11() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    public void emptyLoop12() {
        // The bound is the constant 10, so the iteration count never varies between calls.
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }
}
