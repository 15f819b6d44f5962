/*
 * Stateless helpers in four kinds: methods returning a new current Date, clock checks that print
 * one of three lines, empty ten-step loops, and methods that always throw a wrapped exception.
 * Static methods print "Hello". No field is shared and no method calls another, so each call
 * stands alone.
 */
package com.quaromex.android;

import java.util.Date;

public class MessengerLastInfo2 {
    /**
     * Allocates a Date holding the current time; two calls within one millisecond give equal but
     * separate objects.
     */
    Date enableCurrentDate(){
        Date test = new Date();
        return test;
    }

    /**
     * Reads a start time, then compares it to fresh reads. Less points to a clock set back, equal
     * means under a millisecond passed, and greater means time moved on.
     */
    void loadClockCheck(){
        long timeStart = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Catches its own checked Exception and rethrows it unchecked, so every call throws.
     */
    void maxFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * i runs from 0 to 9; the body is empty.
     */
    void obtainLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    /**
     * A new Date per call.
     */
    Date buyCurrentDate(){
        Date test = new Date();
        return test;
    }

    Date openCurrentDate(){
        Date test = new Date();
        return test;
    }

    Date searchCurrentDate(){
        Date test = new Date();
        return test;
    }

    /**
     * Same empty loop as obtainLoop.
     */
    void reloadLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    /**
     * Same three-way clock check with its own local start.
     */
    void purchaseClockCheck(){
        long timeStart = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void endLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    /**
     * Returns the time at the call as a Date.
     */
    Date launchCurrentDate(){
        Date test = new Date();
        return test;
    }

    Date destroyCurrentDate(){
        Date test = new Date();
        return test;
    }

    void enableLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    /**
     * Each call throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    void launchFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other Date methods despite the shorter name.
     */
    Date searchNow(){
        Date test = new Date();
        return test;
    }

    void maxLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    /**
     * The RuntimeException carries the inner Exception as its cause.
     */
    void showFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Output depends only on the clock, not on any prior call.
     */
    void detachClockCheck(){
        long timeStart = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date showCurrentDate(){
        Date test = new Date();
        return test;
    }

    /**
     * One printed line per call.
     */
    void enableClockCheck(){
        long timeStart = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as loadClockCheck.
     */
    void calculateClockCheck(){
        long timeStart = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date at call time.
     */
    Date globalCurrentDate(){
        Date test = new Date();
        return test;
    }

    void uploadClockCheck(){
        long timeStart = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same check again with a separate start read.
     */
    void openClockCheck(){
        long timeStart = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException.
     */
    void openFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args; prints "Hello".
     */
    public static void fetchGreeting(String[] args){
        String test1 = "Hello";
        System.out.println(test1);
    }

    public static void detachGreeting(String[] args){
        String test2 = "Hello";
        System.out.println(test2);
    }

    public static void saveGreeting(String[] args){
        String test3 = "Hello";
        System.out.println(test3);
    }

    /**
     * Same output as fetchGreeting.
     */
    public static void detachHello(String[] args){
        String test4 = "Hello";
        System.out.println(test4);
    }

    public static void selectGreeting(String[] args){
        String test5 = "Hello";
        System.out.println(test5);
    }

    /**
     * Prints "Hello" once; only the local's name differs from the others.
     */
    public static void selectHello(String[] args){
        String test6 = "Hello";
        System.out.println(test6);
    }
}
