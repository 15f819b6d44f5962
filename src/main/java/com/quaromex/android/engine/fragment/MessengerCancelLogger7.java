/*
 * Bundles stateless helpers with no fields and no calls between them. Several static greeters
 * print Hello, and Date factories return the current time. Two failure methods always throw an
 * unchecked exception wrapping a checked one. Many clock checks print one of three messages by
 * comparing later wall-clock readings with a saved start, and one loop counts to ten doing
 * nothing.
 */
package com.quaromex.android.engine.fragment;

import java.util.Date;

public class MessengerCancelLogger7 {

    /**
     * The args array is never read; each call writes Hello and a line separator to standard
     * output.
     */
    public static void greetXi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNu(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Returns a new Date for the current millisecond; callers get their own object each call.
        return new Date();
    }

    void launchClockCheck() {
        long lst = System.currentTimeMillis();
        // The two comparisons use separate readings. With lst 2000, a first reading of 1999 prints
        // the travelling message. Readings of 2000 then 2000 print the still message, and 2000
        // then 2002 print the forward message.
        if (System.currentTimeMillis() < lst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date attachDate() {
        return new Date();
    }

    void fetchFailure() {
        try {
            // The method always ends by throwing a RuntimeException whose cause is the Exception
            // with message Failed, so callers need no checked-exception handling.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        long lst = System.currentTimeMillis();
        if (System.currentTimeMillis() < lst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void openClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void missGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date captureTime() {
        return new Date();
    }

    Date sampleTime() {
        return new Date();
    }

    void idleLoopTen() {
        // The loop runs ten times with an empty body and has no effect.
        for (int i = 0; i < 10; i++)
            ;
    }

    void uploadFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStillness() {
        long lst = System.currentTimeMillis();
        if (System.currentTimeMillis() < lst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void useClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void searchLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void checkClockRate() {
        long lst = System.currentTimeMillis();
        if (System.currentTimeMillis() < lst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other greeters, this ignores args and prints Hello.
     */
    public static void greetPsi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMu(String[] args) {
        System.out.println("Hello");
    }

    public static void greetChi(String[] args) {
        System.out.println("Hello");
    }

}
