/*
 * Collects sample methods that keep no fields, so calls share no state and need no order. Static
 * greeting methods print one fixed line; date methods return the current time; error methods
 * always throw an unchecked wrapper; clock checks read the wall clock several times and print
 * which way it appears to have moved; counting methods spin an empty loop. Methods within a
 * numbered family share one body, and only the date methods produce a return value.
 */
package unnamed;

import java.util.Date;

public class ExceptionSamples {
    /**
     * Prints Hello and a line separator to standard out; args is never read, so it may be null or
     * empty.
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
     * Returns a fresh Date stamped at construction with the current millisecond time; callers get
     * a distinct object on every call.
     */
    public Date createDate1() {
        return new Date();
    }

    public Date createDate2() {
        return new Date();
    }

    public Date createDate3() {
        return new Date();
    }

    /**
     * Ends every call by throwing: the checked Exception is thrown and caught inside the same try,
     * then rethrown as a RuntimeException carrying it as the cause, so the signature needs no
     * throws clause.
     */
    public void throwError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The first reading is stored in before; each later comparison calls the clock again, so the
     * branch chosen depends on up to three readings.
     */
    public void checkClock1() {
        // Can time travel?
        long before = System.currentTimeMillis();
        // Only taken if the clock was set back between the first two readings, e.g. before = 5000
        // and now 4990.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Needs the third reading to equal before exactly, which happens when both fall in the
            // same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Covers every other outcome, usually a third reading at least one millisecond later.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate4() {
        return new Date();
    }

    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDate5() {
        return new Date();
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

    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDate6() {
        return new Date();
    }

    public Date createDate7() {
        return new Date();
    }

    public void throwError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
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

    public void throwError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    public void throwError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Built from a cause alone, the RuntimeException takes the cause's toString() as its
            // message, java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * The lone semicolon forms the loop body, so i counts 0 through 9 in ten empty passes and the
     * method returns with no effect.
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

    public void countToTen7() {
        for (int i = 0; i < 10; i++) ;
    }

    public void countToTen8() {
        for (int i = 0; i < 10; i++) ;
    }

    public void countToTen9() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Identical empty loop; the counter is local and gone on return.
     */
    public void countToTen10() {
        for (int i = 0; i < 10; i++) ;
    }
}
