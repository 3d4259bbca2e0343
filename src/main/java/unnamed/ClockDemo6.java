/*
 * Holds many standalone demo methods: console greetings, Date factories, clock comparisons,
 * exception wrapping and empty loops. No method reads or writes instance fields, and none calls
 * another, so they can be called in any order and on any instance.
 */
package unnamed;

import java.util.Date;

public class ClockDemo6 {
	/**
	 * Ignores args entirely; all nine sayHello variants print the same line, so the output cannot
	 * tell which one ran.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args) {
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
	 * Like the others it takes a main-style String[] parameter but is not named main, so the JVM
	 * will not use it as an entry point.
	 */
	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date holding the wall-clock time at construction, so two calls return
	 * distinct objects that may still compare equal at millisecond resolution.
	 */
	public Date createDate1() {
		return new Date();
	}

	public void checkTime1() {
		final long currentLongValue;
		// The instant is captured once; each later comparison takes a fresh clock reading, so the
		// branches compare different reads rather than one shared value.
		currentLongValue = System.currentTimeMillis();
		// True only if the wall clock was set backwards between the two reads, since
		// currentTimeMillis follows system time and is not monotonic.
		if (System.currentTimeMillis() < currentLongValue)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentLongValue)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkTime2() {
		final long currentLongValue;
		currentLongValue = System.currentTimeMillis();
		// The else-if reads the clock a third time. For example, captured 1000 and second read
		// 1000 fails the less-than test; if the third read is 1001 the equality test also fails,
		// and the forward message prints even though the clock stood still for the first check.
		if (System.currentTimeMillis() < currentLongValue)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentLongValue)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date createDate2() {
		return new Date();
	}

	public void checkTime3() {
		final long currentLongValue;
		currentLongValue = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentLongValue)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentLongValue)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkTime4() {
		final long currentLongValue;
		currentLongValue = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentLongValue)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentLongValue)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Always ends by throwing; the checked Exception is caught at once and rethrown unchecked, so
	 * the method needs no throws clause.
	 */
	public void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			// Passing the exception as the cause keeps it reachable through getCause(), and the
			// wrapper's message becomes the cause's toString(), here "java.lang.Exception:
			// Failed".
			throw new RuntimeException(exception);
		}
	}

	public Date createDate3() {
		return new Date();
	}

	public Date createDate4() {
		return new Date();
	}

	public Date createDate5() {
		return new Date();
	}

	public void checkTime5() {
		final long currentLongValue;
		currentLongValue = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentLongValue)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentLongValue)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date createDate6() {
		return new Date();
	}

	public Date createDate7() {
		return new Date();
	}

	public void checkTime6() {
		final long currentLongValue;
		currentLongValue = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentLongValue)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentLongValue)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date createDate8() {
		return new Date();
	}

	public Date createDate9() {
		return new Date();
	}

	public Date createDate10() {
		return new Date();
	}

	public void checkTime7() {
		final long currentLongValue;
		currentLongValue = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentLongValue)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentLongValue)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date createDate11() {
		return new Date();
	}

	/**
	 * Behaves like throwWrapped1: callers always receive a RuntimeException whose cause is an
	 * Exception with message "Failed".
	 */
	public void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public Date createDate12() {
		return new Date();
	}

	public Date createDate13() {
		return new Date();
	}

	/**
	 * createDate1 through createDate16 are interchangeable, each returning a new Date for the
	 * current time.
	 */
	public Date createDate14() {
		return new Date();
	}

	public void checkTime8() {
		final long currentLongValue;
		currentLongValue = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentLongValue)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentLongValue)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date createDate15() {
		return new Date();
	}

	public Date createDate16() {
		return new Date();
	}

	/**
	 * Last of nine identical clock checks; a change to the comparison logic has to be repeated in
	 * every copy to keep them consistent.
	 */
	public void checkTime9() {
		final long currentLongValue;
		currentLongValue = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentLongValue)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == currentLongValue)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Counts i from 0 to 9 with an empty body, producing no output, no state change and no return
	 * value.
	 */
	public void idleLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Last of four identical empty loops; like the others it ends after ten iterations with no
	 * observable effect.
	 */
	public void idleLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
