/*
 * Standalone helpers that share no state and do not call one another. The Date methods return a
 * fresh current Date, the raise methods always throw a RuntimeException wrapping a checked
 * "Failed" Exception, the static methods print Hello, the loops count to ten doing nothing, and
 * logClock compares two clock reads.
 */
package com.lanretor.expose.stop;

import java.util.Date;

public class BindCallback {
    Date makeTimestamp() {
        return new Date();
    }

    Date managedDate() {
        return new Date();
    }

    /**
     * Wrapping the checked exception lets the method skip a throws clause. Callers get a
     * RuntimeException whose getCause() carries the message "Failed".
     */
    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        return new Date();
    }

    Date multiDate() {
        return new Date();
    }

    void raiseDestroy() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSearchError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The second read usually equals or exceeds the first. Reads within the same millisecond take
     * the middle branch, and only a backward clock adjustment between reads reaches the first.
     */
    void logClock() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
