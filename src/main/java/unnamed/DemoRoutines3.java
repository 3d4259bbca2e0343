package unnamed;

import java.util.Date;

/**
 * Simple set of routines.
 */
public class DemoRoutines3 {

	/**
	 * The args parameter is never read, so any array, including null, is accepted.
	 */
	public static void printHello1(String[] args) {
		// just prints a greeting to standard console
		System.out.println("Hello");
	}

	/**
	 * Same as printHello1; the ten printHello methods differ only by name.
	 */
	public static void printHello2(String[] args) {
		// just prints a greeting to standard console
		System.out.println("Hello");
	}

	public static void printHello3(String[] args) {
		// just prints a greeting to standard console
		System.out.println("Hello");
	}

	public static void printHello4(String[] args) {
		// just prints a greeting to standard console
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) {
		// just prints a greeting to standard console
		System.out.println("Hello");
	}

	public static void printHello6(String[] args) {
		// just prints a greeting to standard console
		System.out.println("Hello");
	}

	public static void printHello7(String[] args) {
		// just prints a greeting to standard console
		System.out.println("Hello");
	}

	public static void printHello8(String[] args) {
		// just prints a greeting to standard console
		System.out.println("Hello");
	}

	public static void printHello9(String[] args) {
		// just prints a greeting to standard console
		System.out.println("Hello");
	}

	public static void printHello10(String[] args) {
		// just prints a greeting to standard console
		System.out.println("Hello");
	}

	/**
	 * The loop variable is local and the body only continues, so calling this leaves no trace.
	 */
	public void spin1() {
		// trivial for loop that does nothing :-)
		for (int idx = 0; idx < 10; idx++) {
			continue;
		}
	}

	public void spin2() {
		// trivial for loop that does nothing :-)
		for (int idx = 0; idx < 10; idx++) {
			continue;
		}
	}

	public void spin3() {
		// trivial for loop that does nothing :-)
		for (int idx = 0; idx < 10; idx++) {
			continue;
		}
	}

	public void spin4() {
		// trivial for loop that does nothing :-)
		for (int idx = 0; idx < 10; idx++) {
			continue;
		}
	}

	public void spin5() {
		// trivial for loop that does nothing :-)
		for (int idx = 0; idx < 10; idx++) {
			continue;
		}
	}

	public void spin6() {
		// trivial for loop that does nothing :-)
		for (int idx = 0; idx < 10; idx++) {
			continue;
		}
	}

	public void spin7() {
		// trivial for loop that does nothing :-)
		for (int idx = 0; idx < 10; idx++) {
			continue;
		}
	}

	public void spin8() {
		// trivial for loop that does nothing :-)
		for (int idx = 0; idx < 10; idx++) {
			continue;
		}
	}

	public void spin9() {
		// trivial for loop that does nothing :-)
		for (int idx = 0; idx < 10; idx++) {
			continue;
		}
	}

	public void spin10() {
		// trivial for loop that does nothing :-)
		for (int idx = 0; idx < 10; idx++) {
			continue;
		}
	}

	public void spin11() {
		// trivial for loop that does nothing :-)
		for (int idx = 0; idx < 10; idx++) {
			continue;
		}
	}

	public void spin12() {
		// trivial for loop that does nothing :-)
		for (int idx = 0; idx < 10; idx++) {
			continue;
		}
	}

	/**
	 * Never returns normally; callers always receive a RuntimeException.
	 */
	public void throwFailure1() {
		// always throws an exception :-(
		try {
			// Wrapping the checked exception means this method needs no throws clause.
			throw new Exception("Failed");
		} catch (Exception cause) {
			// The wrapper's message is derived from the cause, and the original exception stays
			// reachable through getCause().
			throw new RuntimeException(cause);
		}
	}

	public void throwFailure2() {
		// always throws an exception :-(
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public void throwFailure3() {
		// always throws an exception :-(
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public void throwFailure4() {
		// always throws an exception :-(
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public void throwFailure5() {
		// always throws an exception :-(
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public void throwFailure6() {
		// always throws an exception :-(
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	public void throwFailure7() {
		// always throws an exception :-(
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	/**
	 * Each call builds a new Date, so one caller mutating its instance does not affect another.
	 */
	public Date newDate1() {
		// just return current date and time :-)
		return new Date();
	}

	public Date newDate2() {
		// just return current date and time :-)
		return new Date();
	}

	public Date newDate3() {
		// just return current date and time :-)
		return new Date();
	}

	public Date newDate4() {
		// just return current date and time :-)
		return new Date();
	}

	public Date newDate5() {
		// just return current date and time :-)
		return new Date();
	}

	public Date newDate6() {
		// just return current date and time :-)
		return new Date();
	}

	public Date newDate7() {
		// just return current date and time :-)
		return new Date();
	}

	public Date newDate8() {
		// just return current date and time :-)
		return new Date();
	}

	/**
	 * Although there is only one saved reading, the clock is read up to three times in total.
	 */
	public void checkClock1() {
		// compare two readings of the system clock
		long timeStamp = System.currentTimeMillis();

		// Only this test uses the second reading; if it fails, the equality test below reads the
		// clock again, so "stood still" means the third reading equals the first.
		if (System.currentTimeMillis() < timeStamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStamp) {
			System.out.println("Time stood still!");
		} else {
			// Printed when the second reading is not earlier and the third differs from the first.
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock2() {
		// compare two readings of the system clock
		long timeStamp = System.currentTimeMillis();

		if (System.currentTimeMillis() < timeStamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeStamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock3() {
		// compare two readings of the system clock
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
