/*
 * Stateless sample methods: eleven static ones print "Hello", and instance methods wrap a thrown
 * exception, compare clock readings, run empty counting loops or return the current time as a
 * Date. No method calls another or touches a field, so they can be called in any order and each
 * call stands alone.
 */
package unnamed;

import java.util.Date;

public class HelloSamples {

	// 11 identical samples
	public static void sayHello1(final String[] args) {
		// The args array is never read, so null, an empty array or any contents give the same
		// result: "Hello" and the line separator on standard output.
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

	public static void sayHello7(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello8(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello9(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello10(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello11(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always ends with an unchecked exception: the checked Exception is caught at once and
	 * wrapped, so callers need no throws clause. getCause() returns the Exception with message
	 * "Failed", and the wrapper's own message becomes "java.lang.Exception: Failed".
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each branch test takes a fresh reading, so "stood still" needs the third reading to equal
	 * startTime, and a clock that moved on between readings lands in the last branch.
	 */
	public void checkClockMonotonic1() {
		long startTime = System.currentTimeMillis();
		// A later reading can be smaller only if the wall clock was set back, because
		// currentTimeMillis follows system time rather than a monotonic counter.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void spin1() {
		// Counts i from 0 to 9 with an empty body; nothing is returned or stored, so the call has
		// no visible effect.
		for (int i = 0; i < 10; i++) {
			// empty
		}
	}

	public void spin2() {
		for (int i = 0; i < 10; i++) {
			// empty
		}
	}

	public void spin3() {
		for (int i = 0; i < 10; i++) {
			// empty
		}
	}

	public void spin4() {
		for (int i = 0; i < 10; i++) {
			// empty
		}
	}

	public void spin5() {
		for (int i = 0; i < 10; i++) {
			// empty
		}
	}

	public void spin6() {
		for (int i = 0; i < 10; i++) {
			// empty
		}
	}

	public void spin7() {
		for (int i = 0; i < 10; i++) {
			// empty
		}
	}

	public void spin8() {
		for (int i = 0; i < 10; i++) {
			// empty
		}
	}

	public void spin9() {
		for (int i = 0; i < 10; i++) {
			// empty
		}
	}

	/**
	 * Behaves like throwFailure1: every call throws a RuntimeException whose cause is a new
	 * Exception("Failed").
	 */
	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockMonotonic2() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Returns a new Date holding the wall-clock time in milliseconds at the call; two calls in the
	 * same millisecond give equal but separate objects.
	 */
	public Date currentDate1() {
		return new Date();
	}
	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date currentDate2() {
		return new Date();
	}
	/**
	 * Same three-way comparison as checkClockMonotonic1; the output depends only on timing, so
	 * repeated calls can print different lines.
	 */
	public void checkClockMonotonic3() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Date currentDate3() {
		return new Date();
	}
	public void checkClockMonotonic4() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Date currentDate4() {
		return new Date();
	}
	public void checkClockMonotonic5() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Date currentDate5() {
		return new Date();
	}
	public Date currentDate6() {
		return new Date();
	}
	public void checkClockMonotonic6() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * The cause is created inside this method, so its stack trace starts here rather than in
	 * throwFailure1.
	 */
	public void throwFailure8() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
