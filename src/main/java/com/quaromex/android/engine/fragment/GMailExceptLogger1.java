/*
 * Groups independent helpers that share no fields and never call each other, so they can be called
 * in any order. The static methods print a fixed greeting. The instance methods turn a checked
 * exception into an unchecked one, return a fresh timestamp, run an empty counting loop, or
 * compare successive wall-clock readings and print which way time moved.
 */
package com.quaromex.android.engine.fragment;

import java.util.Date;

public class GMailExceptLogger1 {

    /**
     * The args array is never read, so a null or empty array behaves the same; each call writes
     * Hello and a line separator to standard output.
     */
    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void compressGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void useGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void calculateGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void searchGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void missGreeting(String[] args) {
        System.out.println("Hello");
    }

    void toastFailure() {
        try {
            // Wrapping the exception in RuntimeException lets the method throw without a throws
            // clause; it never returns normally, and the caught Exception with message Failed
            // becomes the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        return new Date();
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date manageDate() {
        return new Date();
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loadLoop() {
        // Counts i from 0 to 9 with an empty body, so the loop has no effect beyond its ten
        // iterations.
        for (int i = 0; i < 10; i++)
            ;
    }

    void testFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void switchClockCheck() {
        long lst = System.currentTimeMillis();
        // Each comparison takes its own fresh reading, so the two tests see different instants.
        // With lst 1000, a first reading of 1000 skips this branch, then a second reading of 1001
        // fails the equality test and the forward message prints.
        if (System.currentTimeMillis() < lst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWaitLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoopTen() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }
}
