/*
 * Groups of methods that each act alone, with no fields or shared state, so they can be called in
 * any order. The print methods write a fixed line to standard output. The failure methods always
 * end by throwing an unchecked exception. The clock methods compare successive readings of the
 * system clock, the date methods return fresh timestamps, and the loop methods count without
 * effect.
 */
package unnamed;

import java.util.Date;

public class DemoRunner {

    /**
     * Writes "Hello" plus the platform line separator through System.out. The args array is never
     * read, so null or empty input gives the same output, and the ten methods after it behave
     * identically.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown inside a RuntimeException, so no throws clause is needed. Callers see getCause()
     * return that Exception, and the ten methods below do the same.
     */
    public void throwRuntimeFailureOne() {
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    
    public void throwRuntimeFailureTwo() {
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    
    public void throwRuntimeFailureThree() {
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    
    public void throwRuntimeFailureFour() {
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    
    public void throwRuntimeFailureFive() {
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    
    public void throwRuntimeFailureSix() {
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    
    public void throwRuntimeFailureSeven() {
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    
    public void throwRuntimeFailureEight() {
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    
    public void throwRuntimeFailureNine() {
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    
    public void throwRuntimeFailureTen() {
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    
    public void throwRuntimeFailureEleven() {
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    
    /**
     * Takes a wall-clock reading in milliseconds and compares later readings against it. Because
     * currentTimeMillis can move backwards when the system clock is adjusted, the first branch is
     * reachable.
     */
    public void checkClockDirectionOne() {
        long beginTime = System.currentTimeMillis();

        // Each condition takes its own fresh clock reading, so the second test compares a newer
        // value than the first. For example, with beginTime 1000, a reading of 1000 in the first
        // test and 1001 in the second falls through to the final branch.
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {    // The boring, likely option
            System.out.println("Ok, time still moving forward");
        }
    }    
    public void checkClockDirectionTwo() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {    // The boring, likely option
            System.out.println("Ok, time still moving forward");
        }
    }   
    public void checkClockDirectionThree() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {    // The boring, likely option
            System.out.println("Ok, time still moving forward");
        }
    }   
    public void checkClockDirectionFour() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {    // The boring, likely option
            System.out.println("Ok, time still moving forward");
        }
    }   
    /**
     * Uses the same three-way comparison as the methods above; the final else covers any reading
     * later than beginTime.
     */
    public void checkClockDirectionFive() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {    // The boring, likely option
            System.out.println("Ok, time still moving forward");
        }
    }   
    /**
     * Each call builds a new Date holding the time of construction in milliseconds since the
     * epoch. Two calls return distinct objects that may hold equal times, and the six methods
     * below match it.
     */
    public Date createDateOne() {
            return new Date();
    }
    public Date createDateTwo() {
            return new Date();
    }
    public Date createDateThree() {
            return new Date();
    }
    public Date createDateFour() {
            return new Date();
    }
    public Date createDateFive() {
            return new Date();
    }
    public Date createDateSix() {
            return new Date();
    }
    public Date createDateSeven() {
            return new Date();
    }
    /**
     * The loop body is empty, so it only advances i from 0 to 9 and leaves no result; i is scoped
     * to the loop. The five loop methods after it are the same.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopSix() {
        // Runs ten iterations and stops when i reaches 10; nothing reads i, so the bound has no
        // observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    
}
