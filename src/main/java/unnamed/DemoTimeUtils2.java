/*
 * Groups static and instance helpers that print fixed console messages, sample the wall clock,
 * build Date objects, throw wrapped exceptions or run empty counting loops. No method reads or
 * writes a field, so each call stands alone and any order of calls behaves the same. The clock
 * checks compare a saved System.currentTimeMillis value with fresh reads, so the branch they print
 * depends on how the wall clock moves between those reads.
 */
package unnamed;

import java.util.Date;

public class DemoTimeUtils2 {




    /**
     * Prints "Hello" on its own line. The args array is never read, so null or an empty array
     * behaves the same. The ten methods below have the same body and behave identically.
     */
    public static void sayHelloFirst(String[] args){
       System.out.println("Hello");
   }

    public static void sayHelloSecond(String[] args){
       System.out.println("Hello");
   }

    public static void sayHelloThird(String[] args){
       System.out.println("Hello");
   }

    public static void sayHelloFourth(String[] args){
       System.out.println("Hello");
   }

    public static void sayHelloFifth(String[] args){
       System.out.println("Hello");
   }

    public static void sayHelloSixth(String[] args){
       System.out.println("Hello");
   }

    public static void sayHelloSeventh(String[] args){
       System.out.println("Hello");
   }

    public static void sayHelloEighth(String[] args){
       System.out.println("Hello");
   }

    public static void sayHelloNinth(String[] args){
       System.out.println("Hello");
   }

    public static void sayHelloTenth(String[] args){
       System.out.println("Hello");
   }

    public static void sayHelloEleventh(String[] args){
       System.out.println("Hello");
   }



    /**
     * Saves the current wall-clock millis, then reads the clock again for each comparison. The
     * first branch fires only if the system time was set back between reads, because
     * currentTimeMillis follows system time rather than a monotonic source. The equality test
     * makes a third read, so a tick between the tests skips "stood still". For example, if
     * now=1000, the second read gives 1000 and fails "<", and the third read gives 1001 and fails
     * "==", so "forward" prints.
     */
    public void checkTimeDirection() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same three-read clock check as checkTimeDirection, with the same dependence on when the
     * millisecond ticks over.
     */
    public void checkTimeDirectionAlt() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". Callers need no throws clause but can still reach the inner exception through
     * getCause(). The method never returns normally.
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date stamped with the current wall-clock time, and each call gives a separate
     * instance.
     */
    public Date createDateA() {
        return new Date();
    }
    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Repeats the three-read comparison, so the line printed reflects that call's clock readings
     * rather than a fixed outcome.
     */
    public void checkTimeDirectionB() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date createDateB() {
        return new Date();
    }
    public Date createDateC() {
        return new Date();
    }
    public void checkTimeDirectionC() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date createDateD() {
        return new Date();
    }
    /**
     * Same wrap-and-throw as throwWrappedFailureA, and the exception it catches is always the one
     * thrown just above.
     */
    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeDirectionD() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeDirectionE() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeDirectionF() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date createDateE() {
        return new Date();
    }
    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same clock check again. As in the others, the else branch also covers a clock that advances
     * between the second and third reads.
     */
    public void checkTimeDirectionG() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date createDateH() {
        return new Date();
    }
    public void checkTimeDirectionH() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date createDateF() {
        return new Date();
    }
    public void checkTimeDirectionI() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date createDateG() {
        return new Date();
    }
    /**
     * Counts i from 0 to 9 with an empty body, then returns. It has no result and touches no
     * state, and the loop methods below do the same.
     */
    public void loopSilentA() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void loopSilentB() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void loopSilentC() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void loopSilentD() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void loopSilentE() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void loopSilentF() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void loopSilentG() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
