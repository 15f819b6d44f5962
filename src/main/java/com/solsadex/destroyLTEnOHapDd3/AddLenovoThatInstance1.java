/*
 * Bundles stateless utility methods that share no fields. Date getters return a new Date for the
 * present moment, and static greeters print one fixed line. Clock probes read
 * System.currentTimeMillis several times and print whether time went back, stood still or
 * advanced. Spin methods loop ten times over an empty body, and throwWrapped methods wrap a
 * checked Exception in a RuntimeException and throw it. Nothing here depends on a prior call.
 */
package com.solsadex.destroyLTEnOHapDd3;

import java.util.Date;

public class AddLenovoThatInstance1 {
    /**
     * Every getter in this group builds its Date at call time, so two calls made a millisecond
     * apart return objects differing by about one millisecond.
     */
    Date dateForBind() {
        return new Date();
    }

    Date dateForDong() {
        return new Date();
    }

    Date dateForEnd() {
        return new Date();
    }

    Date dateForGet() {
        return new Date();
    }

    Date dateForModify() {
        return new Date();
    }

    Date dateForModifyAlt() {
        return new Date();
    }

    Date dateForReset() {
        return new Date();
    }

    /**
     * Being static with an unused array parameter, this can be invoked without an instance and
     * with null, and it always prints the same line.
     */
    public static void greetAttack(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEncrypt(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGet(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMin(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNew(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSave(String[] args) {
        System.out.println("Hello");
    }

    public static void greetShare(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStop(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Example: if before is 5000 and the first comparison reads 5002, the first condition is
     * false. The else-if reads again, say 5003, which is not equal to 5000, so the forward message
     * prints.
     */
    void checkClockAttack() {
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

    void checkClockLaunch() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis()<before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStart() {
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
     * The loop variable is local and discarded, so repeated calls have no cumulative effect.
     */
    void spinManage() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinMin() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinRestart() {
        for(int i=0; i<10; i++) {
        }
    }

    void spinSave() {
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * Wrapping lets a checked failure pass through a method with no throws clause; the cause chain
     * keeps the inner Exception.
     */
    void throwWrappedJump() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedLog() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedModify() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedQuery() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedRelease() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedReload() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedReset() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The catch block runs on every call because the try block throws unconditionally, so this
     * method can never complete normally.
     */
    void throwWrappedRestart() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
