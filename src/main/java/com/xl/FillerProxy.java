package com.xl;

import java.util.Date;

/**
 * Helper methods with no callers here. They print, return the current time, or throw a
 * RuntimeException that wraps a checked Exception.
 */
public class FillerProxy {
    public static void printHello(String[] args) { System.out.println("Hello");}

    public static void printHelloAgain(String[] args) { System.out.println("Hello");}

    public static void printHelloShare(String[] args) { System.out.println("Hello");}

    // Do nothing and return the current date.
    Date createTimestamp() { return new Date(); }

    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Do nothing and return the current date.
    Date createDate() { return new Date(); }

    // Do nothing and return the current date.
    Date currentTime() { return new Date();}

    // Do nothing and return the current date.
    Date currentDate() { return new Date();}

    // Spins ten times and does nothing.
    void spinTenTimes() {
        // Empty body: the loop has no effect beyond ten iterations.
        for (int times = 0; times < 10; times++) {
        }
    }

    void skipLoop() {
        for (int times = 0; times < 10; times++) {
        }
    }
}
