/*
 * Combines output-only greeters with instance helpers that keep no state. Each date getter creates
 * a Date from the clock at call time. The clock checks take one starting read, compare it with
 * later reads and print one of three fixed messages. The exception helpers throw on every call,
 * and the loops return without doing any work.
 */
package com.lanretor.expose;

import java.util.Date;

public class InterfaceChangeLoader6 {
    /**
     * Writes "Hello" once to standard output and ignores the array, so null is accepted.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void logHello(String[] ss) {
        System.out.println("Hello");
    }

     /**
      * Two calls return different objects even when their times are equal, so compare them with
      * equals or getTime, not ==.
      */
     Date getUpdateDate() {
        return new Date();
    }

     void checkClockWindow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     /**
      * The RuntimeException thrown here wraps the "Failed" Exception. Catch RuntimeException and
      * inspect getCause() to reach it.
      */
     void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

     Date getNowDate() {
        return new Date();
    }

     void wrapInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void checkClockProbe() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     /**
      * Despite the name, it returns the present time, the same as the other getters.
      */
     Date getLastDate() {
        return new Date();
    }

     void checkClockCompare() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date getEndDate() {
        return new Date();
    }

     /**
      * Ten empty iterations; the method neither blocks nor sleeps.
      */
     void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

     void sleepLoop() {
        for (int i = 0; i < 10; i++) {}
    }

     void runLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
