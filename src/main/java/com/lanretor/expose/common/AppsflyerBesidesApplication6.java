/*
 * Holds helpers with no fields: two static greeting printers, methods that return the current time
 * as new Date objects, two clock checks that label how time moved between reads, and empty counted
 * loops. No call depends on another or on call order.
 */
package com.lanretor.expose.common;

import java.util.Date;

public class AppsflyerBesidesApplication6 {
    public static void saveHello(String[] args) {
        System.out.println("Hello");
    }
    public static void withHello(String[] args) {
        System.out.println("Hello");
    }
    Date closeDate() {
        return new Date();
    }
    Date compressDate() {
        return new Date();
    }
    Date newDate() {
        return new Date();
    }
    Date purchaseDate() {
        return new Date();
    }
    Date resumeDate() {
        return new Date();
    }
    void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Reads are in whole milliseconds, so both reads can fall in the same millisecond, and
            // then the equality branch is taken even though no clock fault occurred.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date testDate() {
        return new Date();
    }
    void withClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void closeLoop() {
        // The body is empty, so the method only counts i from 0 through 9 and returns with no
        // state changed and nothing printed.
        for (int i = 0; i < 10; i++) {}
    }
    void compressLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void deleteLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void enableLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void loadLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void logLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void purchaseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
