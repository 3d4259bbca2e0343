/*
 * Collects independent, stateless demo routines in repeated copies. The greeting printers ignore
 * their argument and print "Hello". The clock probes compare successive System.currentTimeMillis
 * readings and print one of three messages. The date factories return a new Date, the failure
 * methods always throw a RuntimeException that wraps a checked Exception, and the loops run ten
 * empty iterations. There are no fields and no shared state, and no call order is required: each
 * method can be called alone and behaves like the others of its kind.
 */
package unnamed;

import java.util.Date;

public class ClockDemoB {
	/**A default constructor.*/
	public ClockDemoB() {super();}
	/**Prints a greeting.*/
	public static void sayHello1(String[] args) {
		// The args array is never read, so passing null or an empty array still prints "Hello"
		// followed by the line separator.
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello9(String[] args) {
		// Writes to whatever stream System.out refers to at call time, so a caller that redirected
		// it with System.setOut receives the line there.
		System.out.println("Hello");
	}
	
	

	/**Returns the current date.*/
	public Date currentDate1() {
	    // Each call builds a fresh Date holding the current millisecond time; Date is mutable, so
	    // the caller owns the result and changing it affects no other caller.
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate2() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate3() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate4() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate5() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate6() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate7() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate8() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate9() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate10() {
	    // Two back-to-back calls can return Dates with equal getTime() values when both fall in
	    // the same millisecond: the objects are distinct but the instants need not be.
	    return new Date();
	}


	/**Clock demo.*/
	public void checkTime1() {
        // This first reading is the reference point; each comparison below takes its own fresh
        // reading instead of reusing one, so the second and third readings can differ.
        long now = System.currentTimeMillis();
        // Taken only when the clock now reads earlier than a moment ago, which currentTimeMillis
        // allows if the system time is set back between the two calls.
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            // Reached when the second reading was not earlier; for example now = 1000, second read
            // 1000 and third read 1000 print this message.
            System.out.println("Time stood still!");
        }
        else {
            // Printed whenever the second reading was at least now and the third differs from it;
            // now = 1000, second read 1000 and third read 1001 land here.
            System.out.println("Ok, time still moving forward");
        }
    }
	/**Clock demo.*/
	public void checkTime2() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
	/**Clock demo.*/
	public void checkTime3() {
        // The granularity of currentTimeMillis depends on the operating system and may be coarser
        // than one millisecond, so all three readings often match and "Time stood still!" is
        // common.
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
	/**Clock demo.*/
	public void checkTime4() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }




	/**Throw exception.*/
	public void throwFailure1() {
        // The checked Exception is caught at once and rethrown wrapped, so the method needs no
        // throws clause; callers get a RuntimeException whose getCause() is the Exception with
        // message "Failed".
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            // The wrapper is built from the cause alone, so its own message is the cause's
            // toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }
	/**Throw exception.*/
	public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	/**Throw exception.*/
	public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	/**Throw exception.*/
	public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	/**Throw exception.*/
	public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }




	/**Runs an empty loop.*/
	public void emptyLoop1() {
		// The counter is local and the body empty, so the loop has no observable effect; i runs
		// from 0 to 9 and the method returns normally.
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop2() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop3() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop4() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop5() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop6() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop7() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop8() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop9() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop10() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop11() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop12() {
		// Nothing reads i after the loop, because it is scoped to the for statement; changing the
		// bound 10 only changes the iteration count.
		for (int i = 0; i < 10; ++i)
		{
		}
	}

    /**
     * Behaves like sayHello1 through sayHello9: the array argument is ignored and the single line
     * "Hello" is printed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Braces are omitted, so each if or else governs exactly one println; adding a second
     * statement under a branch requires braces.
     */
    public void verifyTimeFlow() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void verifyTimeOrder() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally, since both the try block and the catch block end in a throw; a
     * statement placed after the try statement would be unreachable and rejected by the compiler.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The fully qualified java.util.Date is the same class as the imported Date, so the result is
     * interchangeable with currentDate1.
     */
    public java.util.Date currentDate() {
        return new Date();
    }

    public void probeSystemClock() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyTimeMonotonic() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public java.util.Date createTimestamp() {
        return new Date();
    }

    public void compareClockReadings() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Only the first reading is stored. With now = 5000 and a second read of 4999, "Time
     * travelling, woo hoo!" is printed and, because of the else-if, the third reading is never
     * taken.
     */
    public void inspectTimeDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public java.util.Date snapshotDate() {
        return new Date();
    }

    public java.util.Date todayDate() {
        return new Date();
    }

    /**
     * Each call allocates a new Date, so comparing two results with == is false even when their
     * times match; compare with equals or getTime() instead.
     */
    public java.util.Date nowTimestamp() {
        return new Date();
    }

    public void testTimeProgress() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public java.util.Date freshDate() {
        return new Date();
    }

    /**
     * The cause's stack trace is filled in when it is constructed inside the try block, so it
     * points at this method, and the wrapper's trace points at the catch block.
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void assertTimeForward() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public java.util.Date presentDate() {
        return new Date();
    }

    public java.util.Date currentInstant() {
        return new Date();
    }

    public void triggerRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailedOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With now = 2000, a second read of 2000 and a third read of 1999, the else branch still
     * prints "Ok, time still moving forward", because that branch only needs the third read to
     * differ from now.
     */
    public void watchClockSkew() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void abortWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void detectClockJump() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs the same ten empty iterations as emptyLoop1; it neither sleeps nor yields, so it gives
     * no timing guarantee.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void burnLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses i++ instead of ++i; the value of the update expression is discarded, so the loop still
     * runs ten times.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void repeatIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stallCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        // Returns once the condition i < 10 fails at i = 10; no fields or arguments are touched.
        for (int i = 0; i < 10; i++) {
        }
    }
}
