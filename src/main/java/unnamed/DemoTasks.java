/*
 * Collects independent demonstration methods with no fields or shared state. Static greeting
 * methods write a fixed line to standard output. Instance methods spin through an empty loop, hand
 * back a new Date, throw a checked failure wrapped in an unchecked one, or take successive
 * wall-clock readings and report whether time went back, stood still or moved on. No method calls
 * another, so each can be exercised alone in any order.
 */
package unnamed;

import java.util.Date;

public class DemoTasks {
    
    /**
     * Writes a single line to standard output; args is never examined, so its length or being null
     * makes no difference.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Writes the same greeting; the parameter is unused, so a null array is accepted.
     */
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Writes the same greeting, regardless of args.
     */
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Writes the same greeting; args is ignored.
     */
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Writes the same greeting, ignoring its arguments.
     */
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }
    
    
    /**
     * Loops with i taking values 0 through 9 and an empty body, so it completes after ten passes
     * with no output and no stored result.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Ten empty passes; nothing observable changes.
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Ten empty passes with a local counter only.
     */
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Ten empty passes and returns.
     */
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Ten empty passes; no side effects.
     */
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Ten empty passes, like the loops above.
     */
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Ten empty passes.
     */
    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    
    /**
     * Creates a new Date each time, set to the current wall-clock millisecond, so callers never
     * share one instance, although calls in the same millisecond hold equal values.
     */
    public Date currentDate1() {
        return new Date();
    }
    
    /**
     * Creates a new Date for the current moment.
     */
    public Date currentDate2() {
        return new Date();
    }
    
    /**
     * Creates a new Date for now; changing it does not affect later results.
     */
    public Date currentDate3() {
        return new Date();
    }
    
    /**
     * Creates a new Date stamped with the call time.
     */
    public Date currentDate4() {
        return new Date();
    }
    
    /**
     * Creates a new Date for the current time.
     */
    public Date currentDate5() {
        return new Date();
    }
    
    /**
     * Creates a new Date for the current moment.
     */
    public Date currentDate6() {
        return new Date();
    }
    
    
    /**
     * Cannot complete normally: the checked Exception thrown in the try is caught straight away
     * and rethrown inside a RuntimeException, which frees the signature from a throws clause while
     * getCause() still yields the Failed exception.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Using the one-argument constructor sets the wrapper's message to the cause's
            // toString(), java.lang.Exception: Failed, and keeps the original stack trace
            // attached.
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Always ends by throwing the wrapped Failed exception.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Always throws a RuntimeException whose cause carries the message Failed.
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Always throws; the caller sees only an unchecked exception.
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
     * Always throws a RuntimeException wrapping Failed.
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
     * Always throws the wrapped Failed exception.
     */
    public void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Saves one clock reading, then each test takes its own new reading, so the two comparisons
     * are not made against the same instant. Example: started is 5000, the first new reading is
     * 5000 and is not less, the second new reading is 5001 and is not equal, and the forward
     * message prints even though time had not yet moved at the first test.
     */
    public void checkTimeOrder1() {
        long started = System.currentTimeMillis();
        // The system wall clock can be adjusted backwards, so a later reading may be smaller and
        // this branch can run.
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Prints a message chosen by comparing started with two separately taken later readings.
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
     * Prints the same three-way clock result; a quick run usually lands on the equal branch.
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
     * Prints the same three-way clock result.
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
     * Prints the same clock comparison result; the outcome is not repeatable between runs.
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
     * Prints the same three-way clock result.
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
     * Prints the same clock comparison, using up to three clock reads.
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
     * Prints the same three-way clock result.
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
     * Prints the same clock comparison result.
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
     * Prints the same three-way clock result.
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
     * Prints the same clock comparison result.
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
    
    /**
     * Prints the same three-way clock result.
     */
    public void checkTimeOrder12() {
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
