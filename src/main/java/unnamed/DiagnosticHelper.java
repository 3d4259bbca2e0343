package unnamed;

import java.util.Date;

//another diagnostic class
public class DiagnosticHelper {
    /**
     * The args parameter is never read; output is the same single line whatever is passed, null
     * included.
     */
    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * This always throws. The checked Exception "Failed" becomes the cause of the
     * RuntimeException, so callers catch RuntimeException and inspect getCause() to reach it.
     */
    public void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping as throwWrapped12; the method never completes normally.
     */
    public void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date per call, set to the current wall-clock millisecond, so each result can
     * be changed independently.
     */
    public Date getDate11() {
        return new Date();
    }

    //a fun method that checks the system clock
    public void checkClock1() {
        // The clock is read up to three times: once here and once more in each comparison. The
        // branch taken therefore depends on readings made at slightly different moments.
        long timeNow = System.currentTimeMillis();
        // A backward wall-clock adjustment after timeNow selects the first branch. A third reading
        // still equal to timeNow, because no millisecond has passed, selects the second; otherwise
        // the last one runs.
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    //a fun method that checks the system clock
    public void checkClock7() {
        // Same three-reading logic as checkClock1. A change here should keep the order of the
        // comparisons, since each one consumes its own reading.
        long timeNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    //a fun method that gets the system date
    public Date getDate12() {
        return new Date();
    }

    //a fun method that throws a RuntimeException with a nested Exception
    public void throwWrapped14() {
        // The exception is created and caught inside this method, so no caller-supplied state
        // affects which exception or message is thrown.
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    //a fun method that checks the system clock
    public void checkClock8() {
        long timeNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    //a fun method that checks the system clock
    public void checkClock9() {
        long timeNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    //a fun method that checks the system clock
    public void checkClock10() {
        long timeNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    //a fun method that throws a RuntimeException with a nested Exception
    public void throwWrapped15() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    //a fun method that gets the system date
    public Date getDate13() {
        return new Date();
    }

    //a fun method that checks the system clock
    public void checkClock11() {
        long timeNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    //a fun method that gets the system date
    public Date getDate14() {
        return new Date();
    }

    //a fun method that checks the system clock
    public void checkClock12() {
        long timeNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    //a fun method that checks the system clock
    public void checkClock13() {
        long timeNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    //a fun method that gets the system date
    public Date getDate15() {
        return new Date();
    }

    /**
     * As in throwWrapped12, the cause chain is always RuntimeException wrapping an Exception with
     * message "Failed".
     */
    public void throwWrapped16() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {

            throw new RuntimeException(e);
        }
    }

    //a fun method that checks the system clock
    public void checkClock14() {
        long timeNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    //a fun method that gets the system date
    public Date getDate16() {
        return new Date();
    }

    //a fun method that throws a RuntimeException with a nested Exception
    public void throwWrapped17() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {

            throw new RuntimeException(e);
        }
    }

    //a fun method that checks the system clock
    public void checkClock15() {
        long timeNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDate17() {
        return new Date();
    }

    //a fun method that checks the system clock
    public void checkClock16() {
        long timeNow = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten iterations with an empty body and a local counter; calling this has no observable
     * effect.
     */
    public void idleLoop8() {
        for(int idle = 0; idle < 10; idle++) {
            //nada
        }
    }

    public void idleLoop9() {
        for(int idle = 0; idle < 10; idle++) {
            //nada
        }
    }

    public void idleLoop10() {
        for(int idle = 0; idle < 10; idle++) {
            //nada
        }
    }

    public void idleLoop11() {
        for(int idle = 0; idle < 10; idle++) {
            //nada
        }
    }

    public void idleLoop12() {
        for(int idle = 0; idle < 10; idle++) {
            //nada
        }
    }

    public void idleLoop13() {
        for(int idle = 0; idle < 10; idle++) {
            //nada
        }
    }

    public void idleLoop14() {
        for(int idle = 0; idle < 10; idle++) {
            //nada
        }
    }

    public void idleLoop15() {
        for(int idle = 0; idle < 10; idle++) {
            //nada
        }
    }

    public void idleLoop16() {
        for(int idle = 0; idle < 10; idle++) {
            //nada
        }
    }
}
