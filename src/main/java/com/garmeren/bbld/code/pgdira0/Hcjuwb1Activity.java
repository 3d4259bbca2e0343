package com.garmeren.bbld.code.pgdira0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.garmeren.bbld.R;

import java.util.Date;

/**
 * Activity that only shows a fixed layout. It has no fields, so every helper below is stateless
 * and acts the same on any instance.
 */
public class Hcjuwb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come first; if it is left out, Android throws
        // SuperNotCalledException when the activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bbld289738huawei_com_garmeren_bbld_code_pgdira0_activity_hcjuwb1);

    }

    /**
     * A relaunch of an instance that is already running arrives here instead of onCreate, so push
     * tracking has to be forwarded from this method as well.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The base method does not call setIntent, so getIntent() still returns the launch intent.
        // The tracker is given the new intent directly.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }

    /**
     * Raises a RuntimeException anytime it is called
     */
    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception means the method needs no throws clause. The original
            // stays reachable through getCause() with the message "Failed".
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always ends with a RuntimeException whose cause is an Exception with the message "Failed".
     * It never returns normally.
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
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Raises a RuntimeException anytime it is called
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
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
    public void crashRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Printing "Hello" anytime it is called
     */
    public static void printHello(String[] args) {
        // args is never read, so null and an empty array are both accepted. On Android, System.out
        // output goes to logcat.
        System.out.println("Hello");
    }

    /**
     * Printing "Hello" anytime it is called
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Printing "Hello" anytime it is called
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Printing "Hello" anytime it is called
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Printing "Hello" anytime it is called
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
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
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date today() {
        // Each call builds a separate mutable Date, so a caller may change its copy without
        // affecting other callers. The value follows the device wall clock, which can be set
        // backwards.
        return new Date();
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date readDate() {
        return new Date();
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date snapshotDate() {
        return new Date();
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date dateNow() {
        return new Date();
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
    public Date fetchDate() {
        return new Date();
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date todayDate() {
        return new Date();
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void countTen() {
        // The loop has no body and touches no shared state. It neither sleeps nor yields, so it
        // gives no measurable or guaranteed delay.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void busyWait() {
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
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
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
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void rest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void holdTurn() {
        for (int i = 0; i < 10; i++) {
        }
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
    public void idleTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Compares two timestamps and prints a message anytime it is called
     */
    public void compareTimeDirection() {
        // Wall-clock milliseconds. They can jump backwards when the system clock is adjusted, and
        // that is the only way the first branch can run.
        long startTimestamp = System.currentTimeMillis();
        // Each condition reads the clock again, so the < test and the == test compare different
        // samples against startTimestamp.
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            // Reached when the reading taken for the equality test still falls in the same
            // millisecond as startTimestamp, which is common for back-to-back calls.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the equality reading differs from startTimestamp. That includes a
            // clock set back between the two later readings.
            System.out.println("Ok, time still moving forward");
        }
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
     * Compares two timestamps and prints a message anytime it is called
     */
    public void verifyTimeOrder() {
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
}
