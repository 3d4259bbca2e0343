/*
 * Groups independent diagnostic helpers that share no state: static methods print a fixed
 * greeting, getDate methods return the current time, throwWrapped methods raise a checked
 * Exception and rethrow it unchecked, checkClock methods compare successive clock readings and
 * print one of three messages, and idleLoop methods run a fixed empty loop. None of them calls
 * another, so they can be used in any order and on any instance.
 */
package unnamed;

import java.util.Date;

//a class for diagnostics
public class DiagnosticUtils {
    /**
     * Ignores args entirely, so null or an empty array both work, and writes one "Hello" line to
     * standard output; printGreeting2 through printGreeting7 behave the same way.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date set to the moment of the call, so two calls yield distinct
     * objects that callers may change without affecting each other.
     */
    public Date getDate1() {
        return new Date();
    }

    /**
     * Never returns normally: the Exception thrown in the try is caught at once and rethrown as a
     * RuntimeException whose cause is that Exception, so callers need no throws clause and find
     * the "Failed" message through getCause().
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped1, with no difference in behavior.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    //a fun method that checks the system clock
    public void checkClock1() {
        // This baseline is read once; each comparison below reads the clock again, so one call
        // takes two or three readings.
        long timeNow = System.currentTimeMillis();
        // Worked case with baseline 1000: a second reading of 999, possible if the system clock is
        // set back, prints the first message; a second reading of 1000 moves on to the next test,
        // which takes a third reading and prints "Time stood still!" only if that is also 1000,
        // while a third reading of 1001 falls through to the last message.
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDate2() {
        return new Date();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate3() {
        return new Date();
    }
    
    //a fun method that checks the system clock
    public void checkClock2() {
        // Same logic as checkClock1; a fast machine often gets equal readings within one
        // millisecond and prints the middle message.
        long timeNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDate4() {
        return new Date();
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    //a fun method that gets the system date
    public Date getDate5() {
        // Like getDate1, every call returns a new Date object.
        return new Date();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate6() {
        return new Date();
    }

    public Date getDate7() {
        return new Date();
    }

    //a fun method that checks the system clock
    public void checkClock3() {
        long timeNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDate8() {
        return new Date();
    }

    //a fun method that checks the system clock
    public void checkClock4() {
        long timeNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDate9() {
        return new Date();
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always ends in a RuntimeException; any code placed after the try block would be unreachable.
     */
    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate10() {
        return new Date();
    }

    //a fun method that checks the system clock
    public void checkClock5() {
        long timeNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Counts from 0 to 9 with an empty body, then returns; it reads and writes no fields and
     * prints nothing, and idleLoop2 through idleLoop7 are identical.
     */
    public void idleLoop1() {
        for(int idle = 0; idle < 10; idle++) {
            //nada
        }
    }

    public void idleLoop2() {
        for(int idle = 0; idle < 10; idle++) {
            //nada
        }
    }

    public void idleLoop3() {
        for(int idle = 0; idle < 10; idle++) {
            //nada
        }
    }

    public void idleLoop4() {
        for(int idle = 0; idle < 10; idle++) {
            //nada

        }
    }

    public void idleLoop5() {
        for(int idle = 0; idle < 10; idle++) {
            //nada

        }
    }

    public void idleLoop6() {
        for(int idle = 0; idle < 10; idle++) {
            //nada

        }
    }

    public void idleLoop7() {
        for(int idle = 0; idle < 10; idle++) {
            //nada

        }
    }
}
