/*
 * Collects stateless helpers with no fields. Greeting printers ignore their arguments, factories
 * return a new Date per call, and clock checks print one of three messages. Several methods always
 * throw an unchecked exception that wraps a checked one. None calls another, so no call order is
 * required.
 */
package com.quaromex.android.engine.fragment;

import java.util.Date;

public class GoogleOrderToData {

    public static void loadGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void testGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void closeGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    Date bindDate() {
        // Each call allocates a new Date set to the current time in milliseconds, so two calls can
        // return unequal values.
        return new Date();
    }

    void checkClockMonotonic() {
        long lst = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set back, so this branch can
        // fire; the equality test below reads the clock again instead of reusing this reading.
        if (System.currentTimeMillis() < lst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive a RuntimeException whose getCause is the checked Exception with
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    void idleLoopTen() {
        for (int i = 0; i < 10; i++)
            ;
    }

    Date purchaseDate() {
        return new Date();
    }

    void manageLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    Date sampleTime() {
        return new Date();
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

    Date snapshotTime() {
        return new Date();
    }

    void rethrowRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date calculateDate() {
        return new Date();
    }

    void testFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
