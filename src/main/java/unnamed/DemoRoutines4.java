/*
 * Groups demo routines that share no state: static greeters that print a fixed line, clock checks
 * that compare one saved millisecond reading with later ones, getters that return a new Date,
 * methods that always throw an unchecked wrapper, and empty counting loops. No method reads a
 * field or calls another, so they can be called in any order and any number of times.
 */
package unnamed;

import java.util.Date;

public class DemoRoutines4
{
	/**
	 * The args array is never read, so any array, including null, prints the same single line.
	 */
	public static void sayHelloOne(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHelloTwo(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHelloThree(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHelloFour(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHelloFive(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHelloSix(final String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Takes a baseline reading, and then each branch test takes its own fresh reading, so up to
	 * three clock reads happen; with a baseline of 1000, a second read of 1000 fails the less-than
	 * test, and if the third read returns 1001 the last branch prints the moving-forward line.
	 */
	public void checkClockFirst()
	{
		final long currentTime = System.currentTimeMillis();

		// True only if the wall clock is set back between the two reads, since currentTimeMillis
		// is not monotonic.
		if (System.currentTimeMillis() < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime)
		{
			// Reached when the third read still falls in the baseline millisecond, which is common
			// for back-to-back calls.
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call allocates a new Date set to the time of construction, so no caller shares an
	 * instance with another.
	 */
	public Date getDateOne()
	{
		return new Date();
	}

	/**
	 * Always ends by throwing: the checked Exception with message Failed is caught at once and
	 * rethrown as a RuntimeException whose cause is that exception, so callers need no throws
	 * clause and reach the message through getCause().
	 */
	public void throwFailureOne()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Passing the exception as the cause keeps its stack trace, and the wrapper's own
			// message becomes the cause's toString, java.lang.Exception: Failed.
			throw new RuntimeException(e);
		}
	}

	public void checkClockSecond()
	{
		final long currentTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getDateTwo()
	{
		return new Date();
	}

	public Date getDateThree()
	{
		return new Date();
	}

	public void throwFailureTwo()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public Date getDateFour()
	{
		return new Date();
	}

	public Date getDateFive()
	{
		return new Date();
	}

	public Date getDateSix()
	{
		return new Date();
	}

	public void checkClockThird()
	{
		final long currentTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailureThree()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public Date getDateTwelve()
	{
		return new Date();
	}

	public void throwFailureFour()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void checkClockFourth()
	{
		final long currentTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockFifth()
	{
		final long currentTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getDateSeven()
	{
		return new Date();
	}

	public void throwFailureFive()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public Date getDateEight()
	{
		return new Date();
	}

	public void checkClockSixth()
	{
		final long currentTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getDateNine()
	{
		return new Date();
	}

	public Date getDateTen()
	{
		return new Date();
	}

	public void checkClockSeventh()
	{
		final long currentTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getDateEleven()
	{
		return new Date();
	}

	public void throwFailureSix()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body, so ten iterations pass with no effect before the
	 * method returns.
	 */
	public void spinLoopOne()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoopTwo()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoopThree()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoopFour()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoopFive()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoopSix()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoopSeven()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoopEight()
	{
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoopNine()
	{
		// The counter is a local variable, so concurrent calls on one instance share nothing.
		for (int i = 0; i < 10; i++)
			;
	}
}
