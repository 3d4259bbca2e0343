/*
 * Collects demo routines that share no fields: static methods that print Hello, clock checks that
 * compare a saved millisecond reading with later ones, getters that each return a new Date,
 * methods that always throw a RuntimeException wrapping a checked Exception, and fixed ten-step
 * empty loops. None calls another, so call order and repetition do not change any result.
 */
package unnamed;

import java.util.Date;

public class DemoRoutinesAlt
{
	/**
	 * Ignores args entirely, and each call writes Hello followed by the platform line separator to
	 * standard output.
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

	public Date getDateOne()
	{
		return new Date();
	}

	/**
	 * Never returns normally: its own handler catches the checked Exception and rethrows it
	 * unchecked, so the signature declares nothing.
	 */
	public void throwFailureOne()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// getCause() on the thrown wrapper yields the Exception with message Failed, and the
			// wrapper's message is that exception's toString.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Up to three clock reads occur, one saved and one per comparison; with a saved 2000, a second
	 * read of 2001 fails the less-than test, and the equality test then reads again, so the
	 * outcome depends on that last read.
	 */
	public void checkClockFirst()
	{
		final long currentTime = System.currentTimeMillis();

		// A later read can be smaller only if the system clock is adjusted backwards between the
		// reads.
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
			// Taken whenever the third read is past the saved millisecond, whatever the second
			// read was.
			System.out.println("Ok, time still moving forward");
		}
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

	/**
	 * Returns a new Date on each call, so changing the result does not affect later calls.
	 */
	public Date getDateTwo()
	{
		return new Date();
	}

	public Date getDateThree()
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

	public Date getDateSeven()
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

	public void throwFailureSeven()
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

	public void throwFailureEight()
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

	public void throwFailureNine()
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

	public void throwFailureTen()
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

	public void throwFailureEleven()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Every throwFailure method here behaves identically, so callers cannot tell them
			// apart by the exception thrown.
			throw new RuntimeException(e);
		}
	}

	public void throwFailureTwelve()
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

	public void throwFailureThirteen()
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
	 * The Date holds the moment of allocation at millisecond precision.
	 */
	public Date getDateEight()
	{
		return new Date();
	}

	/**
	 * Ten empty iterations with i running from 0 through 9; nothing is returned or stored.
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

	/**
	 * The last of the identical spin loops, whose counter lives only on the call's stack.
	 */
	public void spinLoopSeven()
	{
		for (int i = 0; i < 10; i++)
			;
	}
}
