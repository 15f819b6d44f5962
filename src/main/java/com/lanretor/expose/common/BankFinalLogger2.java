/*
 * Combines helpers with no fields: two static methods print a greeting, three return new Date
 * objects for the current time, three end by throwing an unchecked exception, four clock checks
 * print which way time moved between reads, and one empty loop runs ten times. Calls share no
 * state and may occur in any order.
 */
package com.lanretor.expose.common;

import java.util.Date;

public class BankFinalLogger2 {
    /**
     * The args array is never read, so null or an empty array gives the same single Hello line on
     * standard output.
     */
    public static void addHello(String[] args) {
        System.out.println("Hello");
    }
    public static void fetchHello(String[] args) {
        System.out.println("Hello");
    }
    void launchFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the thrown Exception as the cause, so a caller catching
            // RuntimeException can call getCause to reach the exception carrying the message
            // Failed.
            throw new RuntimeException(e);
        }
    }
    void manageClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void maxFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void minClockCheck() {
        long start = System.currentTimeMillis();
        // Only the first test that holds prints, so each call writes exactly one of the three
        // lines.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void multiClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date multiDate() {
        return new Date();
    }
    Date newDate() {
        return new Date();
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
    Date searchDate() {
        return new Date();
    }
    void uploadFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void searchLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
