/*
 * Collects independent helpers with no fields: static methods that print one greeting line,
 * methods that return a fresh Date for the current moment, methods that end by throwing an
 * unchecked exception, clock checks that report whether time moved, and empty counted loops.
 * Nothing is kept between calls, so they may be made in any order without changing each other's
 * results.
 */
package com.lanretor.expose.common;

import java.util.Date;

public class Appsflyer4Activity6 {
    public static void minHello(String[] args) {
        System.out.println("Hello");
    }
    public static void releaseHello(String[] args) {
        System.out.println("Hello");
    }
    public static void shareHello(String[] args) {
        System.out.println("Hello");
    }
    public static void unzipHello(String[] args) {
        System.out.println("Hello");
    }
    public static void uploadHello(String[] args) {
        System.out.println("Hello");
    }
    Date buyDate() {
        // A new Date is built on each call and holds the time of construction to the millisecond,
        // so two calls give distinct objects and changing one leaves the other unchanged.
        return new Date();
    }
    Date calculateDate() {
        return new Date();
    }
    void deleteFailed() {
        try {

            // The checked Exception is caught at once by the enclosing catch, so callers see only
            // the RuntimeException. Its cause is this Exception and its message is the cause's
            // text, java.lang.Exception: Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void destroyFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void endFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void jumpFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void matchFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift() {
        long start = System.currentTimeMillis();
        // This branch is reached only if the system clock was set back between the two reads,
        // since currentTimeMillis follows wall-clock time and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date minDate() {
        return new Date();
    }
    Date openDate() {
        return new Date();
    }
    void reloadFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date showDate() {
        return new Date();
    }
    void stopFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date unzipDate() {
        return new Date();
    }
    Date uploadDate() {
        return new Date();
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
    void logLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void showLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
