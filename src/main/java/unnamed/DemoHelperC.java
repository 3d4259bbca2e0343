/*
 * Collects standalone demo methods with no fields, so calls can happen in any order without
 * affecting each other. Greeting methods print a fixed line, date getters build a new Date on each
 * call, failure methods turn a checked exception into an unchecked one and always throw, clock
 * checks report how repeated millisecond readings compare, and counting methods spin an empty
 * ten-step loop.
 */
package unnamed;

import java.util.Date;

public class DemoHelperC {
	/**
	 * Prints "Hello" on its own line and ignores args entirely, including when it is null.
	 */
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date per call, so two calls a few milliseconds apart may hold different times.
	 */
	public Date getCurrentDate1() {
		return new Date();
	}

	public Date getCurrentDate2() {
		return new Date();
	}

	public void checkClock1() {
		// The reference time is captured once; the two comparisons below each fetch a new reading,
		// so they can disagree with each other.
		long mnow = System.currentTimeMillis();
		if (System.currentTimeMillis() < mnow) {
			// Printed only if the second reading is smaller than the first, which requires the
			// system clock to move backward.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == mnow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getCurrentDate3() {
		return new Date();
	}

	public Date getCurrentDate4() {
		return new Date();
	}

	public Date getCurrentDate5() {
		return new Date();
	}

	public Date getCurrentDate6() {
		return new Date();
	}

	public void throwFailure1() {
		// The try block always throws, so the catch always runs and wraps the Exception; the
		// method has no normal return path.
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public Date getCurrentDate7() {
		return new Date();
	}

	public void checkClock2() {
		long mnow = System.currentTimeMillis();
		if (System.currentTimeMillis() < mnow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == mnow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock3() {
		long mnow = System.currentTimeMillis();
		if (System.currentTimeMillis() < mnow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == mnow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public Date getCurrentDate8() {
		return new Date();
	}

	/**
	 * Callers catching RuntimeException receive this wrapper, with the original "Failed" exception
	 * as its cause.
	 */
	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public Date getCurrentDate9() {
		return new Date();
	}

	public Date getCurrentDate10() {
		return new Date();
	}

	public Date getCurrentDate11() {
		return new Date();
	}

	public void checkClock4() {
		long mnow = System.currentTimeMillis();
		if (System.currentTimeMillis() < mnow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == mnow) {
			// Both reads landed in the same millisecond, e.g. mnow is 5000 and the third reading
			// is also 5000.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock5() {
		long mnow = System.currentTimeMillis();
		if (System.currentTimeMillis() < mnow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == mnow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	/**
	 * Loops x over 0 to 9 with an empty body; no value leaves the loop.
	 */
	public void countToTen1() {
		for (int x = 0; x < 10; x++) {

		}
	}

	public void countToTen2() {
		for (int x = 0; x < 10; x++) {

		}
	}

	public void countToTen3() {
		for (int x = 0; x < 10; x++) {

		}
	}

	public void countToTen4() {
		for (int x = 0; x < 10; x++) {

		}
	}

	public void countToTen5() {
		for (int x = 0; x < 10; x++) {

		}
	}

	public void countToTen6() {
		for (int x = 0; x < 10; x++) {

		}
	}

	public void countToTen7() {
		for (int x = 0; x < 10; x++) {

		}
	}

	/**
	 * Like the other counting methods it completes after ten iterations with no side effects.
	 */
	public void countToTen8() {
		for (int x = 0; x < 10; x++) {

		}
	}
}
