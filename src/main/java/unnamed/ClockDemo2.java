/*
 * Groups helpers that keep no fields and never call one another. Some throw an unchecked exception
 * wrapping a checked one, some print a fixed greeting, some return a new Date for the current
 * moment, some compare wall-clock readings and print one of three messages, and some run an empty
 * counting loop. Within each group the bodies are identical, so the methods can be called in any
 * order with the same effect. Nothing is kept between calls; each result or output depends only on
 * the moment of the call.
 */
package unnamed;

import java.util.Date;

public class ClockDemo2 {

	/**
	 * Always ends by throwing and has no normal return path, so callers must catch
	 * RuntimeException or let it propagate.
	 */
	public void throwChainedFailure() {
		// The checked Exception is never thrown on its own; it is only attached as the cause and
		// can be reached through getCause().
		Exception cause = new Exception("Failed");
		// RuntimeException(Throwable) sets its own message to cause.toString(), so getMessage() on
		// the thrown error yields "java.lang.Exception: Failed".
		RuntimeException error = new RuntimeException(cause);
		// The thrown type is unchecked, so no throws clause is needed even though a checked
		// exception sits in the chain.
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

	/**
	 * getSuppressed() on the thrown error returns an empty array, because addSuppressed is never
	 * called; the inner exception is attached only as the cause.
	 */
	public void throwSuppressedFailure() {
		Exception cause = new Exception("Failed");
		RuntimeException error = new RuntimeException(cause);
		throw error;
	}

	/**
	 * The array parameter is never read, so a null or empty array behaves the same; the signature
	 * matches main, but the name keeps the JVM from using it as a launch entry point.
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

	/**
	 * Returns a new mutable Date on each call, holding the milliseconds since the epoch at
	 * construction, so a caller can change it with setTime without affecting any other result.
	 */
	public Date currentDate() {
		Date date = new Date();
		return date;
	}

	/**
	 * Two calls in the same millisecond return dates that are equal by equals() yet are distinct
	 * objects.
	 */
	public Date nowDate() {
		Date date = new Date();
		return date;
	}

	public Date todayDate() {
		Date date = new Date();
		return date;
	}

	public Date freshDate() {
		Date date = new Date();
		return date;
	}

	public Date snapshotDate() {
		Date date = new Date();
		return date;
	}

	public Date issueDate() {
		Date date = new Date();
		return date;
	}

	public Date currentTimestamp() {
		Date date = new Date();
		return date;
	}

	public Date makeDate() {
		Date date = new Date();
		return date;
	}

	/**
	 * Takes one baseline reading and then reads the wall clock again for each comparison, so the
	 * branch taken depends on up to three readings. Example: before = 1000, the second read is
	 * 1000 and so not less, the third read is 1001 and so not equal, and the forward message is
	 * printed.
	 */
	public void reportClockTick() {
		long before = System.currentTimeMillis();
		// Only true if the system clock is set back between readings, since currentTimeMillis
		// follows wall-clock time.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			// Reached only when the second and third readings both equal the baseline.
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

	public void reportClockStep() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockRate() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockFlow() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockProbe() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockTrend() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockSample() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockWatch() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportClockGauge() {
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
	 * Counts i from 0 to 9 with an empty body; it reads no clock and touches no state, so nothing
	 * here bounds or measures how long it takes.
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
	 * Returns after ten empty iterations, with no exception path and no observable effect.
	 */
	public void stallBriefly() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}
}
