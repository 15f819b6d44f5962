/*
 * Provides two greeters and several instance helpers with no fields. The clock checks compare a
 * starting wall-clock read with later reads and print one of three messages. Date getters return
 * new objects set to the call time, and one method always throws a wrapped checked exception.
 */
package com.lanretor.expose;

import java.util.Date;

public class QuoraBelowResult2 {
    /**
     * Prints "Hello" regardless of the argument, which may be null.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

     /**
      * Throws on every call. The cause is the checked Exception with message "Failed", and the
      * wrapper's message is "java.lang.Exception: Failed".
      */
     void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void checkClockMonotonic() {
        // start fixes the first reading. Each following test reads the clock again rather than
        // storing a second value.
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
      * Returns a new Date for the instant of the call, not a stored start time.
      */
     Date getStartDate() {
        return new Date();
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

     Date getExpireDate() {
        return new Date();
    }

     Date getModifiedDate() {
        return new Date();
    }

     Date getTodayDate() {
        return new Date();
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

     void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Reached only when a later read is below start, which takes a backward change of the
            // wall clock.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
