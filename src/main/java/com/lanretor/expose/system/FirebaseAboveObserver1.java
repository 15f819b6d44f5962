/*
 * Collects self-contained routines: several static greeting printers, clock-reading checks that
 * report to standard output, methods returning the current Date, and methods that always fail with
 * an unchecked exception. No fields exist, so calls share no state and may run in any order or
 * concurrently. Output goes only to System.out, and failures surface only as RuntimeException.
 */
package com.lanretor.expose.system;

import java.util.Date;

public class FirebaseAboveObserver1 {
   
    /**
     * Ignores args entirely, so null works. It prints a single "Hello" line, like the other static
     * greeting methods here.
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
   
    /**
     * Cannot complete normally. The local checked Exception is caught immediately and becomes the
     * cause of the RuntimeException that escapes, so a caller sees "Failed" only through
     * getCause().
     */
    void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
   
    /**
     * Reads the clock once into t1 and then once more for each comparison that is evaluated, so up
     * to three readings are taken.
     */
    void checkClockA() {
        long t1 = System.currentTimeMillis();
        // Example: if t1 = 1000 and this reading is also 1000, the branch is skipped. If the next
        // reading is 1000, the tie message prints; if it is 1001, the final message prints.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
     * A new Date is created per call, so two calls give distinct objects whose times may differ by
     * some milliseconds.
     */
    Date currentDateA() {
        return new Date();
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
   
    void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
   
    void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
   
    void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
   
    /**
     * i1 runs 0 through 9 inside the body; the eleventh test, at i1 = 10, ends the loop and the
     * method returns without any other effect.
     */
    void emptyLoopA() {
        int i1 = 0;
        while (i1 < 10) {
            i1++;
        }
    }
   
    void emptyLoopB() {
        int i1 = 0;
        while (i1 < 10) {
            i1++;
        }
    }
   
}
