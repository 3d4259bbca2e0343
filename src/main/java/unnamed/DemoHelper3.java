/*
 * Groups stand-alone members that share no fields, so they can be called in any order and on any
 * instance. There are static greeting printers, methods that always end by throwing an unchecked
 * exception, clock checks that print which way the system time moved, factories of the current
 * Date, and loops that count without doing work. Each family repeats the same body under numbered
 * names, so a change to one copy does not reach its siblings.
 */
package unnamed;

import java.util.Date;

public class DemoHelper3 {

	/**
	 * Ignores its argument array, so null or empty input makes no difference; it only writes one
	 * line to standard output, as do the five methods that follow.
	 */
	public static void sayHello1(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello2(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello3(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello4(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello5(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello6(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never returns normally: the checked exception thrown inside the try is caught at once and
	 * rethrown wrapped in a RuntimeException, so callers need no throws clause yet still receive
	 * the original as the cause.
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (final Exception inner) {
			throw new RuntimeException(inner);
		}
	}

	/**
	 * Reads the clock once into start and again for each comparison, so the second and third reads
	 * can see different times; the first branch is taken only if the system clock is set back
	 * between reads.
	 */
	public void checkClock1() {
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			// Reached when the third read differs from start; for example start 1000, the first
			// comparison reads 1000 and this check reads 1001, so control lands here.
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Returns a new Date on each call, set to the moment of construction, so callers may change it
	 * without affecting later results.
	 */
	public Date currentDate1() {
		return new Date();
	}

	public void checkClock2() {
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (final Exception inner) {
			throw new RuntimeException(inner);
		}
	}

	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (final Exception inner) {
			throw new RuntimeException(inner);
		}
	}

	public Date currentDate2() {
		return new Date();
	}

	public void checkClock3() {
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void checkClock4() {
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public Date currentDate3() {
		return new Date();
	}

	public Date currentDate4() {
		return new Date();
	}

	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (final Exception inner) {
			throw new RuntimeException(inner);
		}
	}

	public void checkClock5() {
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void checkClock6() {
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public Date currentDate5() {
		return new Date();
	}

	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (final Exception inner) {
			throw new RuntimeException(inner);
		}
	}

	public void checkClock7() {
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public Date currentDate6() {
		return new Date();
	}

	public void checkClock8() {
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (final Exception inner) {
			throw new RuntimeException(inner);
		}
	}

	public Date currentDate7() {
		return new Date();
	}

	/**
	 * getMessage on the wrapper returns java.lang.Exception: Failed, because the cause-taking
	 * RuntimeException constructor builds its message from cause.toString().
	 */
	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (final Exception inner) {
			throw new RuntimeException(inner);
		}
	}

	public Date currentDate8() {
		return new Date();
	}

	public Date currentDate9() {
		return new Date();
	}

	public void checkClock9() {
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public Date currentDate10() {
		return new Date();
	}

	/**
	 * Counts i from 0 to 9 with an empty body and leaves no state or output behind.
	 */
	public void spinLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop8() {
		// Like the other loops it produces no output and changes no state, whatever the caller
		// passes or expects.
		for (int i = 0; i < 10; i++) {
		}
	}

}
