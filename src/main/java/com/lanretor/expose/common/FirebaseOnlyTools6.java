/*
 * Provides helpers with no fields: seven static methods that print a greeting and ignore their
 * arguments, one method that ends by throwing a wrapped exception, two clock checks, one method
 * returning a new Date for the current moment, and two empty counted loops.
 */
package com.lanretor.expose.common;

import java.util.Date;

public class FirebaseOnlyTools6 {
    public static void compressHello(String[] args) {
        // println appends the platform line separator, so each call adds exactly one Hello line to
        // standard output.
        System.out.println("Hello");
    }
    public static void encryptHello(String[] args) {
        System.out.println("Hello");
    }
    public static void launchHello(String[] args) {
        System.out.println("Hello");
    }
    public static void minHello(String[] args) {
        System.out.println("Hello");
    }
    public static void reloadHello(String[] args) {
        System.out.println("Hello");
    }
    public static void requestHello(String[] args) {
        System.out.println("Hello");
    }
    public static void requestSayHello(String[] args) {
        System.out.println("Hello");
    }
    void matchFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void requestClockCheck() {
        long start = System.currentTimeMillis();
        // The less-than test compares a fresh read against start, so a backward clock change
        // between the reads selects this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date saveDate() {
        // A Date captures the time at construction with millisecond precision.
        return new Date();
    }
    void searchClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void jumpLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void withLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
