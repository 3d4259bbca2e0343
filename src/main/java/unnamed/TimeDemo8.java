/*
 * Holds unrelated demonstration methods in repeated copies: static greeters that print "Hello" and
 * ignore their arguments, clock checks that compare fresh readings of System.currentTimeMillis
 * with a start reading, methods that always throw a RuntimeException wrapping a checked Exception,
 * methods returning the current Date, and loops that count to ten with empty bodies. No method
 * shares state with another, and none depends on the order of calls.
 */
package unnamed;

import java.util.Date;

public class TimeDemo8
{
   /**
    * args is ignored, and the method only prints one line.
    */
   public static void sayHello1(String[] args)
   {
      System.out.println("Hello");
   }

   public static void sayHello2(String[] args)
   {
      System.out.println("Hello");
   }

   public static void sayHello3(String[] args)
   {
      System.out.println("Hello");
   }

   public static void sayHello4(String[] args)
   {
      System.out.println("Hello");
   }

   public static void sayHello5(String[] args)
   {
      System.out.println("Hello");
   }

   public static void sayHello6(String[] args)
   {
      System.out.println("Hello");
   }

   public static void sayHello7(String[] args)
   {
      System.out.println("Hello");
   }

   /**
    * Same output as sayHello1; args is ignored here too.
    */
   public static void sayHello8(String[] args)
   {
      System.out.println("Hello");
   }

   /**
    * Each comparison makes its own clock call, so up to three readings are taken: the first test
    * compares the second reading with startTime, and the next test compares the third.
    */
   public void checkClock1()
   {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime)
      {
         // Reached only if the clock reports an earlier time than startTime, as can happen when
         // the system clock is set back.
         System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == startTime)
      {
         // Printed when the third reading equals startTime, which is common on a fast run because
         // currentTimeMillis has millisecond resolution; the clock may tick between readings, so
         // either later branch can run.
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Never returns normally: every call ends in a RuntimeException.
    */
   public void failWrapped1()
   {
      try
      {
         throw new Exception("Failed");
      }
      catch (Exception e)
      {
         // Wraps the checked exception so the method needs no throws clause; the cause keeps the
         // message "Failed".
         throw new RuntimeException(e);
      }
   }

   /**
    * Same three-reading comparison as checkClock1.
    */
   public void checkClock2()
   {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == startTime)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClock3()
   {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == startTime)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Each call gives a new Date set to the current time in milliseconds, so a caller can change it
    * without affecting other callers.
    */
   public Date currentDate1()
   {
      return new Date();
   }

   public void checkClock4()
   {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == startTime)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClock5()
   {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == startTime)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date currentDate2()
   {
      return new Date();
   }

   /**
    * Same as failWrapped1: always throws a RuntimeException whose cause is the checked exception.
    */
   public void failWrapped2()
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

   public void failWrapped3()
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

   public Date currentDate3()
   {
      return new Date();
   }

   public Date currentDate4()
   {
      return new Date();
   }

   public void failWrapped4()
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

   public Date currentDate5()
   {
      return new Date();
   }

   public Date currentDate6()
   {
      return new Date();
   }

   public Date currentDate7()
   {
      return new Date();
   }

   public void failWrapped5()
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
    * Like currentDate1, it returns a fresh Date each call.
    */
   public Date currentDate8()
   {
      return new Date();
   }

   /**
    * Same logic as checkClock1, with its own start reading.
    */
   public void checkClock7()
   {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == startTime)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClock6()
   {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == startTime)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void failWrapped6()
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

   public void failWrapped7()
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
    * Returns a new Date on every call, like the other currentDate methods.
    */
   public Date currentDate9()
   {
      return new Date();
   }

   /**
    * Same comparison again: a start reading followed by up to two more clock calls.
    */
   public void checkClock8()
   {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == startTime)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Counts i from 0 to 9 with an empty body; it has no effect beyond the time taken.
    */
   public void spin1()
   {
      for (int i = 0; i < 10; i++)
         ;
   }

   public void spin2()
   {
      for (int i = 0; i < 10; i++)
         ;
   }

   public void spin3()
   {
      for (int i = 0; i < 10; i++)
         ;
   }

   public void spin4()
   {
      for (int i = 0; i < 10; i++)
         ;
   }

   public void spin5()
   {
      for (int i = 0; i < 10; i++)
         ;
   }

   public void spin6()
   {
      for (int i = 0; i < 10; i++)
         ;
   }

   public void spin7()
   {
      for (int i = 0; i < 10; i++)
         ;
   }

   public void spin8()
   {
      // Like spin1, it runs ten empty iterations and changes no state.
      for (int i = 0; i < 10; i++)
         ;
   }
}
