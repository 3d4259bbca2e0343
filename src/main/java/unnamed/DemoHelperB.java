/*
 * Groups independent demo methods that keep no fields, so calls need no order and affect nothing
 * shared. Greeting methods print a fixed line, date methods return a fresh Date, failure methods
 * always end by throwing an unchecked exception, clock checks compare successive currentTimeMillis
 * readings and print which ordering they saw, and counting methods run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class DemoHelperB {
	/**
	 * Never reads args, so a null or empty array prints the same line.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same output as sayHello1; the String array parameter is accepted but never read.
	 */
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
	 * callers need no throws clause and can reach the "Failed" exception through getCause().
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	/**
	 * Each call allocates a new Date, so a caller may modify the result without affecting other
	 * calls.
	 */
	public Date getCurrentDate1() {
		return new Date();
	}

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public Date getCurrentDate2() {
		return new Date();
	}

	public Date getCurrentDate3() {
		return new Date();
	}

	public Date getCurrentDate4() {
		return new Date();
	}

	public void checkClock1() {
		// mnow is the first clock reading; each later condition takes its own fresh reading rather
		// than reusing one value.
		long mnow = System.currentTimeMillis();
		// Compares a second reading with mnow; this is true only if the wall clock was set back
		// between the two reads, since currentTimeMillis follows system time.
		if (System.currentTimeMillis() < mnow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == mnow) {
			// Printed when the third reading, taken by the else-if, equals mnow, e.g. both are
			// 1000 because the reads fell in the same millisecond.
			System.out.println("Time stood still!");
		} else {
			// Any third reading other than mnow lands here, the usual later value such as 1001
			// against 1000 as well as an earlier one after a clock change.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The throw inside try always reaches the catch, so like every failure method here this one
	 * never returns normally.
	 */
	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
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

	public void checkClock4() {
		long mnow = System.currentTimeMillis();
		if (System.currentTimeMillis() < mnow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == mnow) {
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

	/**
	 * The returned Date holds the milliseconds since the epoch at the moment it was constructed.
	 */
	public Date getCurrentDate5() {
		return new Date();
	}

	public Date getCurrentDate6() {
		return new Date();
	}

	public void checkClock6() {
		long mnow = System.currentTimeMillis();
		if (System.currentTimeMillis() < mnow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == mnow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock7() {
		long mnow = System.currentTimeMillis();
		if (System.currentTimeMillis() < mnow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == mnow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public Date getCurrentDate7() {
		return new Date();
	}

	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public Date getCurrentDate8() {
		return new Date();
	}

	public void throwFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void throwFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void checkClock8() {
		long mnow = System.currentTimeMillis();
		if (System.currentTimeMillis() < mnow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == mnow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public Date getCurrentDate9() {
		return new Date();
	}

	/**
	 * Runs x from 0 through 9 with an empty body, so ten iterations pass and nothing is stored or
	 * returned.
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
	 * No state depends on x, so changing the bound only changes the number of empty iterations.
	 */
	public void countToTen8() {
		for (int x = 0; x < 10; x++) {

		}
	}
}
