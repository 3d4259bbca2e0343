/*
 * Every method here stands alone: none calls another and the class has no fields, so calls can
 * come in any order and from any instance. Each method does one of five things: throws a wrapped
 * exception, runs an empty loop, prints a fixed line, returns the current time, or compares clock
 * readings and prints which way time seemed to move.
 */
package unnamed;

import java.util.Date;

public class DummyMethods {
    /**
     * The checked Exception is caught and rethrown inside a RuntimeException, so the method needs
     * no throws clause; every call ends with a RuntimeException whose cause carries the message
     * "Failed".
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly as throwFailure1, always throwing the wrapped "Failed" exception.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is never read, so a null or empty array still prints the line.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate2() {
        return new Date();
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

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so i only counts from 0 to 9 and the method returns with no result
     * or side effect.
     */
    public void idle10() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public void idle2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idle4() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * A new Date is built on each call, holding the clock time at that moment, so two calls give
     * distinct objects.
     */
    public Date getDate1() {
        return new Date();
    }

    public void idle5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idle6() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idle9() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The clock is read once into a local, then read again for each comparison that runs, so two
     * branches may compare against different later readings.
     */
    public void checkTimeDirection1() {
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so a later
        // reading can be smaller and this branch can run.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idle14() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getDate4() {
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkTimeDirection1, with the same fresh reading per
     * test.
     */
    public void checkTimeDirection5() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idle8() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idle13() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same logic as checkTimeDirection1.
     */
    public void checkTimeDirection6() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection2() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idle3() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getDate3() {
        return new Date();
    }

    public void idle7() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Prints "Hello" on each call whatever args holds.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public Date getDate6() {
        return new Date();
    }

    public void checkTimeDirection3() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate5() {
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public void idle12() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same logic as checkTimeDirection1; which line prints depends on clock resolution and timing.
     */
    public void checkTimeDirection4() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idle1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idle11() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same as printHello1; args is ignored.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public Date getDate7() {
        return new Date();
    }

    /**
     * Returns a fresh Date for the current time, like the other getDate methods.
     */
    public Date getDate8() {
        return new Date();
    }
}
