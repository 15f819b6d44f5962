/*
 * Holds standalone methods that share no state and never call one another. Four identical static
 * methods print Hello and ignore their argument, and four identical methods compare clock
 * readings. Two wrap a checked exception in an unchecked one, one returns the current date, and
 * seven run a counting loop with an empty body.
 */
package com.xl;

import java.util.Date;

public class ChartboostNearLogger4 {

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOne() {
        // Each comparison re-reads the clock. For example, if myTime is 1000 and the second read
        // also gives 1000, the first test fails. If the third read then gives 1001, the equality
        // test fails too and the forward message prints.
        long myTime = System.currentTimeMillis();
        // The first message needs the wall clock to move backward between reads, which only a
        // clock adjustment can cause.
        if (System.currentTimeMillis() < myTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == myTime) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception becomes the cause of a RuntimeException, so callers
     * need no throws clause.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeTwo() {
        long myTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < myTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == myTime) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void checkTimeThree() {
        long myTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < myTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == myTime) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void checkTimeFour() {
        long myTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < myTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == myTime) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date for the moment of the call.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * The loop counts i from 0 to 9 with no body, so it has no effect.
     */
    void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
