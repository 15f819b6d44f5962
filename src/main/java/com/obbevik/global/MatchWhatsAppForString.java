/*
 * A plain class with no fields, in which every method stands alone. The clock check prints one of
 * three lines, the throw methods always end in a RuntimeException and the date methods return the
 * current time. The static methods print "Hello", and spinPurchase counts to ten.
 */
package com.obbevik.global;

import java.util.Date;

public class MatchWhatsAppForString {
    void checkClockBuy() {
        long time = System.currentTimeMillis(); // get the time right now
        // The clock is read once more for this test and again for the equality test, so the two
        // tests compare time against different later values.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the checked Exception "Failed" in a RuntimeException, so callers get an unchecked
     * exception whose cause carries the "Failed" message.
     */
    void throwAttach() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateMins() {
        Date date = new Date();
        return date;
    }

    public static void printHelloBind(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHelloDo(String args[])
    {
        System.out.println("Hello");
    }

    void throwCompress() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateRelease() {
        Date date = new Date();
        return date;
    }

    void throwShare() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwModify() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloGenerate(String args[])
    {
        System.out.println("Hello");
    }

    /**
     * The loop stops when seconds reaches 10, after exactly ten increments.
     */
    void spinPurchase() {
        int seconds = 0;
        while (seconds < 10) {
            seconds = seconds + 1;
        }
    }

}
