/*
 * Contains independent helpers with no shared state: getters that return the current time as new
 * Date objects, static greeters printing one line, clock probes that classify how successive
 * System.currentTimeMillis readings compare, empty ten-pass loops, and throwWrapped methods that
 * never return. The date getters are split into two groups in the class, but every one behaves the
 * same way.
 */
package com.solsadex.destroyLTEnOHapDd3;

import java.util.Date;

public class DeleteLinkedInAfterProperty1 {
    /**
     * The Date is created inside the call, so its value is the time of this call and not of object
     * creation.
     */
    Date dateForDelete() {
        return new Date();
    }

    /**
     * Output goes to System.out regardless of the args contents, including when args is null.
     */
    public static void greetBuy(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPurchase(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The standing-still message means the first two readings matched, which happens whenever both
     * fall inside the same millisecond tick of the wall clock.
     */
    void checkClockClose() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEncrypt() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLoad() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLoadAlt() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSearch() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockUnzip() {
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
     * Returns a separate object on each call, so mutating the result through setTime does not
     * change later results.
     */
    Date dateForNew() {
        return new Date();
    }

    Date dateForNewAlt() {
        return new Date();
    }

    Date dateForSearch() {
        return new Date();
    }

    /**
     * Counts 0 through 9 with nothing in the body, so the method returns without side effects.
     */
    void spinCompress() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinDo() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinEnable() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinLog() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinMeasure() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinMin() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinOpen() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinQuery() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinReload() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinShow() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinStop() {
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * The thrown RuntimeException carries the checked Exception as its cause, so
     * getCause().getMessage() yields "Failed".
     */
    void throwWrappedGenerate() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSave() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSaveAlt() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Any call site must expect a RuntimeException, since the try block throws on every call and
     * the catch always rethrows.
     */
    void throwWrappedTest() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
