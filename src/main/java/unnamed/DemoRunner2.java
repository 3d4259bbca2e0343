/*
 * Collects standalone demo methods that keep no fields and call no other method: static ones print
 * a greeting, and instance ones compare clock reads, build a Date, throw an unchecked exception or
 * run an empty loop. Calls do not affect each other, so any order works, and each numbered group
 * repeats one body.
 */
package unnamed;

import java.util.Date;

public class DemoRunner2 {
	/**
	 * Prints the line Hello through System.out.println and returns.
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
	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * start is the first of up to three clock reads; each condition below reads the clock again
	 * rather than reusing one value.
	 */
	public void checkTimeDirectionOne() {
		long start = System.currentTimeMillis();

		// Only a wall clock set back between reads makes the second read fall below start.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  /**
   * Returns a new Date built from the current time, to millisecond precision.
   */
  public Date getCurrentDateOne() {
    return new Date();
  }
  /**
   * Throws a checked Exception and converts it at once, so the method needs no throws clause yet
   * always fails.
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // RuntimeException(e) takes its message from e.toString(), so the outer message reads
      // java.lang.Exception: Failed.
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
  public Date getCurrentDateTwo() {
    return new Date();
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
  public Date getCurrentDateThree() {
    return new Date();
  }
  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * A fresh object on each call, so changing one result cannot change another.
   */
  public Date getCurrentDateFour() {
    return new Date();
  }
  public Date getCurrentDateFive() {
    return new Date();
  }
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
  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public Date getCurrentDateSix() {
    return new Date();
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
  public Date getCurrentDateSeven() {
    return new Date();
  }
  public Date getCurrentDateEight() {
    return new Date();
  }
  /**
   * The caught Exception never escapes as a checked type; callers need no try block for it.
   */
  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public Date getCurrentDateNine() {
    return new Date();
  }
  /**
   * Prints exactly one of the three lines per call, chosen by the clock reads alone.
   */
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
   * Every numbered throwFailure method fails the same way; only the method name in the stack trace
   * differs.
   */
  public void throwFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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
  public void throwFailureEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * No value is cached between calls; each reads the clock afresh.
   */
  public Date getCurrentDateTen() {
    return new Date();
  }
  public void throwFailureNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Returning void, it reports its outcome only through standard output.
   */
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
  /**
   * An empty ten-pass loop: it returns once i reaches 10 and changes nothing outside itself.
   */
  public void spinTenTimesOne() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinTenTimesTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinTenTimesThree() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinTenTimesFour() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinTenTimesFive() {
    for (int i = 0; i < 10; i++) {
    }
  }
  /**
   * Like spinTenTimesOne, it takes constant time and cannot throw.
   */
  public void spinTenTimesSix() {
    for (int i = 0; i < 10; i++) {
    }
  }

}
