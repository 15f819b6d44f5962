/*
 * Standalone methods holding no state and not calling each other: empty ten-step loops, four clock
 * comparisons, methods that throw a wrapped "Failed" exception, methods returning a new current
 * Date, and static methods that print Hello and ignore their argument.
 */
package com.lanretor.expose.stop;

import java.util.Date;

public class SwitchAgain {
    /**
     * The loop body is empty, so calling this only spends ten increments of i.
     */
    void idleLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitModify() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitMulti() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Takes one clock read, then reads again for each test. The first branch needs the clock to
     * move backwards, the second needs both reads in one millisecond, and anything later prints
     * the forward message.
     */
    void logClockDestroy() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call throws. The RuntimeException wraps the checked Exception, so callers need no
     * catch or throws for a checked type.
     */
    void raiseDovError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current time; repeated calls give separate objects.
     */
    Date enableDate() {
        return new Date();
    }

    void waitRequest() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * The args parameter goes unread; only Hello is printed.
     */
    public static void printHelloCompress(String[] args) {
        System.out.println("Hello");
    }

    void logClockEncrypt() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStoredDate() {
        return new Date();
    }

    /**
     * Behaves like logClockDestroy: with 3000 as the first read and 3004 later, it prints the
     * forward message.
     */
    void logClockObtain() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date restartDate() {
        return new Date();
    }

    Date resumeDate() {
        return new Date();
    }

    /**
     * Like raiseDovError, it cannot return normally; the cause message is always "Failed".
     */
    void raiseResume() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with an empty body, leaving no state behind.
     */
    void waitToast() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void printHelloDetach(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLoad(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        return new Date();
    }

    public static void printHelloMulti(String[] args) {
        System.out.println("Hello");
    }

    void raiseTestError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloPurchase(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The last of the four identical clock checks; the branch chosen depends only on the two clock
     * readings.
     */
    void logClockWith() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloRequest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello once and ignores the array passed in.
     */
    public static void printHelloUpload(String[] args) {
        System.out.println("Hello");
    }
}
