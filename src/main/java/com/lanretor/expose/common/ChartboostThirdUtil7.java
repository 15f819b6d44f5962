/*
 * Gathers helpers with no fields, of five kinds: static greeting printers that ignore their
 * arguments, methods returning a new Date stamped with the current time, methods that always
 * finish by throwing a RuntimeException wrapping a checked Exception, clock checks that print one
 * of three lines depending on how successive currentTimeMillis reads compare, and empty loops of
 * ten iterations. Nothing is stored between calls, so the clock and date methods depend only on
 * the moment of the call, the rest on nothing at all, and any call order works.
 */
package com.lanretor.expose.common;

import java.util.Date;

public class ChartboostThirdUtil7 {
    /**
     * Being static, these printers need no instance, unlike each other method here, which is
     * package-private and needs an object of this class.
     */
    public static void calculateHello(String[] args) {
        System.out.println("Hello");
    }
    public static void launchHello(String[] args) {
        System.out.println("Hello");
    }
    public static void measureHello(String[] args) {
        System.out.println("Hello");
    }
    public static void startHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift() {
        // start is taken once, but each branch condition calls currentTimeMillis again, so up to
        // three clock reads happen per call.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // This line prints only when the second read is below start, which needs the wall
            // clock to be moved backward between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // This line prints when the second read is not below start and the third read equals
            // it, for example start 5000, second read 5000, third read 5000.
            System.out.println("Time stood still!");
        } else {
            // Every other case lands here, including start 5000 with a second read of 5000 and a
            // third of 5001, where the third read has moved on.
            System.out.println("Ok, time still moving forward");
        }
    }
    void buyClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void deleteClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getDoDate() {
        // Each call builds a separate mutable Date, so callers may modify the returned object
        // without affecting later results.
        return new Date();
    }
    void doClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void enableClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void encryptClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void globalClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date loadDate() {
        return new Date();
    }
    Date logDate() {
        return new Date();
    }
    void missFailed() {
        try {

            // The throw always goes to the catch just below, so the method never returns normally
            // to its caller.
            throw new Exception("Failed");
        } catch (Exception e) {
            // A RuntimeException built from a cause takes the cause's toString as its message, so
            // getMessage yields java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }
    void missThrows() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void modifyClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void newFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date purchaseDate() {
        return new Date();
    }
    void reloadClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void restartClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date selectDate() {
        return new Date();
    }
    Date startDate() {
        return new Date();
    }
    Date testDate() {
        return new Date();
    }
    void toastFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void unzipClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void attackLoop() {
        // The loop body is empty, so i runs from 0 to 9 and the method returns with nothing
        // changed; changing the bound alters only the number of idle iterations.
        for (int i = 0; i < 10; i++) {}
    }
    void getLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void logLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void multiLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void startLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
