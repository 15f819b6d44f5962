/*
 * Provides stateless methods that share no fields and stand alone: a static greeting printer, Date
 * factories, an empty counting loop and a method that always throws. It also has several checks
 * that compare up to two later clock readings against a starting one and print the outcome.
 */
package com.quaromex.android.engine.fragment;

import java.util.Date;

public class LinkedInByCallback8 {

    public static void greetOmega(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        long begin = System.currentTimeMillis();
        // If the system clock is moved back between the two reads, this branch prints the
        // travelling message; otherwise a later reading equal to begin prints the still message.
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date openDate() {
        return new Date();
    }

    void deleteClockCheck() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date deleteDate() {
        return new Date();
    }

    void idleLoopTen() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void detachClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelayLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void showFailure() {
        try {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so showFailure never completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date enableDate() {
        return new Date();
    }

}
