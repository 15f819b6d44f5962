/*
 * Supplies self-contained methods with no shared state: two static greeters, empty counting loops
 * and Date factories. Several methods always throw a RuntimeException around a checked Exception,
 * and clock checks print whether a later wall-clock reading was earlier than, equal to or later
 * than a saved one.
 */
package com.quaromex.android.engine.fragment;

import java.util.Date;

public class LinkedInThatInfo4 {

    /**
     * The parameter is never used; each call writes Hello to standard output.
     */
    public static void destroyGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void reloadGreeting(String[] args) {
        System.out.println("Hello");
    }

    void matchLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void throwWrappedFailure() {
        try {
            // The caught Exception, message Failed, is kept as the cause of the RuntimeException,
            // so stack traces show both.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopTen() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void reloadFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        return new Date();
    }

    void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        // Because currentTimeMillis tracks the adjustable system clock, a reading below start is
        // possible; the else-if takes a new reading, so equal-then-later readings fall through to
        // the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void selectClockCheck() {
        long lst = System.currentTimeMillis();
        if (System.currentTimeMillis() < lst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWaitLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    Date snapshotTime() {
        return new Date();
    }

    Date captureTime() {
        return new Date();
    }

    Date sampleTime() {
        return new Date();
    }

    void searchLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void checkClockDirection() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
