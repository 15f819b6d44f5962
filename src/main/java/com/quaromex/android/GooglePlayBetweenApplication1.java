/*
 * Independent helpers with no fields: clock checks that print which way time seemed to move, empty
 * ten-step loops, methods that always throw an unchecked exception, current-Date factories, and
 * static methods that print "Hello". None of them calls another, so order does not matter.
 */
package com.quaromex.android;

import java.util.Date;

public class GooglePlayBetweenApplication1 {
    /**
     * Compares a start time against new clock reads. Less means the wall clock was set back, equal
     * means no millisecond passed, and greater is the usual case.
     */
    void autoClockCheck(){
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
     * Builds the Date when called, so it reflects the current time, not the time the object was
     * created.
     */
    Date detachCurrentDate(){
        Date test = new Date();
        return test;
    }

    /**
     * The loop runs i through 0..9 with nothing in the body, so it ends with no side effect.
     */
    void startLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    void matchClockCheck(){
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
     * Wraps the checked Exception in a RuntimeException; the original stays reachable via
     * getCause.
     */
    void destroyFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, like destroyFailure, with the message "Failed" on the cause.
     */
    void buyFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void attachFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same check as autoClockCheck; on a fast machine the equal branch is common because reads in
     * one millisecond match.
     */
    void getClockCheck(){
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
     * args is never read, so null or an empty array both just print "Hello".
     */
    public static void multiGreeting(String[] args){
        String test = "Hello";
        System.out.println(test);
    }

    /**
     * Ten empty iterations, the same as startLoop.
     */
    void unzipSpin(){
        for(int i = 0; i<10;i++){
        }
    }

    void encryptLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    void hideClockCheck(){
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
     * A new Date on each call; callers may change it without touching other results.
     */
    Date testCurrentDate(){
        Date test = new Date();
        return test;
    }

    void skipClockCheck(){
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
     * Throws a RuntimeException on every call; nothing after the catch is reachable.
     */
    void launchFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void saveLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    /**
     * Each branch prints exactly one line.
     */
    void obtainClockCheck(){
        long timeStart = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void purchaseLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    void unzipLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    /**
     * Same comparison again, with its own start read.
     */
    void startClockCheck(){
        long timeStart = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void restartClockCheck(){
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
     * Static, so it can be called without an instance; output is the single line "Hello".
     */
    public static void matchGreeting(String[] args){
        String test = "Hello";
        System.out.println(test);
    }

    public static void requestGreeting(String[] args){
        String test = "Hello";
        System.out.println(test);
    }

    void shareLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    void obtainLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    /**
     * A caller catching Exception will also catch this RuntimeException.
     */
    void uploadFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void compressLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    /**
     * The same output as multiGreeting.
     */
    public static void resumeGreeting(String[] args){
        String test = "Hello";
        System.out.println(test);
    }

    public static void doGreeting(String[] args){
        String test1 = "Hello";
        System.out.println(test1);
    }

    public static void selectGreeting(String[] args){
        String test2 = "Hello";
        System.out.println(test2);
    }

    /**
     * Only the local's name differs from the other greeting printers.
     */
    public static void matchHello(String[] args){
        String test3 = "Hello";
        System.out.println(test3);
    }
}
