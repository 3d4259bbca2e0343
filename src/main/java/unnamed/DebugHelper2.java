/*
 * Unrelated static and instance helpers that share no state, and no method calls another. The
 * static printers write the same greeting to standard output. One group wraps a checked exception
 * in an unchecked one and throws it. Another compares successive wall-clock reads and prints which
 * way time seemed to move. The rest return a new Date for the moment of the call or run an empty
 * ten-step loop. Many methods have identical bodies, so changing one leaves its copies unchanged.
 */
package unnamed;

import java.util.Date;

public class DebugHelper2 {
    /**
     * The args parameter is never read, so any array or null gives the same result: the greeting
     * followed by the platform line separator.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello; args is ignored.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello; args is ignored.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello; args is ignored.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello; args is ignored.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello; args is ignored.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello; args is ignored.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a checked Exception with message "Failed" and catches it at once, so every call ends
     * by throwing a RuntimeException whose cause is that exception. Callers need no throws clause
     * and can reach the original message through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is captured once here and read again separately in each comparison, so the two
     * tests below see different reads.
     */
    public void checkTimeDirection() {
        long observedSkew = System.currentTimeMillis();

        // This can only be true if the system clock is set back between the two reads, because
        // currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < observedSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == observedSkew) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkTimeDirection, with the same separate reads.
     */
    public void reportClockDrift() {
        long observedSkew = System.currentTimeMillis();

        if (System.currentTimeMillis() < observedSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == observedSkew) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkTimeDirection.
     */
    public void reportClockSkew() {
        long observedSkew = System.currentTimeMillis();

        if (System.currentTimeMillis() < observedSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == observedSkew) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping Exception("Failed"), exactly like throwFailure.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on each call, set to the current time in milliseconds. The caller may
     * mutate it without affecting later calls.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same behaviour as throwFailure.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkTimeDirection.
     */
    public void reportTimeFlow() {
        long observedSkew = System.currentTimeMillis();

        if (System.currentTimeMillis() < observedSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == observedSkew) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkTimeDirection.
     */
    public void reportTimeState() {
        long observedSkew = System.currentTimeMillis();

        if (System.currentTimeMillis() < observedSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == observedSkew) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same behaviour as throwFailure.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkTimeDirection.
     */
    public void reportTimeOrder() {
        long observedSkew = System.currentTimeMillis();

        if (System.currentTimeMillis() < observedSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == observedSkew) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate: a new Date on every call.
     */
    public Date nowTimestamp() {
        return new Date();
    }

    /**
     * Same behaviour as throwFailure.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as throwFailure.
     */
    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkTimeDirection.
     */
    public void logTimeCheck() {
        long observedSkew = System.currentTimeMillis();

        if (System.currentTimeMillis() < observedSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == observedSkew) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate.
     */
    public Date timestampNow() {
        return new Date();
    }

    /**
     * Same behaviour as throwFailure.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as throwFailure.
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkTimeDirection.
     */
    public void checkTimeOrder() {
        long observedSkew = System.currentTimeMillis();

        if (System.currentTimeMillis() < observedSkew) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == observedSkew) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same behaviour as throwFailure.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate.
     */
    public Date createdDate() {
        return new Date();
    }

    /**
     * Same as currentDate.
     */
    public Date startDate() {
        return new Date();
    }

    /**
     * Same behaviour as throwFailure.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate.
     */
    public Date currentTime() {
        return new Date();
    }

    /**
     * Same behaviour as throwFailure.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as throwFailure.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as throwFailure.
     */
    public void crashOnFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as throwFailure.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter runs from 0 through 9 with an empty body, so the method returns after ten
     * iterations with no observable effect.
     */
    public void spinTenTimes() {
        for (int completionPercent = 0; completionPercent < 10; completionPercent++) {
            
        }
    }

    /**
     * Same ten empty iterations as spinTenTimes.
     */
    public void idleLoop() {
        for (int completionPercent = 0; completionPercent < 10; completionPercent++) {
            
        }
    }

    /**
     * Same ten empty iterations as spinTenTimes.
     */
    public void busyWait() {
        for (int completionPercent = 0; completionPercent < 10; completionPercent++) {
            
        }
    }

    /**
     * Same ten empty iterations as spinTenTimes.
     */
    public void delayLoop() {
        for (int completionPercent = 0; completionPercent < 10; completionPercent++) {
            
        }
    }

    /**
     * Same ten empty iterations as spinTenTimes.
     */
    public void pauseLoop() {
        for (int completionPercent = 0; completionPercent < 10; completionPercent++) {
            
        }
    }
}
