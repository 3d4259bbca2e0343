/*
 * Holds small standalone methods that share no state and never call one another. There are
 * greeting printers that ignore their argument, methods that wrap a checked exception in an
 * unchecked one, wall-clock comparisons that print which way time seemed to move, factories for
 * fresh Date objects, and counted loops with empty bodies. Because nothing is stored between
 * calls, the methods can be invoked in any order and any number of times with the same kind of
 * outcome.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsDemo5 {
    /**
     * The array argument is never read, so null, empty and filled arrays behave the same; each
     * call writes the fixed text plus a line separator to standard output.
     */
    public static void printHello(String[] arr)
    {
        System.out.println("Hello");
    }

    /**
     * Prints the same text as printHello, and arr is ignored here too.
     */
    public static void printGreeting(String[] arr)
    {
        System.out.println("Hello");
    }

    /**
     * Same output as the other greeting methods; the name does not change what is printed.
     */
    public static void printWelcome(String[] arr)
    {
        System.out.println("Hello");
    }

    /**
     * Ignores arr and prints the same fixed text as the three methods above.
     */
    public static void printHi(String[] arr)
    {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown as a RuntimeException with it as cause, so callers need no throws clause and can
     * reach the original message through getCause().
     */
    public void throwWrapped()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Behaves exactly like throwWrapped; the wrapper's own message comes from the
     * RuntimeException(Throwable) constructor, which uses the cause's toString().
     */
    public void throwWrappedQuiet()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes one baseline reading, then each condition calls currentTimeMillis again, so the two
     * comparisons see different readings; with oldTime 1000, a first re-read of 1000 fails the <
     * test and a second re-read of 1001 fails the == test, so the else message prints.
     */
    public void checkClockAnomaly()
    {
        long oldTime = System.currentTimeMillis();

        // This branch is reachable only if the system wall clock is set back between readings,
        // since currentTimeMillis is not monotonic.
        if(System.currentTimeMillis() < oldTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == oldTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped; every call ends in a RuntimeException.
     */
    public void throwWrappedOnce()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way comparison as checkClockAnomaly, with a fresh reading taken for each test.
     */
    public void checkClockSteady()
    {
        long oldTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == oldTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as checkClockAnomaly; despite the name, the wall clock it reads gives no
     * monotonic guarantee.
     */
    public void checkClockMonotonic()
    {
        long oldTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == oldTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception whose message is the fixed text.
     */
    public void throwWrappedSoon()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Identical comparison to the other checkClock methods; only the printed line tells which
     * branch ran.
     */
    public void checkClockTick()
    {
        long oldTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == oldTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another identical wrap-and-rethrow; nothing after the catch is ever reached.
     */
    public void throwWrappedLater()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same baseline-then-re-read comparison as checkClockAnomaly.
     */
    public void checkClockDrift()
    {
        long oldTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == oldTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date for the current time to the millisecond, so two results are
     * distinct objects even when equals reports them equal.
     */
    public Date getNowDate()
    {
        return new Date();
    }

    /**
     * Same as getNowDate: a new Date on every call.
     */
    public Date getTimestamp()
    {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwWrapped.
     */
    public void throwWrappedAgain()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a fresh current-time Date, like getNowDate.
     */
    public Date getClockDate()
    {
        return new Date();
    }

    /**
     * Same three-way wall-clock comparison as the other checkClock methods.
     */
    public void checkClockSkew()
    {
        long oldTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == oldTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic again; each branch test re-reads the clock.
     */
    public void checkClockJitter()
    {
        long oldTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == oldTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockAnomaly.
     */
    public void checkClockOffset()
    {
        long oldTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == oldTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockAnomaly.
     */
    public void checkClockSync()
    {
        long oldTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == oldTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date on every call, as in getNowDate.
     */
    public Date getSnapshotDate()
    {
        return new Date();
    }

    /**
     * A new Date on every call, as in getNowDate.
     */
    public Date getStampDate()
    {
        return new Date();
    }

    /**
     * Always ends by throwing the wrapped exception.
     */
    public void throwWrappedNow()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always ends by throwing the wrapped exception.
     */
    public void throwWrappedFinal()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Fresh current-time Date, as in getNowDate.
     */
    public Date getInstantDate()
    {
        return new Date();
    }

    /**
     * Same three-way comparison as checkClockAnomaly.
     */
    public void checkClockPhase()
    {
        long oldTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == oldTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing the wrapped exception.
     */
    public void throwWrappedLast()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Fresh current-time Date, as in getNowDate.
     */
    public Date getMomentDate()
    {
        return new Date();
    }

    /**
     * Same three-way comparison as checkClockAnomaly.
     */
    public void checkClockRate()
    {
        long oldTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == oldTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts idx from 0 to 9 with an empty body; nothing is returned or stored, so the call has no
     * observable effect.
     */
    public void spinOne()
    {
        for(int idx = 0; idx < 10; ++idx)
        {
            // do nothing
        }
    }

    /**
     * Same ten empty iterations as spinOne.
     */
    public void spinTwo()
    {
        for(int idx = 0; idx < 10; ++idx)
        {
            // do nothing
        }
    }

    /**
     * Same ten empty iterations as spinOne.
     */
    public void spinThree()
    {
        for(int idx = 0; idx < 10; ++idx)
        {
            // do nothing
        }
    }

    /**
     * Same ten empty iterations as spinOne.
     */
    public void spinFour()
    {
        for(int idx = 0; idx < 10; ++idx)
        {
            // do nothing
        }
    }

    /**
     * Same ten empty iterations as spinOne.
     */
    public void spinFive()
    {
        for(int idx = 0; idx < 10; ++idx)
        {
            // do nothing
        }
    }

    /**
     * Same ten empty iterations as spinOne.
     */
    public void spinSix()
    {
        for(int idx = 0; idx < 10; ++idx)
        {
            // do nothing
        }
    }

    /**
     * Same ten empty iterations as spinOne.
     */
    public void spinSeven()
    {
        for(int idx = 0; idx < 10; ++idx)
        {
            // do nothing
        }
    }

    /**
     * Same ten empty iterations as spinOne.
     */
    public void spinEight()
    {
        for(int idx = 0; idx < 10; ++idx)
        {
            // do nothing
        }
    }

    /**
     * Same ten empty iterations as spinOne.
     */
    public void spinNine()
    {
        for(int idx = 0; idx < 10; ++idx)
        {
            // do nothing
        }
    }

}
