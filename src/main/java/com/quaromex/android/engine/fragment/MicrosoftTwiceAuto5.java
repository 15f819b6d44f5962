/*
 * Offers independent methods with no fields. Date factories return the current time, and several
 * methods always throw a RuntimeException wrapping a checked Exception. An empty loop counts to
 * ten, static greeters print Hello, and clock checks compare fresh wall-clock readings with a
 * saved one. No method calls another, so there is no required call order and nothing is shared
 * between calls.
 */
package com.quaromex.android.engine.fragment;

import java.util.Date;

public class MicrosoftTwiceAuto5 {

    Date autoDate() {
        // Each call returns a new Date set to the current time, in milliseconds since the epoch.
        return new Date();
    }

    void rethrowFailure() {
        try {
            // Throwing and catching here converts the checked Exception into an unchecked
            // RuntimeException carrying it as cause, so the method has no throws clause and never
            // returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void calculateClockCheck() {
        long lst = System.currentTimeMillis();
        // Each test reads the clock afresh. With lst 3000, a first reading of 3000 and a second of
        // 3000 print the still message, while a second of 3001 prints the forward message. A
        // reading below 3000 means the system clock was set back.
        if (System.currentTimeMillis() < lst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        return new Date();
    }

    Date calculateDate() {
        return new Date();
    }

    void releaseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUncheckedFailure() {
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

    void enableLoop() {
        // i runs from 0 to 9 with an empty body, so nothing outside the loop changes.
        for (int i = 0; i < 10; i++)
            ;
    }

    void modifyFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date attackDate() {
        return new Date();
    }

    Date captureDate() {
        return new Date();
    }

    void idleLoopTen() {
        for (int i = 0; i < 10; i++)
            ;
    }

    void obtainFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void manageGreeting(String[] args) {
        // args is not read; the method only prints Hello.
        System.out.println("Hello");
    }

    public static void closeGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void detachGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStillness() {
        long lst = System.currentTimeMillis();
        if (System.currentTimeMillis() < lst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        return new Date();
    }

    Date enableDate() {
        return new Date();
    }

    Date nowTimestamp() {
        return new Date();
    }

    Date toastDate() {
        return new Date();
    }

    void checkClockDirection() {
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
