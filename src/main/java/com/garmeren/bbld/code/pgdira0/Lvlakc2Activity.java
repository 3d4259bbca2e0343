package com.garmeren.bbld.code.pgdira0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.garmeren.bbld.R;

import java.util.Date;

/**
 * Activity that only inflates one layout and keeps no fields. Each helper below behaves
 * identically regardless of the instance or the activity state.
 */
public class Lvlakc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first step; without the super call, Android raises SuperNotCalledException
        // during launch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bbld289738huawei_com_garmeren_bbld_code_pgdira0_activity_lvlakc2);

    }

    /**
     * For an instance that is already running, a new launch or push click arrives here instead of
     * onCreate, so the tracking helper is called from this method as well.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() is not updated by the base method and still returns the launch intent, so
        // this argument is the only place the new intent is visible to the tracker.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }

    /**
     * Raises a RuntimeException anytime it is called
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping lets a checked Exception leave a method with no throws clause. The cause
            // with message "Failed" is kept for getCause().
            throw new RuntimeException(ex);
        }
    }

    /**
     * Raises a RuntimeException anytime it is called
     */
    public void explodeRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Raises a RuntimeException anytime it is called
     */
    public void failRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Raises a RuntimeException anytime it is called
     */
    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares two timestamps and prints a message anytime it is called
     */
    public void verifyClockStep() {
        // System.currentTimeMillis follows the adjustable wall clock, so a later call can return a
        // smaller value; only then does the first branch print.
        long startTimestamp = System.currentTimeMillis();
        // The clock is read once for this test and again for the equality test below, so the two
        // conditions see different samples.
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            // Printed when the reading made for the equality test is still in the same millisecond
            // as startTimestamp.
            System.out.println("Time stood still!");
        } else {
            // Printed whenever that reading differs from startTimestamp, even when it is smaller
            // after a clock change between the two tests.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Raises a RuntimeException anytime it is called
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date nowStamp() {
        // A new mutable Date on every call, holding the device wall-clock time in milliseconds at
        // construction. Callers may modify it without affecting other results.
        return new Date();
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void idleTick() {
        // The counter is local and the body is empty, so the loop leaves no trace. It does not
        // sleep or yield, and its duration is not guaranteed.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date clockDate() {
        return new Date();
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date stampDate() {
        return new Date();
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date todayDate() {
        return new Date();
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date fetchDate() {
        return new Date();
    }

    /**
     * Compares two timestamps and prints a message anytime it is called
     */
    public void traceClockDrift() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares two timestamps and prints a message anytime it is called
     */
    public void checkClockPace() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date dateNow() {
        return new Date();
    }

    /**
     * Printing "Hello" anytime it is called
     */
    public static void displayHello(String[] args) {
        // Static and independent of the activity. args is never read, so null or an empty array is
        // fine, and the output goes to logcat on Android.
        System.out.println("Hello");
    }

    /**
     * Compares two timestamps and prints a message anytime it is called
     */
    public void inspectClock() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date snapshotDate() {
        return new Date();
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void stallRun() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Compares two timestamps and prints a message anytime it is called
     */
    public void verifyClockOrder() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Compares two timestamps and prints a message anytime it is called
     */
    public void compareClockTick() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Printing "Hello" anytime it is called
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares two timestamps and prints a message anytime it is called
     */
    public void checkTimeFlow() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares two timestamps and prints a message anytime it is called
     */
    public void probeTimeMove() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares two timestamps and prints a message anytime it is called
     */
    public void compareTimeDirection() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date freshDate() {
        return new Date();
    }

    /**
     * Compares two timestamps and prints a message anytime it is called
     */
    public void scanTimeFlow() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Printing "Hello" anytime it is called
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Printing "Hello" anytime it is called
     */
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares two timestamps and prints a message anytime it is called
     */
    public void watchTimeStep() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void delayTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date readDate() {
        return new Date();
    }

    /**
     * Printing "Hello" anytime it is called
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Printing "Hello" anytime it is called
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Printing "Hello" anytime it is called
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void holdTurn() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
