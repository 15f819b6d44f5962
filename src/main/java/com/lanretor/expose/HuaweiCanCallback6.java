/*
 * Offers static greeters, date getters, one wrapped-exception thrower, a clock check and empty
 * counting loops. None of them share state, so they can be used independently.
 */
package com.lanretor.expose;

import java.util.Date;

public class HuaweiCanCallback6 {
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void welcomeHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] ss) {
        System.out.println("Hello");
    }

     /**
      * Ends every call with a RuntimeException carrying the checked "Failed" exception as its
      * cause.
      */
     void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     Date getCurrentDate() {
        return new Date();
    }

     Date getDefaultDate() {
        return new Date();
    }

     Date getPreviousDate() {
        return new Date();
    }

     void checkClockOffset() {
        // start is the wall-clock reading that the later reads in this method are compared
        // against.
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
      * Returns after ten no-op iterations and does no real waiting.
      */
     void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

     void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }

     void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
