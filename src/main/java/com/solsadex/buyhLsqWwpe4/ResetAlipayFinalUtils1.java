/*
 * Holds independent helpers that share no fields and never call one another, so no call order
 * matters. The date getters each build a new Date holding the current time. The static greeters
 * print a fixed line to standard output. The clock probes compare readings of
 * System.currentTimeMillis and print which way time moved. The spin methods run an empty ten-pass
 * loop, and the throwWrapped methods raise a checked Exception and rethrow it wrapped in a
 * RuntimeException, so they never return normally.
 */
package com.solsadex.buyhLsqWwpe4;

import java.util.Date;

public class ResetAlipayFinalUtils1 {
    /**
     * Each call allocates a separate Date stamped when it is constructed, so a caller that mutates
     * one result does not affect any other result.
     */
    Date dateForClose() {
        return new Date();
    }

    Date dateForGet() {
        return new Date();
    }

    Date dateForReload() {
        return new Date();
    }

    Date dateForRestart() {
        return new Date();
    }

    Date dateForResume() {
        return new Date();
    }

    /**
     * The args array is never read, so null or an empty array is accepted, and no instance is
     * needed to call this.
     */
    public static void greetAuto(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMeasured(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMiss(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRelease(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRequest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each condition takes its own reading. With before at 1000, if the first comparison reads
     * 1000 and the else-if then reads 1001, the forward line prints even though the clock had not
     * yet moved at the first check. A backward wall-clock adjustment between reads can select the
     * first branch.
     */
    void checkClockCompress() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEnd() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEndAlt() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGlobal() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLog() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWith() {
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
     * The counter goes from 0 to 9 with an empty body, so the loop changes nothing outside the
     * method.
     */
    void spinJump() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinPurchase() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinStop() {
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * The checked Exception is caught at once and wrapped, so the method needs no throws clause.
     * Callers receive a RuntimeException whose getCause() is the inner Exception with message
     * "Failed".
     */
    void throwWrappedFetch() {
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

    void throwWrappedStart() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
