package com.garmeren.bbld.code.pgdira0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.garmeren.bbld.R;

import java.util.Date;

/**
 * Activity with a fixed layout and no fields. Its helpers keep no state, so calling them in any
 * order or from any instance gives the same behaviour.
 */
public class Ksdhza0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super is mandatory here; skipping it makes Android throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bbld289738huawei_com_garmeren_bbld_code_pgdira0_activity_ksdhza0);

    }

    /**
     * When an existing instance is brought forward, Android delivers the new intent through this
     * method rather than onCreate, so push tracking is forwarded from here too.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Activity.onNewIntent does not replace the stored intent. getIntent() keeps returning the
        // original, and the new intent reaches the tracker only through this argument.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }

    /**
     * Inspects two time samples and reports how the clock moved
     */
    public void checkTimeFlow() {
        // Wall-clock time in milliseconds, not a monotonic source, so a later reading can be
        // smaller if the device clock is changed.
        long startTimestamp = System.currentTimeMillis();
        // The < and == tests each take their own reading, so they do not compare the same sample
        // against startTimestamp.
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            // Reached only when the reading made for the equality test lands in the same
            // millisecond as startTimestamp.
            System.out.println("Time stood still!");
        } else {
            // Runs whenever that equality reading differs from startTimestamp, including a reading
            // that has moved backwards since the < test.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date todayDate() {
        // Every call returns a new mutable Date taken from the device clock at that moment.
        // Changing one returned value never affects another.
        return new Date();
    }

    /**
     * Inspects two time samples and reports how the clock moved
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
     * Raises a RuntimeException anytime it is called
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception is wrapped so no throws clause is needed. Callers can read the
            // original message "Failed" through getCause().
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date stampDate() {
        return new Date();
    }

    /**
     * Inspects two time samples and reports how the clock moved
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
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void pause() {
        // Ten iterations with an empty body and a loop-local counter. Nothing is observable
        // afterwards, and the thread is never put to sleep.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Inspects two time samples and reports how the clock moved
     */
    public void watchTimeFlow() {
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
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Inspects two time samples and reports how the clock moved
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
     * Raises a RuntimeException anytime it is called
     */
    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void holdTurn() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Inspects two time samples and reports how the clock moved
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
     * Raises a RuntimeException anytime it is called
     */
    public void crashWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Inspects two time samples and reports how the clock moved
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
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void stallRun() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Raises a RuntimeException anytime it is called
     */
    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Inspects two time samples and reports how the clock moved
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
     * Returns the current date - a new Date instance anytime it is called
     */
    public Date nowDate() {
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
    public Date freshDate() {
        return new Date();
    }

    /**
     * Inspects two time samples and reports how the clock moved
     */
    public void compareTimeStep() {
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
    public void idleTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Printing "Hello" anytime it is called
     */
    public static void printHello(String[] args) {
        // Static, so it can be called without an activity instance. args is ignored, so null is
        // accepted; the line written to System.out ends up in logcat on Android.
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
    public void delayTen() {
        for (int i = 0; i < 10; i++) {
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
     * Runs an empty loop of 10 iterations anytime it is called
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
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
     * Printing "Hello" anytime it is called
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Raises a RuntimeException anytime it is called
     */
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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
     * Raises a RuntimeException anytime it is called
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Printing "Hello" anytime it is called
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Raises a RuntimeException anytime it is called
     */
    public void throwAgain() {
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
     * Raises a RuntimeException anytime it is called
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
