/*
 * Standalone methods holding no state: empty ten-step loops, methods that always throw a
 * RuntimeException wrapping "Failed", methods returning a new current Date, one static Hello
 * printer, and two identical clock comparisons. None of them calls another.
 */
package com.lanretor.expose.stop;

import java.util.Date;

public class RequestAttribution {
    /**
     * An empty loop of ten iterations. Its only cost is the counting itself.
     */
    void idleLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Throws every time. The thrown RuntimeException keeps the original "Failed" Exception as its
     * cause.
     */
    void raiseAttach() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call; nothing is cached between calls.
     */
    Date detachDate() {
        return new Date();
    }

    void resetDelay() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void raiseNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateStamp() {
        return new Date();
    }

    void useDelay() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date globalStamp() {
        return new Date();
    }

    /**
     * If the two reads return 5000 and 5002, the else branch prints the forward message. The equal
     * case needs both reads in the same millisecond.
     */
    void logClock() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRequest() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as logClock: two clock reads, three possible messages.
     */
    void compareClock() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void showDelay() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void raiseSearch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date globalDate() {
        return new Date();
    }
}
