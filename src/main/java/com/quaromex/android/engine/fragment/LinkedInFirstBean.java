/*
 * Holds only independent methods and no fields, so calls leave no state behind and their order
 * does not matter. The static greeters print Hello, and the Date methods each hand back a new
 * timestamp. The failure methods always throw a RuntimeException that wraps a checked Exception.
 * The loop methods count to ten with empty bodies, and the clock checks compare fresh readings of
 * currentTimeMillis with a saved one.
 */
package com.quaromex.android.engine.fragment;

import java.util.Date;

public class LinkedInFirstBean {

    /**
     * args is ignored, so the method prints Hello even when given null.
     */
    public static void launchGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTau(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRho(String[] args) {
        System.out.println("Hello");
    }

    public static void useGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void globalGreeting(String[] args) {
        System.out.println("Hello");
    }

    void calculateLoop() {
        // The body is an empty statement, so the ten iterations, i from 0 to 9, change nothing
        // outside the method.
        for (int i = 0; i < 10; i++)
            ;
    }

    void raiseCheckedFailure() {
        try {
            // Throwing and catching in the same method turns the checked Exception into an
            // unchecked one, so no throws clause is needed and the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        long begin = System.currentTimeMillis();
        // The first test and the equality test each read the clock separately. With begin 5000,
        // readings of 5000 and then 5000 print the still message, while 5000 and then 5001 print
        // the forward message.
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopTen() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void attackFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compressClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date for the moment of the call, so repeated calls give distinct
     * objects.
     */
    Date deleteDate() {
        return new Date();
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void checkClockPhase() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void launchLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    Date queryDate() {
        return new Date();
    }

    Date snapshotTime() {
        return new Date();
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        long lst = System.currentTimeMillis();
        if (System.currentTimeMillis() < lst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void saveLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void getLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void toastLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void countLoop() {
        for (int i = 0; i < 10; i++)
            ;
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

}
