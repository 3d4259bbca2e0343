/*
 * Collects standalone helpers with no fields and no shared state, so any method may be called
 * alone and in any order. There are static greeting printers, methods returning a new Date, clock
 * checks that compare two later readings with an earlier one, methods that always throw a
 * RuntimeException wrapping a checked one, and loops that count to ten doing nothing. Only the
 * date methods return data, and none reads its parameter.
 */
package unnamed;

import java.util.Date;

public class DemoUtils6 {
    /**
     * Prints Hello on its own line; justifyStr is ignored, so passing null or an empty array
     * changes nothing.
     */
    public static void printHello1(String[] justifyStr) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] justifyStr) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] justifyStr) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] justifyStr) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] justifyStr) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] justifyStr) {
        System.out.println("Hello");
    }

    /**
     * Seventh printer with the same output; justifyStr is again never read.
     */
    public static void printHello7(String[] justifyStr) {
        System.out.println("Hello");
    }

    /**
     * Throws a checked Exception and immediately catches it, rethrowing it inside a
     * RuntimeException. The method therefore never returns normally, declares no checked
     * exception, and the original message Failed is reachable through getCause().
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date set to the moment of the call; callers can change it without
     * touching any other result, since no instance is reused.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch takes a fresh reading, so the outcome depends on two separate clock reads after
     * startTime1. Example: startTime1 is 5000 and the system clock is set back, so the next read
     * gives 4990; the first test passes and the travelling message prints. With reads of 5000 then
     * 5000, the still message prints instead.
     */
    public void checkTimeDirection1() {
        long startTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate1: one new Date per call, reflecting the current time.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * Same comparison as checkTimeDirection1, with its own startTime2 reference.
     */
    public void checkTimeDirection2() {
        long startTime2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection3() {
        long startTime3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fourth date factory; repeated calls yield separate objects.
     */
    public Date currentDate4() {
        return new Date();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection4() {
        long startTime4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; as with the other throwers, the cause carries the message Failed.
     */
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection5() {
        long startTime5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another thrower with the same wrap-and-rethrow path and no normal return.
     */
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection6() {
        long startTime6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical wrap-and-rethrow; callers must catch RuntimeException to continue.
     */
    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection7() {
        long startTime7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection8() {
        long startTime8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check, taking startTime9 as its reference reading.
     */
    public void checkTimeDirection9() {
        long startTime9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last clock check; it prints one of the same three messages as the others.
     */
    public void checkTimeDirection10() {
        long startTime10 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime10) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime10) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts counter1 from 0 up to 9 with an empty body, then returns. Nothing outside the method
     * is read or written, so the only effect is a brief use of time.
     */
    public void idleLoop1() {
        for (int counter1 = 0; counter1 < 10; counter1++) {
        }
    }

    public void idleLoop2() {
        for (int counter2 = 0; counter2 < 10; counter2++) {
        }
    }

    public void idleLoop3() {
        for (int counter3 = 0; counter3 < 10; counter3++) {
        }
    }

    public void idleLoop4() {
        for (int counter4 = 0; counter4 < 10; counter4++) {
        }
    }

    public void idleLoop5() {
        for (int counter5 = 0; counter5 < 10; counter5++) {
        }
    }

    /**
     * Final empty loop, also stopping after ten passes with no outside effect.
     */
    public void idleLoop6() {
        for (int counter6 = 0; counter6 < 10; counter6++) {
        }
    }
}
