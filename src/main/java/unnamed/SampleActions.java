/*
 * Groups small independent actions that share no state: methods that return a new Date for the
 * current time, static methods that print a greeting, methods that compare system clock readings
 * and print which way time moved, methods that raise a checked exception wrapped in an unchecked
 * one, and methods that run a ten-step counting loop. No method depends on another, so they can be
 * called in any order.
 */
package unnamed;

import java.util.Date;

public class SampleActions {
	/**
	 * Builds a new Date on every call, so two calls never return the same instance; it holds the
	 * current time in milliseconds as read when the object is constructed.
	 */
	public Date currentDate1() {
		return new Date();
	}

	public Date currentDate2() {
		return new Date();
	}

	public Date currentDate3() {
		return new Date();
	}

	public Date currentDate4() {
		return new Date();
	}

	public Date currentDate5() {
		return new Date();
	}

	public Date currentDate6() {
		return new Date();
	}


	/**
	 * Same result as the numbered variants above: a fresh Date captured at call time.
	 */
	public Date currentDate() {return new Date();}
	

	/**
	 * Writes Hello plus the platform line separator to System.out; being static, it needs no
	 * SampleActions instance.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Reads the clock once into tick, then each branch test reads it again, so the message depends
	 * on up to three readings. Example: tick 1000, second read 1000 is not less, third read 1001
	 * is not equal, so the last message prints; only a backward clock step yields the first
	 * message.
	 */
	public void checkClock1() {
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) 
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == tick)
			System.out.println("Time stood still!");
		else 
			System.out.println("Ok, time still moving forward");
	}
	
	
	
	/**
	 * Repeats checkClock1 step for step: when the second read is not below tick and the third
	 * falls in the same millisecond as tick, the middle message prints.
	 */
	public void checkClock2() {
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) 
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == tick)
			System.out.println("Time stood still!");
		else 
			System.out.println("Ok, time still moving forward");
	}
	
	public void checkClock3() {
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) 
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == tick)
			System.out.println("Time stood still!");
		else 
			System.out.println("Ok, time still moving forward");
	}
	
	public void checkClock4() {
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) 
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == tick)
			System.out.println("Time stood still!");
		else 
			System.out.println("Ok, time still moving forward");
	}
	
	public void checkClock5() {
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) 
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == tick)
			System.out.println("Time stood still!");
		else 
			System.out.println("Ok, time still moving forward");
	}
	
	public void checkClock6() {
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) 
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == tick)
			System.out.println("Time stood still!");
		else 
			System.out.println("Ok, time still moving forward");
	}
	
	public void checkClock7() {
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) 
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == tick)
			System.out.println("Time stood still!");
		else 
			System.out.println("Ok, time still moving forward");
	}
	
	public void checkClock8() {
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) 
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == tick)
			System.out.println("Time stood still!");
		else 
			System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
	 * a RuntimeException, so callers need no throws clause and can reach the message Failed
	 * through getCause.
	 */
	public void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Runs exactly ten iterations, i going 0 through 9, with an empty body; it changes no state
	 * and returns nothing.
	 */
	public void spinLoop1() {
    	for (int i=0; i<10; i++){
    		
    	}
    }
    
    public void spinLoop2() {
    	for (int i=0; i<10; i++){
    		
    	}
    }
    
    public void spinLoop3() {
    	for (int i=0; i<10; i++){
    		
    	}
    }
    
    public void spinLoop4() {
    	for (int i=0; i<10; i++){
    		
    	}
    }
    
    public void spinLoop5() {
    	for (int i=0; i<10; i++){
    		
    	}
    }
    
    public void spinLoop6() {
    	for (int i=0; i<10; i++){
    		
    	}
    }
    
    public void spinLoop7() {
    	for (int i=0; i<10; i++){
    		
    	}
    }
    
    public void spinLoop8() {
    	for (int i=0; i<10; i++){
    		
    	}
    }
    
    public void spinLoop9() {
    	for (int i=0; i<10; i++){
    		
    	}
    }
    
    /**
     * Identical ten-step loop; the counter is local, so concurrent calls do not interfere.
     */
    public void spinLoop10() {
    	for (int i=0; i<10; i++){
    		
    	}
    }
}
