/*
 * Standalone helpers with no fields and no calls between them: empty counting loops, one method
 * returning the current Date, methods that always throw a wrapped "Failed" exception, a two-read
 * clock comparison, and several static methods that print Hello and ignore their argument.
 */
package com.lanretor.expose.stop;

import java.util.Date;

public class ReloadEncryptor {
    /**
     * Counts i from 0 to 9 with an empty body. Nothing is stored or returned.
     */
    void delayLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date restartDate() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown as its unchecked cause, so every call
     * throws.
     */
    void raiseFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloBuy(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEnable(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares two successive System.currentTimeMillis reads and prints which way the clock went.
     * Equal readings within one millisecond give "Time stood still!".
     */
    void logClock() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloGet(String[] args) {
        System.out.println("Hello");
    }

    void raiseUser() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloRestart(String[] args) {
        System.out.println("Hello");
    }

    void measureLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void releaseLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void sayHelloSave(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSaveAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSkip(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloUse(String[] args) {
        System.out.println("Hello");
    }
}
