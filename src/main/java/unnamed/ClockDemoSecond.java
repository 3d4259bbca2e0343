/*
 * Holds standalone helpers that keep no fields and never call one another, so each works alone and
 * in any order. Within each group the bodies are identical: eleven methods throw the same wrapped
 * failure, seven static methods print the same greeting, six compare wall-clock readings, nine
 * return a new Date, and seven run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class ClockDemoSecond {
	/**
	 * Never returns normally: it builds a checked Exception and wraps it so that the unchecked
	 * RuntimeException can leave without a throws clause.
	 */
	public void throwChainedFailure() {
		Exception cause = new Exception("Failed");
		// The wrapper's message becomes cause.toString(), that is "java.lang.Exception: Failed",
		// and getCause() returns the inner exception.
		RuntimeException error = new RuntimeException(cause);
		throw error;
	}

	public void throwWrappedFailure() {
		Exception cause = new Exception("Failed");
		RuntimeException error = new RuntimeException(cause);
		throw error;
	}

	public void throwBoxedFailure() {
		Exception cause = new Exception("Failed");
		RuntimeException error = new RuntimeException(cause);
		throw error;
	}

	public void throwRelayedFailure() {
		Exception cause = new Exception("Failed");
		RuntimeException error = new RuntimeException(cause);
		throw error;
	}

	public void throwDeferredFailure() {
		Exception cause = new Exception("Failed");
		RuntimeException error = new RuntimeException(cause);
		throw error;
	}

	public void throwCaughtFailure() {
		Exception cause = new Exception("Failed");
		RuntimeException error = new RuntimeException(cause);
		throw error;
	}

	public void throwPropagatedFailure() {
		Exception cause = new Exception("Failed");
		RuntimeException error = new RuntimeException(cause);
		throw error;
	}

	public void throwTunneledFailure() {
		Exception cause = new Exception("Failed");
		RuntimeException error = new RuntimeException(cause);
		throw error;
	}

	public void throwSuppressedFailure() {
		Exception cause = new Exception("Failed");
		RuntimeException error = new RuntimeException(cause);
		throw error;
	}

	public void throwNestedFailure() {
		Exception cause = new Exception("Failed");
		RuntimeException error = new RuntimeException(cause);
		throw error;
	}

	/**
	 * Throws the wrapper only once and nothing catches it here, so the top stack frame of both
	 * exceptions is this method.
	 */
	public void throwRethrownFailure() {
		Exception cause = new Exception("Failed");
		RuntimeException error = new RuntimeException(cause);
		throw error;
	}

	/**
	 * Static and ignores its array argument, so it needs no instance and accepts null; the output
	 * is always the single line Hello.
	 */
	public static void printHelloFirst(String[] anArgs) {
		System.out.println("Hello");
	}

	public static void printHelloSecond(String[] anArgs) {
		System.out.println("Hello");
	}

	public static void printHelloThird(String[] anArgs) {
		System.out.println("Hello");
	}

	public static void printHelloFourth(String[] anArgs) {
		System.out.println("Hello");
	}

	public static void printHelloFifth(String[] anArgs) {
		System.out.println("Hello");
	}

	public static void printHelloSixth(String[] anArgs) {
		System.out.println("Hello");
	}

	public static void printHelloSeventh(String[] anArgs) {
		System.out.println("Hello");
	}

	/**
	 * Each condition calls currentTimeMillis again instead of comparing one stored reading, so the
	 * message depends on when each call lands. Example: before = 5000, the second read is 5000 and
	 * passes the first test, the third read is 5000 and matches, so "Time stood still!" is
	 * printed.
	 */
	public void reportClockTick() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockShift() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockDrift() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockJump() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockSkew() {
		long before = System.currentTimeMillis();
		// Less than the baseline only if the system clock was moved back after the baseline was
		// taken.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockPhase() {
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
	 * Each call allocates a new Date at the current millisecond and no instance is cached, so
	 * changing one result leaves later results unaffected.
	 */
	public Date currentTimestamp() {
		Date date = new Date();
		return date;
	}

	public Date snapshotDate() {
		Date date = new Date();
		return date;
	}

	public Date nowDate() {
		Date date = new Date();
		return date;
	}

	public Date todayDate() {
		Date date = new Date();
		return date;
	}

	public Date makeDate() {
		Date date = new Date();
		return date;
	}

	public Date issueDate() {
		Date date = new Date();
		return date;
	}

	public Date freshDate() {
		Date date = new Date();
		return date;
	}

	/**
	 * Successive calls give non-decreasing times unless the system clock is set back between them.
	 */
	public Date newDate() {
		Date date = new Date();
		return date;
	}

	public Date buildDate() {
		Date date = new Date();
		return date;
	}

	/**
	 * Ten iterations of an empty body with only a local counter; there is no sleep, yield or clock
	 * read, so it has no observable effect.
	 */
	public void busyWait() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}

	public void idleWait() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}

	public void waitBriefly() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}

	public void spinOnce() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}

	public void yieldBriefly() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}

	public void pauseBriefly() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}

	/**
	 * Finishes once the counter reaches 10 and has no path that throws.
	 */
	public void stallBriefly() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}
}
