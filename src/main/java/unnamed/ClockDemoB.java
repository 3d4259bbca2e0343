package unnamed;

import java.util.Date;

/**
 * Same kinds of demo methods as ClockDemoA, in different counts. None of them keeps any state.
 */
public class ClockDemoB {
	/**A default constructor.*/
	public ClockDemoB() {super();}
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
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}
	/**Prints a greeting.*/
	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}
	
	

	/**Returns the current date.*/
	public Date currentDate1() {
	    // A new Date set to the time of the call is returned each time, so callers never share an
	    // instance.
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


	/**Clock demo.*/
	public void checkTime1() {
        // now and the two comparisons are separate clock reads, and only the first is stored.
        long now = System.currentTimeMillis();
        // The wall clock can be adjusted backwards, so a later read can be smaller than now.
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




	/**Throw exception.*/
	public void throwFailure1() {
        try {
            // Caught immediately below, so every throwFailure method ends by throwing.
            throw new Exception("Failed");
        } catch(Exception e){
            // The unchecked wrapper carries the original exception, with message "Failed", as its
            // cause, so no throws clause is needed.
            throw new RuntimeException(e);
        }
    }
	/**Throw exception.*/
	public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	/**Throw exception.*/
	public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	/**Throw exception.*/
	public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	/**Throw exception.*/
	public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }




	/**Runs an empty loop.*/
	public void emptyLoop1() {
		// Ten empty iterations, from 0 up to but not including 10. Calling the method changes
		// nothing.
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
	/**Runs an empty loop.*/
	public void emptyLoop6() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop7() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop8() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop9() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop10() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop11() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
	/**Runs an empty loop.*/
	public void emptyLoop12() {
		for (int i = 0; i < 10; ++i)
		{
		}
	}
}
