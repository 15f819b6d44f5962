/*
 * Gathers static greeters and package-private helpers that share no fields. Date getters give the
 * current time as new objects. The clock checks compare successive wall-clock readings and report
 * the result on standard output. Several methods throw a wrapped checked exception on every call,
 * and a counting loop does nothing observable.
 */
package com.lanretor.expose;

import java.util.Date;

public class InterfaceByCompressing8 {
    /**
     * The parameter is unused, so the output is always one "Hello" line whatever array is passed.
     */
    public static void speakHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void tellHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] ss) {
        System.out.println("Hello");
    }

     void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        // If the wall clock is adjusted backward between the two reads, this branch prints the
        // backward message. Otherwise control falls through to the equality test.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkClockPause() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void failWithRuntime() {
        // Throwing and catching inside the method turns a checked failure into one the compiler
        // does not force callers to declare.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     /**
      * A new Date holds the time of this call; callers that keep it get a snapshot that does not
      * move forward.
      */
     Date getStartDate() {
        return new Date();
    }

     void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     Date getNowDate() {
        return new Date();
    }

     void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     Date getCreatedDate() {
        return new Date();
    }

     void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date getExpireDate() {
        return new Date();
    }

     void rethrowChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     /**
      * Loops ten times with an empty body and has no effect on state or timing that callers can
      * depend on.
      */
     void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
