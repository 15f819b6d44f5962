/*
 * Bundles unrelated helper methods: eight static greeting printers, clock comparisons that print a
 * verdict, factories for the current Date, and methods that always throw an unchecked wrapper
 * around a checked exception. There are no fields, so every method depends only on the system
 * clock and standard output. None relies on another having been called first.
 */
package com.lanretor.expose.system;

import java.util.Date;

public class FirebaseDoNotLayout8 {
   
    /**
     * Every static greeting method here has the same behavior: args is ignored and one "Hello"
     * line goes to System.out.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
   
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
   
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
   
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
   
    public static void salute(String[] args) {
        System.out.println("Hello");
    }
   
    public static void wave(String[] args) {
        System.out.println("Hello");
    }
   
    public static void nod(String[] args) {
        System.out.println("Hello");
    }
   
    public static void bow(String[] args) {
        System.out.println("Hello");
    }
   
    /**
     * Throwing inside try and catching in the same method converts a checked Exception into a
     * RuntimeException. The method therefore needs no throws declaration and always exits by
     * exception.
     */
    void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
   
    void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
   
    /**
     * Each call allocates a fresh Date at the current millisecond, so a caller that mutates its
     * copy does not affect later results.
     */
    Date currentDateA() {
        return new Date();
    }
   
    /**
     * The else-if calls currentTimeMillis again rather than reusing the earlier reading, so the
     * three messages depend on two independent samples.
     */
    void checkClockA() {
        long t1 = System.currentTimeMillis();
        // Example: t1 = 5000 and this sample = 5000 fail the test. A following sample of 5000
        // prints "Time stood still!", while 5002 falls through to the forward message.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    void checkClockB() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    void checkClockC() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    Date currentDateB() {
        return new Date();
    }
   
    void checkClockD() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    void checkClockE() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    void checkClockF() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
   
    void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
   
    Date currentDateC() {
        return new Date();
    }
   
    void checkClockG() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    Date currentDateD() {
        return new Date();
    }
   
    void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
   
    /**
     * Counts j from 0 to 10 in ten increments; the loop condition is checked eleven times, and j
     * is discarded on return.
     */
    void emptyLoopA() {
        int j = 0;
        while (j < 10) {
            j++;
        }
    }
   
    void emptyLoopB() {
        int j = 0;
        while (j < 10) {
            j++;
        }
    }
   
    void emptyLoopC() {
        int j = 0;
        while (j < 10) {
            j++;
        }
    }
   
}
