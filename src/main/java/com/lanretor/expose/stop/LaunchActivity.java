/*
 * An Activity whose onCreate shows the activity_launch layout; that is the only lifecycle work it
 * does. The other methods stand alone: clock comparisons, empty ten-step loops, methods that
 * always throw, static Hello printers, and methods that return the current Date.
 */
package com.lanretor.expose.stop;

import android.app.Activity;
import android.os.Bundle;

import com.relax.puzzle.R;

import java.util.Date;

public class LaunchActivity extends Activity {
    /**
     * The body is empty, so the loop only runs i from 0 to 9 and has no visible effect.
     */
    void idleLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void delayLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Reads the millisecond clock twice. With reads of 1000 and 1000 it prints "Time stood
     * still!", with 1000 and 1001 it prints the forward message, and only a clock set back between
     * the reads prints the first message.
     */
    void logClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call ends in a RuntimeException whose cause is the checked Exception "Failed". The
     * method never returns normally.
     */
    void raiseAutoError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseGenerated() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseRelease() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Each call builds a new Date from the current time, so two calls give distinct objects that
     * may differ by a few milliseconds.
     */
    Date startupDate() {
        return new Date();
    }

    Date previousDate() {
        return new Date();
    }

    /**
     * The args array is ignored; the method only prints Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        return new Date();
    }

    Date attackDate() {
        return new Date();
    }

    Date nowTimestamp() {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView so the Activity's window is set up before
        // the layout is inflated into it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
    }
}
