/*
 * Provides freestanding helpers: static methods that print a greeting, methods that report how
 * successive clock readings compare, many methods that return a new Date, and methods that always
 * fail with an unchecked exception wrapping a checked one. With no fields, each call stands alone;
 * nothing is shared and no order of calls matters. Results reach callers only as return values,
 * console output or thrown exceptions.
 */
package com.lanretor.expose.system;

import java.util.Date;

public class GMailForContext6 {
   
    /**
     * args is unused and may be null; one "Hello" line is written to System.out.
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
   
    /**
     * Each currentDate method returns a newly allocated Date set to the time of that call, never a
     * cached one.
     */
    Date currentDateA() {
        return new Date();
    }
   
    Date currentDateB() {
        return new Date();
    }
   
    /**
     * t1 is the first sample; each following comparison calls currentTimeMillis afresh instead of
     * comparing against one saved second value.
     */
    void checkClockA() {
        long t1 = System.currentTimeMillis();
        // Example: t1 = 2000 and this call returns 2001, so the test fails. The equality test then
        // reads again; 2001 is not 2000, so the final message prints.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    /**
     * Always throws: a RuntimeException whose cause is an Exception with message "Failed". Because
     * the thrown type is unchecked, callers may call this without try or throws.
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
   
    void throwWrappedC() {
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
   
    Date currentDateC() {
        return new Date();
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
   
    Date currentDateD() {
        return new Date();
    }
   
    Date currentDateE() {
        return new Date();
    }
   
    Date currentDateF() {
        return new Date();
    }
   
    void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
   
    Date currentDateG() {
        return new Date();
    }
   
    void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
   
    void throwWrappedF() {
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
   
    void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
   
    void throwWrappedH() {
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
   
    /**
     * Ten iterations take i1 from 0 to 10; there is no return value and no field, so the result is
     * lost when the method ends.
     */
    void emptyLoopA() {
        int i1 = 0;
        while (i1 < 10) {
            i1++;
        }
    }
   
    /**
     * Behaves the same as the other loops; only the local name i2 differs, and the loop still
     * stops at 10.
     */
    void emptyLoopB() {
        int i2 = 0;
        while (i2 < 10) {
            i2++;
        }
    }
   
    void emptyLoopC() {
        int i1 = 0;
        while (i1 < 10) {
            i1++;
        }
    }
   
    void emptyLoopD() {
        int i1 = 0;
        while (i1 < 10) {
            i1++;
        }
    }
   
    void emptyLoopE() {
        int i1 = 0;
        while (i1 < 10) {
            i1++;
        }
    }
   
    void emptyLoopF() {
        int i1 = 0;
        while (i1 < 10) {
            i1++;
        }
    }
   
    void emptyLoopG() {
        int i1 = 0;
        while (i1 < 10) {
            i1++;
        }
    }
   
    void emptyLoopH() {
        int i1 = 0;
        while (i1 < 10) {
            i1++;
        }
    }
   
}
