/*
 * Independent methods with no shared state: they print fixed text to standard output, run empty
 * loops, compare clock readings, build Date objects or always throw. No method calls another and
 * the class has no fields, so calls can come in any order on any instance.
 */
package unnamed;

import java.util.Date;

public class FailureProbes {

    /**
     * Ignores args and prints Hello followed by a line separator to standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Counts ctr from 0 to 9 with the empty statement as its body, so it returns nothing and
	 * leaves no trace.
	 */
	public void spinLoop1() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

	/**
	 * Reads the clock up to three times: once into first, again for the < test, and a third time
	 * for the == test only when the < test fails. For example, if first is 1000, the second read
	 * is 1000 and the third is 1001, neither test holds and the forward message prints, even
	 * though the second read matched. currentTimeMillis follows the wall clock, which can be set
	 * back, so the first branch can be reached.
	 */
	public void checkClockOrder1() {
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Never returns normally. The checked Exception with message Failed is caught at once and
	 * rethrown inside an unchecked RuntimeException, so callers need no throws clause and can
	 * reach the original through getCause.
	 */
	public void failWithError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Same ten-pass empty loop as spinLoop1.
	 */
	public void spinLoop2() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

	/**
	 * Identical to checkClockOrder1, including its separate clock reads.
	 */
	public void checkClockOrder2() {
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Behaves exactly as failWithError1.
	 */
	public void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same output as sayHello1; args is never read.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date set to the current time, so two results are never the same
     * object.
     */
    public Date newDate1() {
    	return (new Date());
    }

	/**
	 * Another ten-pass loop with no effect.
	 */
	public void spinLoop3() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

	/**
	 * Always throws, as failWithError1 does.
	 */
	public void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

	public void spinLoop4() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

	/**
	 * Same multi-read clock comparison as checkClockOrder1.
	 */
	public void checkClockOrder3() {
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void spinLoop5() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

    /**
     * Allocates a new Date per call, as newDate1 does.
     */
    public Date newDate2() {
    	return (new Date());
    }

    public Date newDate3() {
    	return (new Date());
    }

	public void checkClockOrder4() {
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Empty ten-pass loop, as in spinLoop1.
	 */
	public void spinLoop6() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

	/**
	 * Wraps and throws, like failWithError1.
	 */
	public void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void checkClockOrder5() {
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failWithError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void spinLoop7() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

	public void failWithError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void failWithError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Same branches and clock reads as checkClockOrder1.
	 */
	public void checkClockOrder6() {
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public Date newDate4() {
    	return (new Date());
    }

    public Date newDate5() {
    	return (new Date());
    }

	/**
	 * Ten passes with an empty body.
	 */
	public void spinLoop8() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

	public void spinLoop9() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

	public void checkClockOrder7() {
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void spinLoop10() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

	public void failWithError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void failWithError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * No path returns; the wrapped exception always propagates.
	 */
	public void failWithError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void checkClockOrder8() {
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void spinLoop11() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

	public void failWithError11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void failWithError12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Same empty loop as spinLoop1.
	 */
	public void spinLoop12() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

}
