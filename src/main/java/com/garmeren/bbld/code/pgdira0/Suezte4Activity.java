/*
 * An Android activity that shows one layout when created and passes each new intent to the push
 * auto-tracking helper after the base class has handled it. The remaining methods share no state
 * with these callbacks or with each other. Each one prints fixed text, builds a date, throws a
 * wrapped exception or runs an empty loop. Nothing in the class calls them.
 */
package com.garmeren.bbld.code.pgdira0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.garmeren.bbld.R;

import java.util.Date;

/**
 * Declares no fields, so each method works only on locals, the system clock or the Activity base
 * class.
 */
public class Suezte4Activity extends Activity {
    /**
     * Never reads args, so a null or empty array works the same; prints Hello and a line separator
     * to standard output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives the same output as printHelloOne and likewise never reads args.
     */
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as printHelloOne.
     */
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times, and each branch test uses its own fresh read. Example: inittime
     * 1000, second read 1000 (not less), third read 1001 (not equal), so the forward message
     * prints. The middle message therefore prints only if the third read still equals inittime.
     */
    public void checkTimeDirectionOne() {
        long inittime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this read can fall below inittime if the
        // system time is set back between reads.
        if (System.currentTimeMillis() < inittime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inittime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing, so callers never get a normal return.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked one lets the method compile without a
            // throws clause; the original stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date set to the moment of the call, so two results are distinct
     * objects even when their times match.
     */
    public Date getCurrentDateA() {
        return new Date();
    }

    /**
     * Repeats the three-read comparison of checkTimeDirectionOne.
     */
    public void checkTimeDirectionTwo() {
        long inittime = System.currentTimeMillis();
        if (System.currentTimeMillis() < inittime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inittime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwFailureOne, it throws a RuntimeException whose cause carries the message Failed.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the three-read comparison of checkTimeDirectionOne.
     */
    public void checkTimeDirectionThree() {
        long inittime = System.currentTimeMillis();
        if (System.currentTimeMillis() < inittime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inittime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a wrapped exception like throwFailureOne.
     */
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like getCurrentDateA.
     */
    public Date getCurrentDateB() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first; Android throws if an Activity subclass skips it, and
        // it restores saved state before the view is set.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this activity's whole content.
        setContentView(R.layout.bbld289738huawei_com_garmeren_bbld_code_pgdira0_activity_suezte4);
    }

    /**
     * Throws a wrapped exception like throwFailureOne.
     */
    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the three-read comparison of checkTimeDirectionOne.
     */
    public void checkTimeDirectionFour() {
        long inittime = System.currentTimeMillis();
        if (System.currentTimeMillis() < inittime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inittime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionFive() {
        long inittime = System.currentTimeMillis();
        if (System.currentTimeMillis() < inittime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inittime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionSix() {
        long inittime = System.currentTimeMillis();
        if (System.currentTimeMillis() < inittime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inittime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a wrapped exception like throwFailureOne.
     */
    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the three-read comparison of checkTimeDirectionOne.
     */
    public void checkTimeDirectionSeven() {
        long inittime = System.currentTimeMillis();
        if (System.currentTimeMillis() < inittime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inittime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirectionEight() {
        long inittime = System.currentTimeMillis();
        if (System.currentTimeMillis() < inittime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inittime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionNine() {
        long inittime = System.currentTimeMillis();
        if (System.currentTimeMillis() < inittime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inittime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionTen() {
        long inittime = System.currentTimeMillis();
        if (System.currentTimeMillis() < inittime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inittime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a wrapped exception like throwFailureOne.
     */
    public void throwFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the three-read comparison of checkTimeDirectionOne.
     */
    public void checkTimeDirectionEleven() {
        long inittime = System.currentTimeMillis();
        if (System.currentTimeMillis() < inittime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inittime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and then returns, with no effect on state.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
            // NOP
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // NOP
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
            // NOP
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
            // NOP
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform handles the intent first. Because setIntent is not called, getIntent()
        // still returns the intent that first started the activity.
        super.onNewIntent(intent);
        // Hands this activity and the new intent to the push tracking helper so it can record
        // push-related data from the intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Runs ten empty iterations like spinLoopOne.
     */
    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
            // NOP
        }
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
            // NOP
        }
    }

    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
            // NOP
        }
    }

    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
            // NOP
        }
    }

    public void spinLoopNine() {
        for (int i = 0; i < 10; i++) {
            // NOP
        }
    }

    /**
     * Runs ten empty iterations like spinLoopOne.
     */
    public void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
            // NOP
        }
    }
}
