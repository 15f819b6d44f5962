/*
 * Groups independent helpers that print a greeting to standard output, sample the system clock,
 * return fresh Date objects, turn a checked exception into an unchecked one, and count through a
 * short loop. The class declares no fields, so no state is shared and the methods can be called in
 * any order. The instance methods are package-private, so they need an object of this class and a
 * caller in the same package.
 */
package com.lanretor.expose.system;

import java.util.Date;

public class BankNextPayment3 {
   
    /**
     * Never reads args, which may be null or empty, and writes "Hello" plus the platform line
     * separator to System.out. It has main's parameter shape, but the JVM only starts a program
     * from a method named main.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
   
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
   
    /**
     * Takes three separate clock readings: t1, a fresh one for the less-than test and another for
     * the equality test, so each branch compares against a different moment. Readings inside the
     * same millisecond tie and print the "stood still" line. If the third reading drops below t1
     * after the second did not, control still reaches the final else.
     */
    void checkClockA() {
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
     * Each call builds a new Date holding the current time to the millisecond, so no caller shares
     * a mutable instance with another.
     */
    Date currentDateA() {
        return new Date();
    }
   
    Date currentDateB() {
        return new Date();
    }
   
    /**
     * Never returns normally: the checked Exception carrying "Failed" is caught at once and
     * rethrown as the cause of a RuntimeException. Callers therefore need no throws clause and can
     * reach the original through getCause().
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
   
    void throwWrappedE() {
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
   
    void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
   
    void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
   
    /**
     * Runs the body ten times, with i going from 0 to 9, and stops when the test sees i = 10. i is
     * local, so nothing outside the method changes.
     */
    void emptyLoopA() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
   
    void emptyLoopB() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
   
    void emptyLoopC() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
   
    void emptyLoopD() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
   
    void emptyLoopE() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
   
    void emptyLoopF() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
   
    void emptyLoopG() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
   
}
