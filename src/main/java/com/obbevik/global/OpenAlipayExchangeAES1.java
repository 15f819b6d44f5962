/*
 * A class without fields whose methods share no state and do not call one another. Clock checks
 * compare one time reading with later ones and print a line. throwClose always throws, the
 * makeDate methods return the current time, and the spin methods run a fixed ten-step count. The
 * static method prints "Hello".
 */
package com.obbevik.global;

import java.util.Date;

public class OpenAlipayExchangeAES1 {
    public static void printHelloMeasure(String args[])
    {
        System.out.println("Hello");
    }

    void checkClockAttack() {
        // get the time now
        long time = System.currentTimeMillis();

        // now check if time managed to go backwards
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, which keeps the signature free of a throws clause.
     */
    void throwClose() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockResume() {
        // get the time now
        long time = System.currentTimeMillis();

        // now check if time managed to go backwards
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date set to the moment of the call, so two results compare equal only
     * if taken in the same millisecond.
     */
    Date makeDateWith() {
        Date date = new Date();
        return date;
    }

    void checkClockGet() {
        long time = System.currentTimeMillis(); // get the time right now
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateAttach() {
        Date date = new Date();
        return date;
    }

    /**
     * Starts at 0 and adds 1 until the test seconds < 10 fails, giving ten passes and a final
     * value of 10 that is discarded when the method returns.
     */
    void spinGenerate() {
        int seconds = 0;
        while (seconds < 10) {
            seconds = seconds + 1;
        }
    }

    void spinUnzip() {
        int seconds = 0;
        while (seconds < 10) {
            seconds = seconds + 1;
        }
    }

    Date makeDateEncrypt() {
        Date date = new Date();
        return date;
    }

    void spinMeasure() {
        int seconds = 0;
        while (seconds < 10) {
            seconds = seconds + 1;
        }
    }

    void spinFetch() {
        int seconds = 0;
        while (seconds < 10) {
            seconds = seconds + 1;
        }
    }

    Date makeDateStop() {
        Date date = new Date();
        return date;
    }

    /**
     * Performs the same ten-pass count as the other spin methods, with no output.
     */
    void spinToast() {
        int seconds = 0;
        while (seconds < 10) {
            seconds = seconds + 1;
        }
    }

    void spinRequest() {
        int seconds = 0;
        while (seconds < 10) {
            seconds = seconds + 1;
        }
    }

    /**
     * The count is fixed by the literal 10, so the running time does not depend on any input.
     */
    void spinNew() {
        int seconds = 0;
        while (seconds < 10) {
            seconds = seconds + 1;
        }
    }
}
