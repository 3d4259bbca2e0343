/*
 * Holds standalone helpers with no fields and no calls between members, so the order of calls
 * never matters. Four methods throw a RuntimeException wrapping a checked Exception, six static
 * methods print a fixed greeting, ten compare wall-clock readings and print one of three messages,
 * six return a new Date, and fourteen run an empty loop of ten steps. Within each group the bodies
 * are identical, so the only difference between them is the name.
 */
package unnamed;

import java.util.Date;

public class ClockDemoThird {
	/**
	 * Cannot return normally; the checked Exception is carried only as the cause of the unchecked
	 * wrapper, so no throws clause is needed.
	 */
	public void throwChainedFailure() {
		Exception cause = new Exception("Failed");
		// Because the wrapper is built from a cause alone, its message is cause.toString(), which
		// gives "java.lang.Exception: Failed".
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

	/**
	 * The argument is never read, so any array, including null, gives the same single line of
	 * output.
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

	/**
	 * Reads the clock once as a baseline and then once more for each test that is reached, so up
	 * to three readings decide the output. Example: before = 2000, the second read is 2000 and not
	 * less, the third read is 2001 and not equal, so the forward message is printed.
	 */
	public void reportClockTick() {
		long before = System.currentTimeMillis();
		// True only if the wall clock was set back between the two readings.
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
	 * The structure matches the other clock checks, and "Time stood still!" appears only if the
	 * second and third readings both equal the baseline.
	 */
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

	/**
	 * Returns a new mutable Date holding the current milliseconds since the epoch; results never
	 * share an instance.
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

	public Date freshDate() {
		Date date = new Date();
		return date;
	}

	/**
	 * Runs ten empty iterations and returns; no thread state, clock or field is touched.
	 */
	public void rest() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}

	/**
	 * Never calls Thread.sleep; like the other loop helpers it only counts i from 0 to 9.
	 */
	public void sleepBriefly() {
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

	public void delayBriefly() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}

	public void cooldown() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}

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

	public void pauseBriefly() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}

	public void stallBriefly() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}

	public void holdBriefly() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}

	public void lingerBriefly() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}

	/**
	 * Finishes once i reaches 10 and has no exception path.
	 */
	public void spinBriefly() {
		for (int i = 0;
				i < 10;
				i++) {
		}
	}
}
