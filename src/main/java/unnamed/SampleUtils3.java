/*
 * Collects helpers that share no state: empty ten-step loops and wall-clock checks that print
 * whether time moved backwards, stood still or advanced. It also has static greeters that ignore
 * their arguments and print the same word, methods that always throw a RuntimeException wrapping a
 * checked Exception, and methods returning a fresh Date. No method calls another, so call order
 * never matters.
 */
package unnamed;

import java.util.Date;

public class SampleUtils3 {
    /**
     * Counts i from 0 to 9 with an empty body, storing and returning nothing; tickTwo through
     * tickSix are the same.
     */
    public void tickOne(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void tickTwo(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void compareClocks(){
        // start is the only stored reading; each test below calls currentTimeMillis again. With
        // start at 5000, a read of 4999 prints the first message, 5000 on both reads the second,
        // and 5001 or later the third.
        long start = System.currentTimeMillis();
        // Because currentTimeMillis follows the wall clock, this branch needs the system clock to
        // be set back after start is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void monitorClock(){
        long start = System.currentTimeMillis();
        // Same three-way check as compareClocks; inspectClock, checkClock, reportElapsed and
        // verifyClock repeat it too.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void tickThree(){
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * args is ignored, so passing null or an empty array prints the same line; the other nine say
     * methods behave alike.
     */
    public static void sayHi(String[] args){
        System.out.println("Hello");
    }

    public void tickFour(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello(String[] args){
        System.out.println("Hello");
    }

    public void checkClock(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args){
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args){
        System.out.println("Hello");
    }

    public static void saySalute(String[] args){
        System.out.println("Hello");
    }

    public void reportElapsed(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void tickFive(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHey(String[] args){
        System.out.println("Hello");
    }

    public void tickSix(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHowdy(String[] args){
        System.out.println("Hello");
    }

    public static void sayHiThere(String[] args){
        System.out.println("Hello");
    }

    public static void sayGreetings(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args){
        System.out.println("Hello");
    }

    public void verifyClock(){
        // Consecutive reads usually land in the same or the next millisecond, so on a steady clock
        // the second or third message is printed.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message Failed;
     * catching and rethrowing lets the method omit a throws clause. The eleven methods after it
     * are identical.
     */
    public void throwRuntime(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the inner stack trace and message reachable through
            // getCause.
            throw new RuntimeException(e);
        }
    }

    public void throwChained(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWithCause(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAtStart(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrapped(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void crashWithCause(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowCause(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void errorOut(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAgain(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date at the current millisecond, so each caller gets its own
     * mutable instance; the five methods after it do the same.
     */
    public Date currentMoment(){
        return new Date();
    }

    public Date createDate(){
        return new Date();
    }

    public Date fetchDate(){
        return new Date();
    }

    public Date makeDate(){
        return new Date();
    }

    public Date dateStamp(){
        return new Date();
    }

    /**
     * As with the other Date methods, two calls in the same millisecond yield equal but distinct
     * objects.
     */
    public Date stampDate(){
        return new Date();
    }
}
