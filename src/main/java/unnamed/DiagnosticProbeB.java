/*
 * Groups standalone demonstration methods that share no fields and never call each other. Static
 * printHello variants print one line and ignore their argument. Clock-check methods compare up to
 * three System.currentTimeMillis readings. Date methods return a new instance per call,
 * throwFailure methods always wrap a checked Exception in a RuntimeException, and spinLoop methods
 * count a local variable to ten.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbeB {
    /**
     * Writes Hello to standard output without touching args, so null is accepted.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves exactly like printHello10.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading, then compares later readings against it. For example, first 500 then 499
     * prints "Time travelling". Reads of 500 then 500 print "stood still", and 500, 500 then 501
     * prints "moving forward".
     */
    public void checkTimeOrder8() {
        long firstTime = System.currentTimeMillis();
        // Only true if the system clock was set back between the two calls.
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time; each call yields a distinct object.
     */
    public Date currentDate8() {
        Date today = new Date();
        return today;
    }

    public Date currentDate9() {
        Date today = new Date();
        return today;
    }

    public Date currentDate10() {
        Date today = new Date();
        return today;
    }

    public Date currentDate11() {
        Date today = new Date();
        return today;
    }

    public void checkTimeOrder9() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked exception is caught at once and rethrown as unchecked.
     */
    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception, with message "Failed", becomes the cause of the
            // RuntimeException.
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

    public Date currentDate12() {
        Date today = new Date();
        return today;
    }

    public void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch condition makes its own call to currentTimeMillis, so the readings may differ.
     */
    public void checkTimeOrder10() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Separate instance per call; callers may mutate it freely.
     */
    public Date currentDate13() {
        Date today = new Date();
        return today;
    }

    public void throwFailure16() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder11() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate14() {
        Date today = new Date();
        return today;
    }

    /**
     * Prints exactly one line per call; which one depends on clock timing alone.
     */
    public void checkTimeOrder12() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder13() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder14() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate15() {
        Date today = new Date();
        return today;
    }

    /**
     * Callers catching RuntimeException can recover the checked cause with getCause().
     */
    public void throwFailure17() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure18() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure19() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loop runs ten times, i going from 0 to 10, then exits; no field or output is touched.
     */
    public void spinLoop8() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop9() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop10() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop11() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop12() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop13() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop14() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same bounded count as spinLoop8; it always terminates after ten increments.
     */
    public void spinLoop15() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop16() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop17() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop18() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop19() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop20() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Last of the counting loops; i ends at 10 and is discarded on return.
     */
    public void spinLoop21() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
