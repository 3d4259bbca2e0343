/*
 * Collects stateless demo methods: eleven static greeters that print Hello, Date getters, methods
 * that always throw a wrapped exception, clock-order checks and counting loops. Each method works
 * alone, so call order does not matter and nothing carries from one call to the next.
 */
package unnamed;

import java.util.Date;

public class GreetingClockProbe {
	/**
	 * Ignores args and prints Hello; greetTwo to greetEleven are identical, so any one can stand
	 * in for another.
	 */
	public static void greetOne(String[] args) {
		System.out.println("Hello");
	}

	public static void greetTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void greetThree(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFour(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFive(String[] args) {
		System.out.println("Hello");
	}

	public static void greetSix(String[] args) {
		System.out.println("Hello");
	}

	public static void greetSeven(String[] args) {
		System.out.println("Hello");
	}

	public static void greetEight(String[] args) {
		System.out.println("Hello");
	}

	public static void greetNine(String[] args) {
		System.out.println("Hello");
	}

	public static void greetTen(String[] args) {
		System.out.println("Hello");
	}

	public static void greetEleven(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * A new Date per call, holding the current wall-clock time in milliseconds; currentDateTwo to
	 * currentDateFive match it.
	 */
	public Date currentDate() {
		return new Date();
	}

	/**
	 * Always throws: the checked Exception is caught right away and rethrown inside a
	 * RuntimeException with ex as its cause, so no throws clause is needed.
	 */
	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// The wrapper's message becomes ex.toString(), which is java.lang.Exception: Failed,
			// and getCause returns ex.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Each branch test reads the clock again instead of reusing one value. So a second read equal
	 * to start, followed by a third read one millisecond later, still ends in the last message.
	 */
	public void checkTimeFlow() {
		long start = System.currentTimeMillis();
		// Taken only if the system clock was set back between the two reads, since
		// currentTimeMillis tracks wall-clock time.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date currentDateTwo() {
		return new Date();
	}

	public Date currentDateThree() {
		return new Date();
	}

	public void throwWrappedThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date currentDateFour() {
		return new Date();
	}

	public Date currentDateFive() {
		return new Date();
	}

	public void throwWrappedSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same logic as checkTimeFlow; repeated calls can print different lines depending on timing
	 * alone.
	 */
	public void checkTimeFlowTwo() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void checkTimeFlowThree() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeFlowFour() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Counts a local i up to 10 and returns; since i lives only in the call, nothing outlasts it.
	 */
	public void spinLoop() {
		int i = 0;
		// The test runs eleven times: it passes for i = 0 to 9 and fails at i = 10, ending the
		// loop.
		while (i < 10) {
			i++;
		}
	}

	public void spinLoopTwo() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinLoopThree() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinLoopFour() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinLoopFive() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinLoopSix() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinLoopSeven() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinLoopEight() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinLoopNine() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinLoopTen() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinLoopEleven() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinLoopTwelve() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Same counting loop as spinLoop, like every spinLoop copy above it.
	 */
	public void spinLoopThirteen() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}
}
