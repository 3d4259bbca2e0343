/*
 * Groups independent routines with no shared state. The static methods print a greeting. The
 * instance methods either loop without effect, throw a wrapped exception, return the current time
 * as a Date, or compare clock readings and print which way time went. No method calls another, so
 * they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class DemoTasks2 {

	/**
	 * The args array is never read, so any value, including null, gives the same output.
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
	 * Runs the body ten times, for index 0 through 9; continue only ends each pass early, so the
	 * loop changes no state and returns nothing.
	 */
	public void spin1() {
		for (int index = 0; index < 10; index++) {
			continue;
		}
	}

	public void spin2() {
		for (int index = 0; index < 10; index++) {
			continue;
		}
	}

	public void spin3() {
		for (int index = 0; index < 10; index++) {
			continue;
		}
	}

	public void spin4() {
		for (int index = 0; index < 10; index++) {
			continue;
		}
	}

	public void spin5() {
		for (int index = 0; index < 10; index++) {
			continue;
		}
	}

	public void spin6() {
		for (int index = 0; index < 10; index++) {
			continue;
		}
	}

	public void spin7() {
		for (int index = 0; index < 10; index++) {
			continue;
		}
	}

	public void spin8() {
		for (int index = 0; index < 10; index++) {
			continue;
		}
	}

	public void spin9() {
		for (int index = 0; index < 10; index++) {
			continue;
		}
	}

	/**
	 * Throws a checked Exception and catches it at once, so the method always ends by throwing an
	 * unchecked RuntimeException and needs no throws clause.
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			// Wrapping keeps the caught exception as the cause, so callers can still reach its
			// message "Failed" through getCause().
			throw new RuntimeException(cause);
		}
	}

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	/**
	 * Same wrap-and-rethrow as throwFailure1; no call to it ever returns normally.
	 */
	public void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	/**
	 * Each call builds a new Date holding the current time in milliseconds, so two calls give
	 * distinct objects that compare equal if made within the same millisecond.
	 */
	public Date newDate1() {
		return new Date();
	}

	public Date newDate2() {
		return new Date();
	}

	public Date newDate3() {
		return new Date();
	}

	public Date newDate4() {
		return new Date();
	}

	public Date newDate5() {
		return new Date();
	}

	public Date newDate6() {
		return new Date();
	}

	/**
	 * Takes one clock reading, then compares later readings with it and prints exactly one of
	 * three messages.
	 */
	public void checkClock1() {
		long timeStamp = System.currentTimeMillis();

		// A reading below timeStamp can only come from the wall clock being set back between the
		// two calls, since currentTimeMillis follows system time.
		if (System.currentTimeMillis() < timeStamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStamp) {
			// Reached when a third reading, taken for the else-if test, equals timeStamp:
			// timeStamp 1000 with later readings 1000 and 1000 prints this line.
			System.out.println("Time stood still!");
		} else {
			// Reached whenever the third reading differs from timeStamp, for example timeStamp
			// 1000, second reading 1000, third reading 1001.
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock2() {
		long timeStamp = System.currentTimeMillis();

		if (System.currentTimeMillis() < timeStamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock4() {
		long timeStamp = System.currentTimeMillis();

		if (System.currentTimeMillis() < timeStamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock5() {
		long timeStamp = System.currentTimeMillis();

		if (System.currentTimeMillis() < timeStamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock6() {
		long timeStamp = System.currentTimeMillis();

		if (System.currentTimeMillis() < timeStamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock7() {
		long timeStamp = System.currentTimeMillis();

		if (System.currentTimeMillis() < timeStamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock8() {
		long timeStamp = System.currentTimeMillis();

		if (System.currentTimeMillis() < timeStamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock9() {
		long timeStamp = System.currentTimeMillis();

		if (System.currentTimeMillis() < timeStamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same comparison as checkClock1, with its own local timeStamp, so calls share no state.
	 */
	public void checkClock10() {
		long timeStamp = System.currentTimeMillis();

		if (System.currentTimeMillis() < timeStamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

}
