/*
 * Gathers independent sample methods with no fields, so no state is shared and any call order
 * works. It mixes static methods that print a fixed greeting, factories returning the current
 * Date, wall-clock checks that print whether time moved back, stood still or moved on, methods
 * that always throw an unchecked exception, and empty counting loops. Numbered variants of each
 * family repeat the same body, so each must be changed on its own; only the date methods return a
 * value.
 */
package unnamed;

import java.util.Date;

public class MixedSamples {
    /**
     * Writes Hello and a line separator to standard out; the args array goes unread, even when
     * null.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current millisecond clock; each call returns its own object,
     * never a shared one.
     */
    public Date createDate1() {
        return new Date();
    }

    /**
     * Reads the clock once into before and again inside each test, so the second test compares a
     * newer reading than the first.
     */
    public void checkClock1() {
        // Can time travel?
        long before = System.currentTimeMillis();
        // A reading smaller than before means the system clock was adjusted backwards between
        // calls, e.g. 2000 then 1995.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed only when the third reading equals before, e.g. both 2000, meaning the calls
            // completed within one millisecond.
            System.out.println("Time stood still!");
        } else {
            // Any third reading other than before ends here, most often a later one.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate2() {
        return new Date();
    }

    public Date createDate3() {
        return new Date();
    }

    public Date createDate4() {
        return new Date();
    }

    public Date createDate5() {
        return new Date();
    }

    /**
     * Cannot complete normally: the checked Exception with message Failed is thrown, caught by the
     * next clause and rethrown wrapped in a RuntimeException, so callers need no catch or throws.
     */
    public void throwError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper keeps ex as its cause, so getCause().getMessage() on the thrown
            // exception gives Failed.
            throw new RuntimeException(ex);
        }
    }

    public void checkClock2() {
        // Can time travel?
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDate6() {
        return new Date();
    }

    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDate7() {
        return new Date();
    }

    public void checkClock3() {
        // Can time travel?
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {
        // Can time travel?
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same current-time factory as the others; the value reflects the moment of the call.
     */
    public Date createDate8() {
        return new Date();
    }

    public void throwError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClock5() {
        // Can time travel?
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClock6() {
        // Can time travel?
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDate9() {
        return new Date();
    }

    public void checkClock7() {
        // Can time travel?
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate10() {
        return new Date();
    }

    /**
     * The semicolon is the complete loop body, so the loop advances the local i from 0 to 10 over
     * ten passes and does nothing else.
     */
    public void countToTen1() {
        for (int i = 0; i < 10; i++) ;
    }

    public void countToTen2() {
        for (int i = 0; i < 10; i++) ;
    }

    public void countToTen3() {
        for (int i = 0; i < 10; i++) ;
    }

    public void countToTen4() {
        for (int i = 0; i < 10; i++) ;
    }

    public void countToTen5() {
        for (int i = 0; i < 10; i++) ;
    }

    public void countToTen6() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Last of the identical empty loops; it reads and writes no shared state.
     */
    public void countToTen7() {
        for (int i = 0; i < 10; i++) ;
    }
}
