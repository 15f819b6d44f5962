/*
 * Supplies static greeters plus instance helpers that share no state. Date getters each return a
 * new current-time Date. One clock check prints a message that depends on repeated clock reads.
 * Two wrapper methods always throw an unchecked exception. Two counting loops do nothing visible.
 */
package com.lanretor.expose;

import java.util.Date;

public class OPPOSuchLogic3 {
    /**
     * Ignores the array and prints one "Hello" line.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

     Date getCurrentDate() {
        return new Date();
    }

     Date getDueDate() {
        return new Date();
    }

     void checkClockStable() {
        // The clock is read once here and again in each test below, so up to three reads decide
        // the message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date getBirthDate() {
        return new Date();
    }

     /**
      * Never returns normally; callers receive a RuntimeException caused by an Exception with
      * message "Failed".
      */
     void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     /**
      * Ten iterations with an empty body and no waiting.
      */
     void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

     void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
