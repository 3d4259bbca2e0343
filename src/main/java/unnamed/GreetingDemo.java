/*
 * Instance methods fall into four kinds that share no fields: Date getters return the moment of
 * the call; methods build a checked Exception "Failed" and rethrow it wrapped in a
 * RuntimeException; clock checks compare successive System.currentTimeMillis readings and print
 * one of three lines; loops count to ten with an empty body. Each static print method writes the
 * fixed line "Hello" to standard output and never reads its argument. Because the class keeps no
 * state, the methods may be called in any order and from any instance.
 */
package unnamed;

import java.util.Date;

public class GreetingDemo {
	/**
	 * The args array is never read, so null, empty or filled arrays all print the same "Hello"
	 * line.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}
	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
	public static void printHi(String[] args) {
		System.out.println("Hello");
	}
	public static void printHey(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreetings(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloWorld(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloThere(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloAll(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * The checked Exception is thrown and caught at once inside the method, so callers see only an
	 * unchecked RuntimeException whose cause carries the message "Failed", and no throws clause is
	 * needed.
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Each call builds a new Date at the current time, so two calls made a millisecond apart
	 * return different values, and changing one returned Date does not affect any later call.
	 */
	public Date getCurrentDate() {
		return new Date();
	}
	
	public Date getBackupDate() {
		return new Date();
	}
	
	/**
	 * The clock is read three times: once for start, once for the less-than test and once more for
	 * the equality test, so the two tests use different readings. Example: start 1000, second read
	 * 1000 fails the first test, third read 1001 fails the second, and "moving forward" prints
	 * even though the second read matched start.
	 */
	public void checkTimeDirection() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getCreationDate() {
		return new Date();
	}
	
	public Date getModifiedDate() {
		return new Date();
	}
	
	public Date getExpiryDate() {
		return new Date();
	}

    public Date getStartDate() {
		return new Date();
	}

    /**
     * Same wrap-and-rethrow as throwFailure; each call creates a fresh Exception as the cause.
     */
    public void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public Date getEndDate() {
		return new Date();
	}

    public void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public void triggerFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same three-read comparison as checkTimeDirection, so which line prints depends on timing and
	 * can differ between runs.
	 */
	public void checkClockSkew() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public void checkClockJitter() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public void forceException() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public void checkClockStability() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public void checkClockSync() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public void abortOperation() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public Date getLastAccessDate() {
		return new Date();
	}

    public Date getDueDate() {
		return new Date();
	}

    public void failWithError() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public void throwTestError() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public void crashNow() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    public Date getReleaseDate() {
		return new Date();
	}

    /**
     * Counts i from 0 to 9 with an empty body, so it has no effect that callers can observe and
     * returns after ten iterations.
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

    public void pauseBriefly() {
		for (int i = 0; i < 10; i++) {
			// pause briefly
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
}
