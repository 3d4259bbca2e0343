/*
 * Holds independent probe methods that share no fields and call nothing else in the program:
 * printers of a fixed greeting, clock checks that report whether time went backward, stood still
 * or advanced, factories for the current Date, methods that always throw, and empty counting
 * loops. Since no method depends on another, they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class TimeProbeA {
    /**
     * Prints a fixed greeting to standard output; args is never read, so null or an empty array is
     * accepted.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same output as sayHello1; all ten sayHello variants here print the same line.
     */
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
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message "Failed"; callers read that message through getCause().
     */
    public void throwFailure1() {
        try {
            // The checked exception is thrown and caught on the spot so it can be rethrown
            // wrapped, which keeps a throws clause off the signature.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClock1() {
        // now is read once; each comparison below makes its own fresh clock reading, so the two
        // tests compare now against two different instants.
        long now = System.currentTimeMillis();
        // True only if the wall clock moved backward between reads, for example after the system
        // time was set back.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date createDate1() {
        // Each call allocates a new Date for the current instant, so a caller changing it does not
        // affect other callers.
        return new Date();
    }
    public void checkClock2() {
        // Same three-way check as checkClock1, with a fresh clock read for each comparison.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Like createDate1, returns a separate Date object per call.
     */
    public Date createDate2() {
        return new Date();
    }
    public Date createDate3() {
        return new Date();
    }
    public Date createDate4() {
        return new Date();
    }
    /**
     * Same wrapping as throwFailure1: the caller always receives a RuntimeException carrying a
     * "Failed" cause.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date createDate5() {
        return new Date();
    }
    public void checkClock3() {
        long now = System.currentTimeMillis();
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
    public void checkClock4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Result depends only on timing between the three clock reads, so repeated calls can print
     * different lines.
     */
    public void checkClock5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClock6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date createDate6() {
        return new Date();
    }
    /**
     * Never returns normally; any caller must expect the RuntimeException.
     */
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date createDate7() {
        return new Date();
    }
    public Date createDate8() {
        return new Date();
    }
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClock7() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Behaves like every other throwFailure method in this class.
     */
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoop1() {
        // The loop body is empty: i counts from 0 to 9 and the method returns with no observable
        // effect.
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinLoop8() {
        // Same empty ten-step loop as spinLoop1.
        for (int i = 0; i < 10; i++) {

        }
    }

}
