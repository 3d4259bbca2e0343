/*
 * Collects independent sample methods: four greeting printers that ignore their argument, eight
 * factories that return a new Date for the current instant, thirteen methods that throw a checked
 * Exception wrapped in a RuntimeException, four methods that compare repeated wall-clock readings
 * and print one of three messages, and eleven empty ten-step loops. There are no fields, so
 * nothing is shared between calls and any method can run in any order. Every copy within a kind
 * has the same body, so behaviour changes must be repeated in each copy.
 */
package unnamed;

import java.util.Date;

public class DemoUtilities {

    /**
     * Writes "Hello" plus a line break to standard output; the args array is never touched, so
     * null is accepted.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date holding the current time in milliseconds since the epoch; each caller
     * receives its own mutable instance.
     */
    public  Date currentDate1()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught immediately and
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    public void failWithWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Keeping e as the cause preserves the message "Failed" and the first stack trace for
            // whoever handles the RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public  Date currentDate2()
    {
        Date date = new Date();
        return date;
    }

    public void failWithWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * entry is the first reading; each of the two tests below takes its own fresh reading rather
     * than reusing one value.
     */
    public void reportClockState1() {
        long entry = System.currentTimeMillis();
        // True only if the wall clock was set back after entry was taken, since currentTimeMillis
        // follows the system clock.
        if (System.currentTimeMillis() < entry) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == entry) {
            // Printed when the third reading equals entry, e.g. entry 5000 and a later read of
            // 5000 within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also reached if the clock moved back between the second and third readings, because
            // the else-if only tests equality.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  Date currentDate3()
    {
        Date date = new Date();
        return date;
    }

    public void failWithWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockState2() {
        long entry = System.currentTimeMillis();
        if (System.currentTimeMillis() < entry) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == entry) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public  Date currentDate4()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Same wrap-and-throw pattern; a handler catching RuntimeException must call getCause() to
     * reach the original Exception.
     */
    public void failWithWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockState3() {
        long entry = System.currentTimeMillis();
        if (System.currentTimeMillis() < entry) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == entry) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  Date currentDate5()
    {
        Date date = new Date();
        return date;
    }

    /**
     * The result printed depends only on the clock at call time; nothing is stored or returned.
     */
    public void reportClockState4() {
        long entry = System.currentTimeMillis();
        if (System.currentTimeMillis() < entry) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == entry) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public  Date currentDate6()
    {
        Date date = new Date();
        return date;
    }

    public void failWithWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls inside one millisecond give equal but distinct Date objects.
     */
    public  Date currentDate7()
    {
        Date date = new Date();
        return date;
    }

    public  Date currentDate8()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Runs i from 0 to 9 with an empty body; it returns nothing and changes no state, so only
     * elapsed time is observable.
     */
    public void spinLoop1() {
        for (int i=0; i<10; i++) { }
    }

    public void spinLoop2() {
        for (int i=0; i<10; i++) { }
    }

    public void spinLoop3() {
        for (int i=0; i<10; i++) { }
    }

    public void spinLoop4() {
        for (int i=0; i<10; i++) { }
    }

    public void spinLoop5() {
        for (int i=0; i<10; i++) { }
    }

    public void spinLoop6() {
        for (int i=0; i<10; i++) { }
    }

    public void spinLoop7() {
        for (int i=0; i<10; i++) { }
    }

    public void spinLoop8() {
        for (int i=0; i<10; i++) { }
    }

    public void spinLoop9() {
        for (int i=0; i<10; i++) { }
    }

    public void spinLoop10() {
        for (int i=0; i<10; i++) { }
    }

    /**
     * Same fixed bound of ten as every other loop copy; no parameter alters the count.
     */
    public void spinLoop11() {
        for (int i=0; i<10; i++) { }
    }

}
