/*
 * Groups sample methods that print to standard output, throw, read the system clock or loop, with
 * no state shared between them; each is called on its own and none calls another. The print
 * methods are static, while the others need an instance even though they read no fields. Each
 * group repeats one body under several numbered names, so a change meant for a group must be made
 * in every copy.
 */
package unnamed;

import java.util.Date;

/**
 * Sample methods that print, throw, read the clock and loop.
 */
public class DiagnosticsDemo {

    /**
     * Writes "Hello" and a line separator to standard output on each call.
     */
    public static void printHelloOne(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException with it as the cause, so callers need no throws clause and can still reach
     * the "Failed" message through getCause().
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds, so two calls give two separate
     * objects and changing one leaves the other alone.
     */
    public Date currentDateOne() {
        final Date now = new Date();
        return now;
    }

    public void checkTimeOne() {
        // Reads the clock once as the reference, then each branch test reads it again, so the two
        // tests compare different readings.
        final long was = System.currentTimeMillis();
        // Is true only if the clock moved backwards between reads, such as after a system clock
        // change.
        if (System.currentTimeMillis() < was) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == was) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeTwo() {
        final long was = System.currentTimeMillis();
        if (System.currentTimeMillis() < was) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == was) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwo() {
        final Date now = new Date();
        return now;
    }

    public void checkTimeThree() {
        final long was = System.currentTimeMillis();
        if (System.currentTimeMillis() < was) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == was) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFour() {
        final long was = System.currentTimeMillis();
        if (System.currentTimeMillis() < was) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == was) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThree() {
        final Date now = new Date();
        return now;
    }

    /**
     * Behaves exactly as throwFailureOne, and every numbered throwFailure method has this same
     * body.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFive() {
        final long was = System.currentTimeMillis();
        if (System.currentTimeMillis() < was) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == was) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFour() {
        final Date now = new Date();
        return now;
    }

    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeSix() {
        final long was = System.currentTimeMillis();
        if (System.currentTimeMillis() < was) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == was) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureTen() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {
        final Date now = new Date();
        return now;
    }

    public Date currentDateSix() {
        final Date now = new Date();
        return now;
    }

    public Date currentDateSeven() {
        final Date now = new Date();
        return now;
    }

    public void checkTimeSeven() {
        final long was = System.currentTimeMillis();
        if (System.currentTimeMillis() < was) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == was) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeEight() {
        final long was = System.currentTimeMillis();
        if (System.currentTimeMillis() < was) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == was) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateEight() {
        final Date now = new Date();
        return now;
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it returns after ten passes without printing or
     * changing any state.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
