/*
 * Groups demo routines that share no state: static methods that print a greeting, instance methods
 * that return the current time as a Date, methods that throw a checked exception wrapped in an
 * unchecked one, methods that compare successive clock readings, and methods that run an empty
 * counted loop. No method calls another, so they can be invoked in any order on any instance.
 */
package unnamed;

import java.util.Date;

public class DemoTasksA {

    /**
     * Ignores args and writes Hello plus a line separator to standard output; the signature has
     * the shape of a main method, and a null or empty args has no effect.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }


    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date set to the current wall-clock time in milliseconds, so
     * callers get separate mutable objects and changing one with setTime leaves the others
     * untouched.
     */
    public Date currentDate() { return new Date(); }

    /**
     * Always ends by throwing: the checked Exception is caught right away and rethrown as a
     * RuntimeException whose cause carries the message Failed, which lets the method omit a throws
     * clause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed"); }
        catch (Exception e) {
            throw new RuntimeException(e); } }

    public Date now() { return new Date(); }

    public Date newDate() { return new Date(); }

    public void throwFailure() {
        try {
            throw new Exception("Failed"); }
        catch (Exception e) {
            throw new RuntimeException(e); } }

    public Date createDate() { return new Date(); }

    /**
     * Reads the clock up to three times, once for startTime and again in each condition. With
     * readings 1000, 1000 and 1001 the first test fails, the second compares 1001 to 1000 and also
     * fails, so the forward message prints. The backward branch can be reached because
     * currentTimeMillis follows the system clock, which can be set back.
     */
    public void checkTimeFlow(){final long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}

    public Date today() { return new Date(); }

    public void reportTimeDirection(){final long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}

    public Date getDate() { return new Date(); }

    public Date makeDate() { return new Date(); }

    public void raiseFailure() {
        try {
            throw new Exception("Failed"); }
        catch (Exception e) {
            throw new RuntimeException(e); } }

    public void fail() {
        try {
            throw new Exception("Failed"); }
        catch (Exception e) {
            throw new RuntimeException(e); } }

    public void compareClock(){final long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}

    public void checkClock(){final long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}

    public void abort() {
        try {
            throw new Exception("Failed"); }
        catch (Exception e) {
            throw new RuntimeException(e); } }

    public void inspectTime(){final long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}

    public void verifyTimeMoves(){final long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==startTime){System.out.println("Time stood still!");}else {System.out.println("Ok, time still moving forward");}}

    public void throwWrapped() {
        try {
            throw new Exception("Failed"); }
        catch (Exception e) {
            throw new RuntimeException(e); } }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed"); }
        catch (Exception e) {
            throw new RuntimeException(e); } }

    public Date dateNow() { return new Date(); }

    public Date freshDate() { return new Date(); }

    public Date timestamp() { return new Date(); }

    /**
     * The body is empty, so the loop only advances i from 0 to 10 and then returns with no visible
     * effect.
     */
    public void countToTen() { for (int i = 0; i < 10; i++) {} }

    public void loopTen() { for (int i = 0; i < 10; i++) {} }

    public void spinLoop() { for (int i = 0; i < 10; i++) {} }

    public void idleLoop() { for (int i = 0; i < 10; i++) {} }

    public void emptyLoop() { for (int i = 0; i < 10; i++) {} }

    public void busyLoop() { for (int i = 0; i < 10; i++) {} }

    public void iterateTen() { for (int i = 0; i < 10; i++) {} }

    public void runEmptyLoop() { for (int i = 0; i < 10; i++) {} }

    public void cycleTen() { for (int i = 0; i < 10; i++) {} }

    public void tickTen() { for (int i = 0; i < 10; i++) {} }
}
