/*
 * Groups standalone helpers that share no state: ten-step empty loops, wall-clock comparisons that
 * print which way time moved, greeting printers that ignore their arguments, methods that always
 * throw a RuntimeException wrapping a checked Exception, and methods returning a fresh Date. No
 * method calls another, so they can be invoked in any order.
 */
package unnamed;

import java.util.Date;

public class DemoHelpers2 {
    /**
     * Counts i from 0 to 9 with an empty body; nothing is stored or returned, and the same holds
     * for the eight loop methods that follow.
     */
    public void idleTen(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWait(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void holdCycle(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitTurn(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stallStep(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin(){
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClock(){
        // Each comparison reads the clock again, so the two tests see different instants. With
        // start 1000, a first read of 1000 fails the less-than test, and if the second read
        // returns 1001 the else branch prints.
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch is reachable only if the system
        // clock is set back between the reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as checkClock, as are printClockCheck and reportClockDrift; the output depends
     * only on the clock reads.
     */
    public void compareClocks(){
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
     * args is never read; the same holds for the other five printers, which all print the same
     * word.
     */
    public static void printWelcome(String[] args){
        System.out.println("Hello");
    }

    public void printClockCheck(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args){
        System.out.println("Hello");
    }

    public void reportClockDrift(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHey(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }

    public static void printHi(String[] args){
        System.out.println("Hello");
    }

    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
     * whose cause carries the message Failed, so callers need no throws clause. The ten methods
     * after it behave identically.
     */
    public void abortRun(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure(){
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

    public void failFast(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failHard(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAgain(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void explodeCall(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError(){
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

    public void throwRuntime(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on each call, holding the current time to the millisecond, so a caller
     * may mutate it without affecting later calls; the nine methods after it do the same.
     */
    public Date now(){
        return new Date();
    }

    public Date today(){
        return new Date();
    }

    public Date dateNow(){
        return new Date();
    }

    public Date nowDate(){
        return new Date();
    }

    public Date currentDate(){
        return new Date();
    }

    public Date timestamp(){
        return new Date();
    }

    public Date freshDate(){
        return new Date();
    }

    public Date currentStamp(){
        return new Date();
    }

    public Date dateCopy(){
        return new Date();
    }

    public Date stampDate(){
        return new Date();
    }
}
