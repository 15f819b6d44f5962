/*
 * Collects stateless helpers that have no fields and no calls between them. Date getters return
 * the current time as new objects, and static greeters print one fixed line. Clock probes report
 * whether successive System.currentTimeMillis readings went back, stayed equal or advanced. Empty
 * counting loops return with no effect, and every throwWrapped method ends by throwing an
 * unchecked exception that carries a checked one as its cause.
 */
package com.solsadex.buyhLsqWwpe4;

import java.util.Date;

public class ResetChromeThirdExecutor1 {
    /**
     * The returned object is freshly allocated, so its time reflects the moment of this call
     * rather than any earlier one.
     */
    Date dateForEncrypt() {
        return new Date();
    }

    Date dateForReset() {
        return new Date();
    }

    Date dateForSkip() {
        return new Date();
    }

    /**
     * The parameter is ignored and the output is the same on every call, whatever array is passed.
     */
    public static void greetCompress(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFetch(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The equal case is common because two reads taken in quick succession usually fall within the
     * same millisecond. Only a wall-clock step backwards between reads reaches the first branch.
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

    void checkClockShare() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTest() {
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
     * The loop runs exactly ten times, from 0 through 9, and returns nothing.
     */
    void spinDelete() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinModify() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinMulti() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinSelect() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinShare() {
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * A caller that catches RuntimeException can unwrap the original checked Exception via
     * getCause(). The method has no path that returns.
     */
    void throwWrappedEnable() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFetchAlt() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGet() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedLoad() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other throwWrapped methods, this always ends by throwing, so any code placed after
     * a call to it in the same block will not run.
     */
    void throwWrappedToast() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
