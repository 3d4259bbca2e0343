/*
 * Small stateless helpers, grouped by identical bodies: eight static methods print a fixed
 * greeting, several instance methods always throw an unchecked exception wrapping a checked one,
 * several return a new Date for the current moment, several compare clock readings and print which
 * way time seemed to move, and several run an empty counting loop. No method reads or writes a
 * field, so the methods can be called in any order and from any thread. Methods in one group share
 * no code, so a change to one leaves its siblings unchanged.
 */
package unnamed;

import java.util.Date;

public class DemoUtils9 {

    /**
     * The args array is never read, so any array, null included, gives the same single line
     * "Hello" on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello; the argument is ignored.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello", not a different greeting text, same as the other static printers.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException whose cause is that exception, so callers need no throws clause. The
     * wrapper's message is the cause's toString, here "java.lang.Exception: Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    /**
     * Same body as throwFailure; the caught exception is always the one thrown just above.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    /**
     * Each branch test reads the clock afresh, so the < and == tests compare clockOld against two
     * separate later readings. Example: clockOld 1000, second read 1000 fails <, third read 1000
     * prints "Time stood still!", while a third read of 1001 prints the forward message. The first
     * branch prints only if the wall clock was set back between readings.
     */
    public void checkClockDrift() {
        long clockOld = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOld) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockOld) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a fresh Date holding the current time in milliseconds, so a caller may
     * mutate it without affecting other callers.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed"; the catch
     * exists only to turn the checked exception into an unchecked one.
     */
    public void alwaysFails() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    public Date createDate() {
        return new Date();
    }
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }
    public Date makeTimestamp() {
        return new Date();
    }
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }
    public void crashOperation() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }
    public Date freshDate() {
        return new Date();
    }
    /**
     * Same three-way clock check as checkClockDrift, with the same two separate re-reads.
     */
    public void monitorTimeFlow() {
        long clockOld = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOld) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockOld) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void abortOperation() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }
    public Date currentDate() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    public void inspectClock() {
        long clockOld = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOld) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockOld) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date nowDate() {
        return new Date();
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    public void failNow() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    /**
     * Only the indentation differs from checkClockDrift; the logic is identical.
     */
    public void verifyMonotonic() {
        long clockOld = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOld) {
		System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockOld) {
    		System.out.println("Time stood still!");
        } else {
        	        System.out.println("Ok, time still moving forward");
        }
    }

    public Date takeDate() {
        return new Date();
    }

    public void compareClock() {
        long clockOld = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOld) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockOld) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void detectTimeTravel() {
        long clockOld = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOld) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockOld) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockState() {
        long clockOld = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOld) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockOld) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The loop body is empty: the counter runs from 0 to 9 and is discarded, so no sleep, no yield
     * and no other visible effect happens.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++);
    }

    public void idle() {
        for (int i = 0; i < 10; i++);
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++);
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++);
    }

    public void waitCycles() {
        for (int i = 0; i < 10; i++);
    }

    public void delay() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Despite the name, no Thread.yield call is made; it is the same empty ten-step loop.
     */
    public void yieldLoop() {
        for (int i = 0; i < 10; i++);
    }

}
