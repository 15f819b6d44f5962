/*
 * Holds small helpers with no fields and no shared state, so any method can be called in any order
 * on any instance. The static greeting writes one fixed line to standard output. The date getters
 * each return a fresh Date taken from the clock at the moment of the call. The failure methods
 * always end by throwing an unchecked exception, and the clock checks print one of three messages.
 */
package com.lanretor.expose;

import java.util.Date;

public class EncryptAfterDialog7 {
    /**
     * Never reads its argument, so a null or empty array prints the same line: "Hello" plus the
     * platform line separator.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

     /**
      * Each call makes a new Date, so two calls in the same millisecond give equal but separate
      * objects, and a caller can change its own copy without affecting any other.
      */
     Date getCurrentDate() {
        return new Date();
    }

     Date getNowDate() {
        return new Date();
    }

     void failWithRuntime() {
        // The checked Exception is thrown and caught right here so that it leaves as an unchecked
        // RuntimeException, and callers need no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so getCause().getMessage() returns "Failed".
            // The wrapper's own message is the cause's toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

     Date getCreatedDate() {
        return new Date();
    }

     void checkClockJitter() {
        long start = System.currentTimeMillis();
        // currentTimeMillis reads the wall clock, which can be set back, so a reading lower than
        // start can happen and lead here.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date getStartDate() {
        return new Date();
    }

     Date getUpdateDate() {
        return new Date();
    }

     Date getExpireDate() {
        return new Date();
    }

     Date getSystemDate() {
        return new Date();
    }

     /**
      * Takes the same path as failWithRuntime and never returns normally.
      */
     void wrapInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void checkClockStable() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkClockRewind() {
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

     Date getDueDate() {
        return new Date();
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

     Date getBirthDate() {
        return new Date();
    }

     void checkClockAdvance() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkClockReset() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date getModifiedDate() {
        return new Date();
    }

     void checkClockUnchanged() {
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
      * Counts to ten with an empty body and returns at once. It neither sleeps nor yields the
      * thread.
      */
     void sleepLoop() {
        for (int i = 0; i < 10; i++) {}
    }

     void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

     void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

     void tickLoop() {
        for (int i = 0; i < 10; i++) {}
    }

     void delayLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
