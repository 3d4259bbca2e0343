/*
 * Holds standalone demonstration routines that share no fields and never call one another. The
 * static methods print a fixed greeting. The instance methods run an empty counted loop, return a
 * fresh timestamp, throw a wrapped exception, or compare successive clock readings and print which
 * ordering they saw. Each result depends only on the system clock and standard output, so callers
 * may invoke the methods in any order and on any instance.
 */
package unnamed;

import java.util.Date;

public class DemoRoutines2 {
    
    /**
     * Prints one line to standard output; the args array is never read, so a null or empty array
     * behaves the same as any other.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Gives the same output as the first greeting; its parameter is likewise ignored, so passing
     * null cannot cause an exception here.
     */
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Prints the same greeting, with no dependence on its argument.
     */
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Prints the same greeting; the arguments are unused.
     */
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Prints the same greeting, ignoring args.
     */
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }
    
    
    /**
     * Counts i from 0 to 9 with an empty body, so it returns after ten iterations having changed
     * no state and produced no output.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Runs the same ten empty iterations and has no visible effect.
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Runs ten empty iterations, as the other loops do.
     */
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Runs ten empty iterations and returns nothing.
     */
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Runs ten empty iterations with no side effects.
     */
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Runs ten empty iterations; the counter is local and is discarded on return.
     */
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Runs ten empty iterations.
     */
    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Runs ten empty iterations, like the other loop methods.
     */
    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    
    /**
     * Builds a new Date on each call, holding the current wall-clock time to the millisecond, so
     * two calls return distinct objects whose values may still be equal if made within the same
     * millisecond.
     */
    public Date currentDate1() {
        return new Date();
    }
    
    /**
     * Returns a new Date set to the moment of the call.
     */
    public Date currentDate2() {
        return new Date();
    }
    
    /**
     * Returns a new Date for the current time; callers may modify it without affecting later
     * calls.
     */
    public Date currentDate3() {
        return new Date();
    }
    
    /**
     * Returns a new Date stamped with the current time.
     */
    public Date currentDate4() {
        return new Date();
    }
    
    /**
     * Returns a new Date for now.
     */
    public Date currentDate5() {
        return new Date();
    }
    
    
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so the method needs no throws clause and callers reach the
     * original through getCause().
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its message and stack trace, and the wrapper's own
            // message becomes the cause's toString(), here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Always throws a RuntimeException whose cause is an Exception with message Failed.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Always throws a RuntimeException that wraps the checked failure.
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Always throws; the caller must catch RuntimeException or getCause() to see Failed.
     */
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Always throws the same wrapped failure.
     */
    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Always throws a RuntimeException that wraps Failed.
     */
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Always throws the same wrapped failure.
     */
    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Always throws a RuntimeException caused by Failed.
     */
    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Always throws the same wrapped failure.
     */
    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Always throws the same wrapped failure.
     */
    public void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Always throws a RuntimeException wrapping Failed.
     */
    public void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Reads the clock once into started, and each condition then reads it again, so up to three
     * readings are taken and the two comparisons may see different times. Example: started is
     * 1000, the first re-read gives 1000 so the first test fails, the second re-read gives 1001 so
     * the equality test fails too, and the forward message prints.
     */
    public void checkTimeOrder1() {
        long started = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch can be reached.
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Prints one of three messages depending on two fresh clock readings compared with started,
     * each taken separately.
     */
    public void checkTimeOrder2() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Compares fresh clock readings against started; within one millisecond the equal branch is
     * the usual result.
     */
    public void checkTimeOrder3() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Prints one message chosen by the same three-way clock comparison.
     */
    public void checkTimeOrder4() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Prints the result of the same three-way clock comparison.
     */
    public void checkTimeOrder5() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Prints the result of the same clock comparison; the output can differ from run to run.
     */
    public void checkTimeOrder6() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Prints the result of the same three-way clock comparison.
     */
    public void checkTimeOrder7() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Prints the result of the same clock comparison; it reads the clock up to three times.
     */
    public void checkTimeOrder8() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Prints the result of the same three-way clock comparison.
     */
    public void checkTimeOrder9() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Prints the result of the same clock comparison.
     */
    public void checkTimeOrder10() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Prints the result of the same three-way clock comparison.
     */
    public void checkTimeOrder11() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
}
