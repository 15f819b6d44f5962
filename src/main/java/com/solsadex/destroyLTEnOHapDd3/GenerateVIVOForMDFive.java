/*
 * Gathers unrelated stateless helpers: one date getter returning the current time, static greeters
 * printing a fixed line, a clock probe that compares successive System.currentTimeMillis readings,
 * empty ten-pass loops, and throwWrapped methods that always throw an unchecked exception caused
 * by a checked one.
 */
package com.solsadex.destroyLTEnOHapDd3;

import java.util.Date;

public class GenerateVIVOForMDFive {
    /**
     * Builds a new Date on each call, holding the time at which it was created.
     */
    Date dateForStart() {
        return new Date();
    }

    public static void greetBind(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCalculate(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDelete(String[] args) {
        System.out.println("Hello");
    }

    public static void greetShare(String[] args) {
        System.out.println("Hello");
    }

    public static void greetShow(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUnzip(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reading the clock once more in the else-if means a value equal to before at the first check
     * can still be followed by the forward message if the tick changes in between.
     */
    void checkClockSelect() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations, from 0 to 9, with no effect outside the method.
     */
    void spinCompress() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinResume() {
        for(int i=0; i<10; i++) {
        }
    }

    void throwWrappedCompress() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJump() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedPurchase() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedStop() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The original Exception is kept as the cause, so callers can retrieve its message "Failed"
     * after catching the RuntimeException.
     */
    void throwWrappedToast() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
