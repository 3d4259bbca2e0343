/*
 * Independent methods with no fields or shared state: they print fixed messages, run empty loops,
 * compare repeated clock reads, return new Date objects or always throw an unchecked exception. No
 * method calls another, and no order of calls is required.
 */
package unnamed;

import java.util.Date;

public class TimingProbes {

    /**
     * Prints Hello and a line separator; args is never read.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }


	/**
	 * Ten passes with an empty body; nothing is computed or returned.
	 */
	public void spinLoop1() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

	/**
	 * Each test reads the clock again, so first is compared with a later reading. If first is 500
	 * and the next read gives 499 after the clock is set back, the travel message prints. The
	 * still message needs the third read to match first.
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
     * Allocates a new Date holding the time of the call.
     */
    public Date newDate1() {
    	return (new Date());
    }

	/**
	 * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
	 * Failed.
	 */
	public void failWithError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same output as sayHello1.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }


	/**
	 * Same empty ten-pass loop as spinLoop1.
	 */
	public void spinLoop2() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

	/**
	 * Same as checkClockOrder1, with up to three clock reads.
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
	 * Throws like failWithError1; no path returns.
	 */
	public void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date on each call, as in newDate1.
     */
    public Date newDate2() {
    	return (new Date());
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }


	public void spinLoop3() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

	/**
	 * Repeats the comparison of checkClockOrder1.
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

    public Date newDate3() {
    	return (new Date());
    }

	/**
	 * Always throws the wrapped exception.
	 */
	public void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }


	/**
	 * Ten passes with no effect.
	 */
	public void spinLoop4() {
    	int stop = 10;
    	for (int ctr = 0; ctr < stop; ctr++);
	}

    public Date newDate4() {
    	return (new Date());
    }

    public Date newDate5() {
    	return (new Date());
    }

	/**
	 * Same clock comparison as checkClockOrder1.
	 */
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

    public Date newDate6() {
    	return (new Date());
    }

    public Date newDate7() {
    	return (new Date());
    }

    public Date newDate8() {
    	return (new Date());
    }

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

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }


	/**
	 * Behaves as failWithError1.
	 */
	public void failWithError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate9() {
    	return (new Date());
    }

    public Date newDate10() {
    	return (new Date());
    }

	/**
	 * Same three-way clock check as checkClockOrder1.
	 */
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

    public Date newDate11() {
    	return (new Date());
    }

	/**
	 * Always throws; the cause carries the message Failed.
	 */
	public void failWithError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate12() {
    	return (new Date());
    }

    public Date newDate13() {
    	return (new Date());
    }

    /**
     * Prints Hello as sayHello1 does.
     */
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello as sayHello1 does; args is ignored.
     */
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

}
