/*
 * A class with no fields whose methods are independent and share no state. The many checkClock
 * methods each read currentTimeMillis once and compare it with fresh readings to choose one of
 * three printed lines. The throw methods always raise a RuntimeException wrapping a checked
 * "Failed" exception, and the makeDate methods return new Date objects for the present moment. The
 * spin methods count to ten, and the static printHello methods write "Hello" to standard output.
 */
package com.obbevik.global;

import java.util.Date;

public class ShowUnityPlayerFinalResult1 {
    /**
     * Ignores args entirely and writes "Hello" and a newline to System.out. Since it is static, it
     * can be called without an instance.
     */
    public static void printHelloEnable(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHelloToast(String args[])
    {
        System.out.println("Hello");
    }

    void checkClockLaunch() {
        // get the time now
        long time = System.currentTimeMillis();

        // now check if time managed to go backwards
        if (System.currentTimeMillis() < time) {
            // Reached only if a later reading is smaller than the first. currentTimeMillis follows
            // the wall clock rather than a monotonic source, so this happens when the system time
            // is set back between the reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached when the fresh reading equals the first, meaning both fell within the same
            // millisecond tick.
            System.out.println("Time stood still!");
        } else {
            // Any later value, such as time 1000 followed by a reading of 1003, lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed". The
     * catch block turns the checked exception into an unchecked one.
     */
    void throwDestroy() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRelease() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a separate Date for the current millisecond. A caller that changes it with setTime
     * affects only that returned object.
     */
    Date makeDateMin() {
        Date date = new Date();
        return date;
    }

    void checkClockDestroy() {
        // get the time now
        long time = System.currentTimeMillis();

        // now check if time managed to go backwards
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateBuy() {
        Date date = new Date();
        return date;
    }

    /**
     * Has the same behavior as the other printHello methods; the args array is never read.
     */
    public static void printHelloFetch(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHelloResume(String args[])
    {
        System.out.println("Hello");
    }

    void checkClockSwitch() {
        // get the time now
        long time = System.currentTimeMillis();

        // now check if time managed to go backwards
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" regardless of the argument passed, including null or an empty array.
     */
    public static void printHelloShow(String args[])
    {
        System.out.println("Hello");
    }

    void throwFetch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloBind(String args[])
    {
        System.out.println("Hello");
    }

    /**
     * Follows the same three-way check as checkClockLaunch, with one clock reading per comparison.
     */
    void checkClockTest() {
        // get the time now
        long time = System.currentTimeMillis();

        // now check if time managed to go backwards
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMeasure() {
        // get the time now
        long time = System.currentTimeMillis();

        // now check if time managed to go backwards
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, so no statement after a call to it in the caller runs unless the
     * RuntimeException is caught there.
     */
    void throwReset() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloShowTwo(String args[])
    {
        System.out.println("Hello");
    }

    /**
     * The Date is created inside the method, so each call reflects the time of that call and not a
     * stored value.
     */
    Date makeDateAuto() {
        Date date = new Date();
        return date;
    }

    void throwAttach() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateEnable() {
        Date date = new Date();
        return date;
    }

    void checkClockUse() {
        // get the time now
        long time = System.currentTimeMillis();

        // now check if time managed to go backwards
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts a local variable through ten increments and exits with no result.
     */
    void spinManage() {
        int seconds = 0;
        while (seconds < 10) {
            seconds = seconds + 1;
        }
    }

    public static void printHelloNew(String args[])
    {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException wrapping the checked "Failed" exception.
     */
    void throwSelect() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateAdd() {
        Date date = new Date();
        return date;
    }

    /**
     * Three readings can be taken in total. With first reading 2000, readings of 2000 and then
     * 2000 print "Time stood still!", while 2000 and then 2001 print the forward message.
     */
    void checkClockToast() {
        // get the time now
        long time = System.currentTimeMillis();

        // now check if time managed to go backwards
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Performs the same fixed ten-step count as spinManage.
     */
    void spinObtain() {
        int seconds = 0;
        while (seconds < 10) {
            seconds = seconds + 1;
        }
    }

    /**
     * The first comparison uses "<" and the second "==", so every other case, a later reading,
     * prints the last message.
     */
    void checkClockQuery() {
        // get the time now
        long time = System.currentTimeMillis();

        // now check if time managed to go backwards
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
