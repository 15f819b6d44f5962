/*
 * Holds standalone helpers with no fields: a greeting printed to standard output, clock
 * comparisons, fresh Date values, unchecked wrapping of a checked exception, and a fixed ten-pass
 * loop. Nothing carries over between calls, so no call order is required.
 */
package com.lanretor.expose.system;

import java.util.Date;

public class FacebookOtherManager3 {
    
    /**
     * args is never read, so null is accepted; the only effect is one "Hello" line on System.out.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Each comparison calls currentTimeMillis again, so t1 is tested against two later readings.
     * With millisecond resolution a tie is likely on a fast machine, which gives the middle
     * message.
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
     * Always ends by throwing a RuntimeException whose cause is the caught Exception with message
     * "Failed".
     */
    void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns a new Date for the moment of the call on every invocation.
     */
    Date currentDateA() {
        return new Date();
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
    
    Date currentDateB() {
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
    
    void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Leaves i1 at 10 after ten increments; the variable is local, so callers see no effect.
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
    
}
