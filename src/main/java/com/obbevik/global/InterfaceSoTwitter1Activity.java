/*
 * An Android Activity whose only lifecycle work is in onCreate, which calls the superclass and
 * then inflates one layout as its content view. The other methods hold no fields and share no
 * state. None of them is called by onCreate or by another method here, so each runs only when
 * invoked directly. Each one counts in a loop, prints to standard output, returns a fresh Date or
 * throws.
 */
package com.obbevik.global;

import android.app.Activity;
import android.os.Bundle;

import com.relax.puzzle.R;

import java.util.Date;

public class InterfaceSoTwitter1Activity extends Activity {

    /**
     * Counts a local variable from 0 up to 10 in ten passes of the loop and returns nothing, so no
     * state is left changed after the call.
     */
    void spinAddTwo() {
        int seconds = 0;
        while (seconds < 10) {
            seconds = seconds + 1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Android's Activity throws if a subclass's
        // onCreate skips super.onCreate.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window's content, so views in that layout
        // exist only after this line runs.
        setContentView(R.layout.center_4sof2gbpxy6vj9_hide);
    }

    /**
     * Runs the same ten-step local count as spinAddTwo, with no result.
     */
    void spinAdd() {
        int seconds = 0;
        while (seconds < 10) {
            seconds = seconds + 1;
        }
    }

    void spinStart() {
        int seconds = 0;
        while (seconds < 10) {
            seconds = seconds + 1;
        }
    }

    void checkClockUnzip() {
        long time = System.currentTimeMillis(); // get the time right now
        // Each test reads the clock again rather than reusing one second reading. With time 1000,
        // a read of 1000 here and 1001 at the equality test prints the "moving forward" line,
        // though the clock had not moved at the first check.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception "Failed" is caught at once and rethrown
     * wrapped in a RuntimeException, so the method needs no throws clause and callers find the
     * original through getCause().
     */
    void throwAttach() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMeasure() {
        long time = System.currentTimeMillis(); // get the time right now
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwManage() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond, read when the method runs,
     * so two calls give separate objects.
     */
    Date loadDate() {
        Date date = new Date();
        return date;
    }

    void throwLog() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockResume() {
        long time = System.currentTimeMillis(); // get the time right now
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSwitch() {
        long time = System.currentTimeMillis(); // get the time right now
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date unzipDate() {
        Date date = new Date();
        return date;
    }

    Date obtainDate() {
        Date date = new Date();
        return date;
    }

    void throwRequest() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its array argument, which may even be null, and prints "Hello" followed by a line
     * break. It has main's parameter shape but not its name, so the Java launcher never starts
     * here.
     */
    public static void printHelloManage(String args[])
    {
        System.out.println("Hello");
    }

    void throwShare() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwResume() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloMulti(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHelloReload(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHelloDelete(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHelloFetch(String args[])
    {
        System.out.println("Hello");
    }

    void throwStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloUse(String args[])
    {
        System.out.println("Hello");
    }

}
