/*
 * Groups independent helpers that share no fields, so they can be called in any order. There are
 * static printers that write a fixed greeting, factories for new Date objects, clock checks that
 * compare later readings with an earlier one, methods that wrap a checked exception and always
 * throw it unchecked, and ten-pass empty loops. No method reads its argument, and only the date
 * methods return a value.
 */
package unnamed;

import java.util.Date;

public class DemoHelper4 {
    /**
     * Writes Hello and a line break to standard output; matchPath is never read, so null, empty or
     * any other array gives the same result.
     */
    public static void printHello1(String[] matchPath) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] matchPath) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] matchPath) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] matchPath) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] matchPath) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] matchPath) {
        System.out.println("Hello");
    }

    /**
     * Last of seven identical printers; each one ignores matchPath in the same way.
     */
    public static void printHello7(String[] matchPath) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current time on every call, so repeated calls return distinct
     * objects whose times can differ by the milliseconds between calls.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Reads the clock once as a reference, then reads it again for each test, so the two tests
     * compare against different readings. Example: reference 1000, first re-read 1000 fails the
     * less-than test, second re-read 1001 fails the equality test, and the forward-moving message
     * prints although the first re-read matched. Exactly one message is printed per call.
     */
    public void checkTimeDirection1() {
        long refMillis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < refMillis1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == refMillis1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception with message Failed is caught at once and wrapped, so the method needs
     * no throws clause yet always ends by throwing a RuntimeException whose getCause() is that
     * Exception.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-re-read comparison as checkTimeDirection1, using its own reference reading.
     */
    public void checkTimeDirection2() {
        long refMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < refMillis2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == refMillis2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void checkTimeDirection3() {
        long refMillis3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < refMillis3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == refMillis3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs j5 from 0 through 9 with an empty body and then returns; no field or output changes, so
     * a call has no observable effect besides the time spent.
     */
    public void idleLoop5() {
        for (int j5 = 0; j5 < 10; j5++) {
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop6() {
        for (int k6 = 0; k6 < 10; k6++) {
        }
    }

    public void checkTimeDirection4() {
        long refMillis4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < refMillis4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == refMillis4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop7() {
        for (int l7 = 0; l7 < 10; l7++) {
        }
    }

    public void idleLoop8() {
        for (int m8 = 0; m8 < 10; m8++) {
        }
    }

    public void checkTimeDirection5() {
        long refMillis5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < refMillis5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == refMillis5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fourth of the identical throwers; callers always receive a RuntimeException wrapping the
     * Failed exception.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop9() {
        for (int n9 = 0; n9 < 10; n9++) {
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop10() {
        for (int o10 = 0; o10 < 10; o10++) {
        }
    }

    public void idleLoop11() {
        for (int p11 = 0; p11 < 10; p11++) {
        }
    }

    public void checkTimeDirection6() {
        long refMillis6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < refMillis6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == refMillis6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same fresh-Date behaviour as currentDate1; each call allocates a new object.
     */
    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    public Date currentDate9() {
        return new Date();
    }

    public Date currentDate10() {
        return new Date();
    }

    public Date currentDate11() {
        return new Date();
    }

    public void idleLoop1() {
        for (int f1 = 0; f1 < 10; f1++) {
        }
    }

    public void idleLoop2() {
        for (int g2 = 0; g2 < 10; g2++) {
        }
    }

    public void idleLoop3() {
        for (int h3 = 0; h3 < 10; h3++) {
        }
    }

    /**
     * Final ten-pass empty loop, matching the others in count and in lack of effect.
     */
    public void idleLoop4() {
        for (int i4 = 0; i4 < 10; i4++) {
        }
    }
}
