/*
 * Holds standalone demo methods with no fields: static ones print a greeting line, and instance
 * ones compare repeated clock reads, make a fresh Date, always throw an unchecked exception, or
 * run an empty counted loop. No method calls another or keeps state, so any call order works, and
 * each numbered group repeats one body.
 */
package unnamed;

import java.util.Date;

public class DemoHelper2 {
	/**
	 * Writes Hello followed by the platform line separator to standard output.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Static, so it runs without an instance; output goes wherever System.out currently points.
	 */
	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Reads the clock up to three times, start and then once per comparison, so the branches test
	 * different later reads against start.
	 */
	public void checkTimeDirectionOne() {
		long start = System.currentTimeMillis();

		// System.currentTimeMillis follows the wall clock, which can be set back, so this branch
		// can be taken.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  /**
   * Each call allocates a new Date holding the current time in milliseconds.
   */
  public Date getCurrentDateOne() {
    return new Date();
  }
  /**
   * Always throws: the checked Exception is caught at once and rethrown inside a RuntimeException,
   * so callers see an unchecked exception whose cause holds the message Failed.
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkTimeDirectionTwo() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  public void checkTimeDirectionThree() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  public Date getCurrentDateTwo() {
    return new Date();
  }
  /**
   * Counts i from 0 to 9 with an empty body and then returns.
   */
  public void spinTenTimesOne() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinTenTimesTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public Date getCurrentDateThree() {
    return new Date();
  }
  /**
   * Ten passes on every call, with nothing read or written outside the loop.
   */
  public void spinTenTimesThree() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinTenTimesFour() {
    for (int i = 0; i < 10; i++) {
    }
  }
  /**
   * Output depends only on the clock at call time, so repeated calls may print different lines.
   */
  public void checkTimeDirectionFour() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  public void checkTimeDirectionFive() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  public void spinTenTimesFive() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinTenTimesSix() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void checkTimeDirectionSix() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  public void checkTimeDirectionSeven() {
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
   * Two calls in the same millisecond give equal Date objects that are still distinct instances.
   */
  public Date getCurrentDateFour() {
    return new Date();
  }
  public Date getCurrentDateFive() {
    return new Date();
  }
  public void spinTenTimesSeven() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinTenTimesEight() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void checkTimeDirectionEight() {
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
   * The wrapper keeps the original Exception as its cause, so a printed stack trace shows both.
   */
  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void spinTenTimesNine() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void checkTimeDirectionNine() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  public void checkTimeDirectionTen() {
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
   * Never returns normally, so statements after a call to it in the same block are not reached.
   */
  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Date is mutable; the caller owns the returned object and may change it without affecting later
   * calls.
   */
  public Date getCurrentDateSix() {
    return new Date();
  }

}
