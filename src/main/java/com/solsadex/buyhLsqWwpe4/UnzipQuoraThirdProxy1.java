/*
 * Provides unrelated stateless helpers: date getters returning the current time, static greeters
 * printing one line, clock probes that print how successive currentTimeMillis readings compare,
 * empty ten-pass loops, and methods that always throw a wrapped exception. None reads or sets
 * state, so they can be called in any order.
 */
package com.solsadex.buyhLsqWwpe4;

import java.util.Date;

public class UnzipQuoraThirdProxy1 {
    /**
     * A new Date is built on every call, so results from separate calls are distinct objects.
     */
    Date dateForDetach() {
        return new Date();
    }

    Date dateForOpen() {
        return new Date();
    }

    Date dateForStart() {
        return new Date();
    }

    public static void greetAuto(String[] args) {
        System.out.println("Hello");
    }

    public static void greetObtain(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStart(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The before reading is taken once, but each branch condition reads the clock again. Which
     * message prints therefore depends on up to three separate readings.
     */
    void checkClockMax() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockReload() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSave() {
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
     * The body is empty, so the ten iterations leave no result or side effect.
     */
    void spinDestroy() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinDestroyAlt() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinLaunch() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinManage() {
        for(int i=0; i<10; i++) {
        }
    }

    void throwWrappedMulti() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The checked Exception never escapes unwrapped. It travels as the cause of the
     * RuntimeException, with message "Failed".
     */
    void throwWrappedMultiAlt() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
