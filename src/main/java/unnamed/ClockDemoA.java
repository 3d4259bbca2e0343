package unnamed;

import java.util.Date;

/**
 * Demo methods for greetings, clock reads, dates, exceptions and loops. None of them keeps any
 * state.
 */
public class ClockDemoA {
	/**A default constructor.*/
	public ClockDemoA() {super();}
	/**Prints a greeting.*/
	public static void sayHello1(String[] args) {
		// args is ignored, and every sayHello method prints the same line.
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello4(String [] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello5(String [] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello6(String [] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello7(String [] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello8(String [] args) {
		System.out.println("Hello");
	}



	/**Clock demo.*/
	public void checkTime1() {
        // The clock is read three times: once here and once in each comparison. The two branch
        // tests can therefore see different later readings.
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
        // reached.
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
	/**Clock demo.*/
	public void checkTime2() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
	/**Clock demo.*/
	public void checkTime3() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
	/**Clock demo.*/
	public void checkTime4() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
	/**Clock demo.*/
	public void checkTime5() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
	/**Clock demo.*/
	public void checkTime6() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
	/**Clock demo.*/
	public void checkTime7() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


	
	/**Returns the current date.*/
	public Date currentDate1() {
	    // Each call builds a new mutable Date set to the time of the call. Callers may change it
	    // without affecting other calls.
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate2() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate3() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate4() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate5() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate6() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate7() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate8() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate9() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate10() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate11() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate12() {
	    return new Date();
	}
	/**Returns the current date.*/
	public Date currentDate13() {
	    return new Date();
	}







	/**Throw exception.*/
	public void throwFailure1() {
		try {
			// This throw is always caught just below, so every throwFailure method ends by
			// throwing.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked exception lets the method omit a throws clause. The original
			// stays available as the cause, with message "Failed".
			throw new RuntimeException(e);
		}
    }
	/**Throw exception.*/
	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	/**Throw exception.*/
	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	/**Throw exception.*/
	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	/**Throw exception.*/
	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	/**Throw exception.*/
	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	/**Throw exception.*/
	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }



	/**Runs an empty loop.*/
	public void emptyLoop1() {
		// Exactly ten iterations with an empty body. The method has no effect and returns
		// normally.
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop2() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop3() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop4() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop5() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
}
