/*
 * Static methods print a fixed greeting and ignore their arguments. Instance methods throw a
 * wrapped failure, return the current time, compare clock reads, or run an empty counted loop.
 * There are no fields, so the methods share no state.
 */
package com.lanretor.expose.common;

import java.util.Date;

public class Amazon4Executor1 {
    public static void generateHello(String[] args) {
        System.out.println("Hello");
    }
    public static void queryHello(String[] args) {
        System.out.println("Hello");
    }
    public static void saveHello(String[] args) {
        System.out.println("Hello");
    }
    void newFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date reloadDate() {
        return new Date();
    }
    void resetFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift() {
        long start = System.currentTimeMillis();
        // Each test reads the clock again, so the values compared with start can differ: with
        // start 1000, a read of 1000 here fails the less-than test, and a later read of 1001 then
        // fails the equality test and reaches the last branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date withDate() {
        return new Date();
    }
    void attackLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void minLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void openLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
