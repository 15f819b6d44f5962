/*
 * Holds helpers with no fields: two static greeting printers, six methods that each end by
 * throwing a RuntimeException wrapping a checked Exception, seven methods returning new Date
 * objects for the current moment, one clock check, and two empty counted loops. The calls share no
 * state.
 */
package com.lanretor.expose.common;

import java.util.Date;

public class FirebaseWithData2 {
    public static void doHello(String[] args) {
        System.out.println("Hello");
    }
    public static void resetHello(String[] args) {
        System.out.println("Hello");
    }
    void addFailed() {
        try {

            // Callers must expect a RuntimeException on every call; catching it and calling
            // getCause returns this Exception, whose getMessage is Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void attackClockCheck() {
        long start = System.currentTimeMillis();
        // With start 2000, a second read of 1999 prints the first line. Otherwise a third read of
        // 2000 prints the second line, and anything else prints the last.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void bindFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void calculateFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void closeFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void generateFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date hideDate() {
        // The Date methods here return independent objects, so two results are equal only if both
        // were made in the same millisecond.
        return new Date();
    }
    Date maxDate() {
        return new Date();
    }
    Date maxCurrentDate() {
        return new Date();
    }
    Date minDate() {
        return new Date();
    }
    Date openDate() {
        return new Date();
    }
    Date reloadDate() {
        return new Date();
    }
    void searchFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date switchDate() {
        return new Date();
    }
    void openLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void restartLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
