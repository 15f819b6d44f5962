/*
 * Groups helpers with no fields: two static methods that print a greeting line, methods that each
 * return a new Date for the current moment, two methods that end by throwing an unchecked
 * exception, and empty counted loops. The calls share no state.
 */
package com.lanretor.expose.common;

import java.util.Date;

public class AppsflyerThirdConfig4 {
    public static void missHello(String[] args) {
        System.out.println("Hello");
    }
    public static void modifyHello(String[] args) {
        System.out.println("Hello");
    }
    Date compressDate() {
        return new Date();
    }
    void globalFailed() {
        try {

            // Throwing inside try and catching it at once lets the method raise an unchecked
            // exception without declaring throws Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void launchFailed() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date resumeDate() {
        return new Date();
    }
    Date shareDate() {
        return new Date();
    }
    Date startDate() {
        return new Date();
    }
    void encryptLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void missLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void queryLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
