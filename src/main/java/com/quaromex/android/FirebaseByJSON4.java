/*
 * Small routines that share no state and call nothing else here: clock checks that print a
 * message, empty counting loops, methods that throw a wrapped exception, current-Date factories,
 * and static "Hello" printers. Any of them can be called in any order.
 */
package com.quaromex.android;

import java.util.Date;

public class FirebaseByJSON4 {
    /**
     * Takes a start time, then reads the clock again for each test. With a start of 1000 and later
     * reads of 1000 and then 1001, the first test fails, the second sees 1001 and so does not
     * match, and the forward message prints.
     */
    void saveClockCheck(){
        long timeStart = System.currentTimeMillis();
        // True only if the wall clock is set back between the two reads, because currentTimeMillis
        // follows system time and can step backwards.
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void detachLoop(){
        // Counts i from 0 to 9 with an empty body and returns with no visible effect.
        for(int i = 0; i<10;i++){
        }
    }

    void endLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    void bindFailure(){
        // The checked Exception is caught at once and rethrown as a RuntimeException with it as
        // the cause, so every call fails unchecked and callers need no throws clause.
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same catch-and-wrap as bindFailure; every call ends in a RuntimeException.
     */
    void searchFailure(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as saveClockCheck, with its own local start time.
     */
    void doClockCheck(){
        long timeStart = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void encryptLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    void witherFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void modifyClockCheck(){
        long timeStart = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void openLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    /**
     * Returns a new Date holding the moment of the call, so each call gives a separate object.
     */
    Date maxCurrentDate(){
        Date test = new Date();
        return test;
    }

    Date jumpCurrentDate(){
        Date test = new Date();
        return test;
    }

    /**
     * Static and shaped like a main method but named otherwise, so the JVM does not start it; args
     * is ignored and "Hello" prints once.
     */
    public static void loadGreeting(String[] args){
        String test1 = "Hello";
        System.out.println(test1);
    }

    public static void bindGreeting(String[] args){
        String test2 = "Hello";
        System.out.println(test2);
    }

    public static void uploadHello(String[] args){
        String test3 = "Hello";
        System.out.println(test3);
    }

    public static void uploadGreeting(String[] args){
        String test4 = "Hello";
        System.out.println(test4);
    }
}
