/*
 * Standalone methods with no fields and no calls between them: three static methods that print
 * Hello, one returning the current Date, two empty loops, three methods that always throw, and
 * five clock comparisons that differ only in name.
 */
package com.lanretor.expose.stop;

import java.util.Date;

public class StopChecker {
    /**
     * The args parameter is never read; each call prints one Hello line.
     */
    public static void printHelloClose(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSearch(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloUse(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a Date set to the current time on every call.
     */
    Date getShownDate() {
        return new Date();
    }

    /**
     * Runs i from 0 through 9 with nothing in the body.
     */
    void idleLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void selectLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * current_time holds the first read, and each condition reads the clock again. A value of 7000
     * followed by a read of 7000 prints "Time stood still!"; a later read of 7001 prints the
     * forward message.
     */
    void logClockClose() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends with an unchecked exception; its getCause() is the Exception with message
     * "Failed".
     */
    void raiseAutoError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBuy() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockHide() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseLaunch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as logClockClose. Each condition makes a separate clock read, so the branch
     * depends on timing.
     */
    void logClockMeasure() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; no value escapes the loop.
     */
    void delayLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void logClockSelect() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockUnzip() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
