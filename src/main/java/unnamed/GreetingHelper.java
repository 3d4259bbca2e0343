/*
 * Instance methods fall into four kinds with no shared state: Date getters return the moment of
 * the call; several methods wrap a checked Exception "Failed" in a RuntimeException and throw it;
 * clock checks print one of three lines after comparing System.currentTimeMillis readings; the
 * rest run an empty ten-step loop and return. Each static method prints "Hello" to standard output
 * whatever array it gets. Calls need no order, and instances are interchangeable.
 */
package unnamed;

import java.util.Date;

public class GreetingHelper {
	/**
	 * The args parameter is ignored, so null and empty arrays print the same line.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}
	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}
	public static void printHi(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHey(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHelloWorld(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreetings(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloThere(String[] args) {
		System.out.println("Hello");
	}

    /**
     * A new Date is created per call, so the value is the time of this call, not a stored birth
     * date.
     */
    public Date getBirthDate() {
		return new Date();
	}

    /**
     * Callers receive a RuntimeException whose getCause() is an Exception with message "Failed";
     * the checked exception never escapes as itself.
     */
    public void throwRuntimeFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public void signalFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public Date getShipDate() {
		return new Date();
	}

    public void triggerError() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    /**
     * Three separate clock reads drive the branches. currentTimeMillis follows the system wall
     * clock, so if it is set back between reads, start 2000 and a second read of 1999 print the
     * time-travelling line; if it is steady, start 2000, then 2000, then 2000 prints "Time stood
     * still!".
     */
    public void checkTimeOrder() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public Date getRenewalDate() {
		return new Date();
	}

    /**
     * Same branching as checkTimeOrder; the equality branch needs the third read to land in the
     * same millisecond as start.
     */
    public void checkTimeFlow() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public void forceFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public void breakFlow() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public Date getPublishDate() {
		return new Date();
	}

    public void crashProcess() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public void throwFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public void stopWithError() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public void checkTimeTicks() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public Date getDeadlineDate() {
		return new Date();
	}

    public void checkTimeSteady() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public void checkTimeRunning() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public Date getArchiveDate() {
		return new Date();
	}

    public void failOperation() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public void explodeNow() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    /**
     * Runs ten iterations with an empty body; it calls no sleep or wait and returns as soon as the
     * counter reaches 10.
     */
    public void idleLoop() {
		for (int i = 0; i < 10; i++) {
			// idle loop
		}
	}

    public void spinWait() {
		for (int i = 0; i < 10; i++) {
			// spin wait
		}
	}

    /**
     * This signalFailure throws nothing: it runs an empty ten-step loop and returns normally,
     * unlike signalFailure in GreetingDemo, which throws a RuntimeException.
     */
    public void signalFailure() {
		for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}

    public void waitTicks() {
		for (int i = 0; i < 10; i++) {
			// wait a few ticks
		}
	}

    public void delayCycles() {
		for (int i = 0; i < 10; i++) {
			// delay a couple cycles
		}
	}

    public void busyWait() {
		for (int i = 0; i < 10; i++) {
			// busy wait
		}
	}

    /**
     * No sleep call is made; the method only counts to ten and returns.
     */
    public void sleepBriefly() {
		for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}

    /**
     * No thread yield is made; only the empty counted loop runs.
     */
    public void yieldCpu() {
		for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}

    public void countIdle() {
		for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}
}
