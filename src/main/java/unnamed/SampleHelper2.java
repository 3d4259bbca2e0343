/*
 * Groups of near-identical methods that share no state: date factories, console printers,
 * exception wrappers, clock comparisons and empty loops. No method calls another, so they can be
 * used in any order and from any instance. Within each group the bodies match and only the
 * numbered names differ.
 */
package unnamed;

import java.util.Date;

public class SampleHelper2 {
    /**
     * Each call builds a new Date holding the clock time at that moment, so two calls return
     * distinct objects whose times may differ; currentDate2 to currentDate5 behave the same.
     */
    public Date currentDate1() {
        final Date d1 = new Date();
        return d1;
    }
    
    public Date currentDate2() {
        final Date d2 = new Date();
        return d2;
    }
    
    public Date currentDate3() {
        final Date d3 = new Date();
        return d3;
    }
    
    public Date currentDate4() {
        final Date d4 = new Date();
        return d4;
    }
    
    public Date currentDate5() {
        final Date d5 = new Date();
        return d5;
    }
    
    /**
     * args is never read, so a null or an empty array still just prints Hello and a line
     * separator; printHello2 through printHello13 do the same.
     */
    public static void printHello1(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello2(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello3(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello4(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello5(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello6(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello7(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello8(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello9(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello10(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello11(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello12(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello13(final String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The try block throws every time, so the method never returns normally. Callers get an
     * unchecked RuntimeException whose cause is the checked Exception; for example, its
     * getMessage() is "java.lang.Exception: Failed". throwWrapped2 to throwWrapped9 repeat this.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Reads the clock up to three times, and each comparison uses a fresh reading rather than one
     * shared value.
     */
    public void checkTimeOrder1() {
        final long now = System.currentTimeMillis();
        // This branch needs the wall clock to step backwards, as after a system clock change,
        // since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Same three-reading logic as checkTimeOrder1, so the same mismatch between the two
     * comparisons can occur here and in checkTimeOrder3 to checkTimeOrder5.
     */
    public void checkTimeOrder2() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTimeOrder3() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTimeOrder4() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTimeOrder5() {
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Counts i from 0 to 9 with an empty body; i is local, so nothing is left behind. spinLoop2
     * through spinLoop8 are the same.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; ++i) {}
    }
    
    public void spinLoop2() {
        for (int i = 0; i < 10; ++i) {}
    }
    
    public void spinLoop3() {
        for (int i = 0; i < 10; ++i) {}
    }
    
    public void spinLoop4() {
        for (int i = 0; i < 10; ++i) {}
    }
    
    public void spinLoop5() {
        for (int i = 0; i < 10; ++i) {}
    }
    
    public void spinLoop6() {
        for (int i = 0; i < 10; ++i) {}
    }
    
    public void spinLoop7() {
        for (int i = 0; i < 10; ++i) {}
    }
    
    public void spinLoop8() {
        for (int i = 0; i < 10; ++i) {}
    }
}
