/*
 * Contains greeters that print a fixed line and helpers with no fields. Date getters return the
 * present moment as new objects. Clock checks classify the result of comparing repeated wall-clock
 * reads. Wrapper methods convert a checked exception into an unchecked one on every call. Counting
 * loops end without effect.
 */
package com.lanretor.expose;

import java.util.Date;

public class LenovoForeverViewGroup1 {
    /**
     * The array is never touched, so any value, even null, yields the single "Hello" line.
     */
    public static void welcomeHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void speakHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void logHello(String[] ss) {
        System.out.println("Hello");
    }

     /**
      * Builds a Date from the current clock value in milliseconds since the epoch. Each call
      * produces its own mutable instance.
      */
     Date getCurrentDate() {
        return new Date();
    }

     void failWithRuntime() {
        // Control always reaches the catch block, because the throw is unconditional.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped exception keeps the original as its cause, so its stack trace also shows
            // the "Failed" exception.
            throw new RuntimeException(e);
        }
    }

     Date getNowDate() {
        return new Date();
    }

     void checkClockRecheck() {
        long start = System.currentTimeMillis();
        // A backward jump of the wall clock between the two reads is the only way into this
        // branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date getRecordDate() {
        return new Date();
    }

     void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date getLocalDate() {
        return new Date();
    }

     /**
      * Loops ten times with no body and returns. It provides no pause or delay.
      */
     void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

     void scanLoop() {
        for (int i = 0; i < 10; i++) {}
    }

     void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

     void holdLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
