/*
 * Holds many small methods of five kinds that share no fields and never call one another, so they
 * can be called in any order. Seven static methods print "Hello" and ignore their argument array.
 * Eight methods return a new Date for the current instant. Nine methods throw a checked Exception
 * and rethrow it wrapped in a RuntimeException. Ten methods read the system clock several times to
 * report whether it went back, stood still or moved on, and six run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class TimeDemo4 {
	/**
	 * The args array is never read, so null or empty input changes nothing and "Hello" is always
	 * printed.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a fresh Date set to the current time in milliseconds, so two calls never
	 * return the same object.
	 */
	public Date createDate1() {
		return new Date();
	}

	/**
	 * Always throws: the checked Exception is caught at once and wrapped, so callers get an
	 * unchecked RuntimeException whose cause carries the message "Failed", and no throws clause is
	 * needed.
	 */
	public void failWithRuntime1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Wall-clock reading, not a monotonic timer, so a system clock change can make a later reading
	 * smaller than this one.
	 */
	public void checkClockProgress1() {
		long before = System.currentTimeMillis();
		// The first branch runs only if the clock moved backwards between the two readings.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createDate2() {
		return new Date();
	}

	/**
	 * Same three-way check as the first clock method, with separate readings per comparison.
	 */
	public void checkClockProgress2() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createDate3() {
		return new Date();
	}

	public void checkClockProgress3() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failWithRuntime2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * With millisecond resolution, back-to-back readings are often equal, so "Time stood still!"
	 * is a common outcome.
	 */
	public void checkClockProgress4() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failWithRuntime3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockProgress5() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createDate4() {
		return new Date();
	}

	public void checkClockProgress6() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same wrap-and-rethrow as the first failing method; the original Exception is kept as the
	 * cause.
	 */
	public void failWithRuntime4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockProgress7() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Output depends only on the timing of the clock readings; no state is kept between calls.
	 */
	public void checkClockProgress8() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createDate5() {
		return new Date();
	}

	public Date createDate6() {
		return new Date();
	}

	public void checkClockProgress9() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failWithRuntime5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDate7() {
		return new Date();
	}

	public void failWithRuntime6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockProgress10() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failWithRuntime7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWithRuntime8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date like the other date methods; the caller owns the returned object.
	 */
	public Date createDate8() {
		return new Date();
	}

	public void failWithRuntime9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs ten empty iterations, with i going 0 to 9; it changes no state and returns nothing.
	 */
	public void spinLoop1() {
		for (int i = 0 ; i < 10; i++) {}
	}

	public void spinLoop2() {
		for (int i = 0 ; i < 10; i++) {}
	}

	public void spinLoop3() {
		for (int i = 0 ; i < 10; i++) {}
	}

	public void spinLoop4() {
		for (int i = 0 ; i < 10; i++) {}
	}

	public void spinLoop5() {
		for (int i = 0 ; i < 10; i++) {}
	}

	/**
	 * Same fixed ten-iteration empty loop as the other loop methods.
	 */
	public void spinLoop6() {
		for (int i = 0 ; i < 10; i++) {}
	}
}
