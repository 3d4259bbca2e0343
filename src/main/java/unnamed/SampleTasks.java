/*
 * Groups unrelated sample routines that each run on their own: printing a fixed greeting,
 * comparing successive reads of the system clock, building Date objects for the current moment,
 * raising a checked exception wrapped in an unchecked one, and running empty counting loops. The
 * class holds no fields, so no method shares state with another, and they may be called in any
 * order. Numbered variants within each group have identical bodies.
 */
package unnamed;

import java.util.Date;

public class SampleTasks {

    /**
     * Writes Hello and a line separator to standard output; the array passed in is never read, so
     * null or empty input gives the same result.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHelloOne.
     */
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHelloOne.
     */
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHelloOne.
     */
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times, once for the baseline and once in each comparison, so the
     * branch chosen depends on two separate later readings rather than one.
     */
    public void checkTimeFlow1() {
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock and is not monotonic, so only a change to the
        // system time can make this read fall below the baseline.
        if (System.currentTimeMillis() < startTime) { //Clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //Time can stand still
            System.out.println("Time stood still!");
        } else { //Standard behaviour
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read clock check as checkTimeFlow1.
     */
    public void checkTimeFlow2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) { //Clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //Time can stand still
            System.out.println("Time stood still!");
        } else { //Standard behaviour
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read clock check as checkTimeFlow1.
     */
    public void checkTimeFlow3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) { //Clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //Time can stand still
            System.out.println("Time stood still!");
        } else { //Standard behaviour
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read clock check as checkTimeFlow1.
     */
    public void checkTimeFlow4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) { //Clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //Time can stand still
            System.out.println("Time stood still!");
        } else { //Standard behaviour
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so one caller can
     * change its result without affecting another's.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Same three-read clock check as checkTimeFlow1.
     */
    public void checkTimeFlow5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) { //Clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //Time can stand still
            System.out.println("Time stood still!");
        } else { //Standard behaviour
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as getCurrentDate1.
     */
    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Same as getCurrentDate1.
     */
    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * Same three-read clock check as checkTimeFlow1.
     */
    public void checkTimeFlow6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) { //Clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //Time can stand still
            System.out.println("Time stood still!");
        } else { //Standard behaviour
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is the checked Exception.
     * Its message becomes the cause's toString, java.lang.Exception: Failed, so the method needs
     * no throws clause.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as getCurrentDate1.
     */
    public Date getCurrentDate4() {
        return new Date();
    }

    /**
     * Same as getCurrentDate1.
     */
    public Date getCurrentDate5() {
        return new Date();
    }

    /**
     * Same three-read clock check as checkTimeFlow1.
     */
    public void checkTimeFlow7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) { //Clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //Time can stand still
            System.out.println("Time stood still!");
        } else { //Standard behaviour
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read clock check as checkTimeFlow1.
     */
    public void checkTimeFlow8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) { //Clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //Time can stand still
            System.out.println("Time stood still!");
        } else { //Standard behaviour
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as getCurrentDate1.
     */
    public Date getCurrentDate6() {
        return new Date();
    }

    /**
     * Same wrapping behaviour as throwWrappedFailure1.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as getCurrentDate1.
     */
    public Date getCurrentDate7() {
        return new Date();
    }

    /**
     * Same three-read clock check as checkTimeFlow1.
     */
    public void checkTimeFlow9() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) { //Clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //Time can stand still
            System.out.println("Time stood still!");
        } else { //Standard behaviour
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read clock check as checkTimeFlow1.
     */
    public void checkTimeFlow10() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) { //Clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //Time can stand still
            System.out.println("Time stood still!");
        } else { //Standard behaviour
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping behaviour as throwWrappedFailure1.
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as getCurrentDate1.
     */
    public Date getCurrentDate8() {
        return new Date();
    }

    /**
     * Same wrapping behaviour as throwWrappedFailure1.
     */
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read clock check as checkTimeFlow1.
     */
    public void checkTimeFlow11() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) { //Clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //Time can stand still
            System.out.println("Time stood still!");
        } else { //Standard behaviour
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read clock check as checkTimeFlow1.
     */
    public void checkTimeFlow12() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) { //Clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //Time can stand still
            System.out.println("Time stood still!");
        } else { //Standard behaviour
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping behaviour as throwWrappedFailure1.
     */
    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read clock check as checkTimeFlow1.
     */
    public void checkTimeFlow13() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) { //Clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //Time can stand still
            System.out.println("Time stood still!");
        } else { //Standard behaviour
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping behaviour as throwWrappedFailure1.
     */
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and then returns; it computes nothing and changes no
     * state.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop as spinLoop1.
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop as spinLoop1.
     */
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop as spinLoop1.
     */
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop as spinLoop1.
     */
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop as spinLoop1.
     */
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop as spinLoop1.
     */
    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop as spinLoop1.
     */
    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop as spinLoop1.
     */
    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
