/*
 * Stateless helpers: four methods throw a wrapped exception, several clock checks print one of
 * three messages, five return the current Date, two run empty loops, and a group of static methods
 * print "Hello". None of them reads or writes shared data, so they can be called in any order or
 * from any thread.
 */
package com.quaromex.android;

import java.util.Date;

public class LinkedInNotChecker1 {
    /**
     * The inner throw is caught right away, so the only exception that leaves the method is the
     * RuntimeException wrapper.
     */
    void autoFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow; the stack trace shows the original Exception as "Caused by".
     */
    void attackFailure(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date on each call, set to the time of the call.
     */
    Date closeCurrentDate(){
        Date test = new Date();
        return test;
    }

    void buyFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void getFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Start time first, then one or two more reads. The middle test only runs if the first is
     * false, so at most three reads happen.
     */
    void logClockCheck(){
        long timeStart = System.currentTimeMillis();
        // Only true if the system clock is adjusted backwards between reads.
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date maxCurrentDate(){
        Date test = new Date();
        return test;
    }

    /**
     * Same check; prints exactly one of the three lines.
     */
    void measureClockCheck(){
        long timeStart = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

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
     * A static method, so no instance is needed; args may be null because it is never touched.
     */
    public static void attackGreeting(String[] args){
        String test = "Hello";
        System.out.println(test);
    }

    /**
     * Independent of openClockCheck; each keeps its own local start.
     */
    void openTimeCheck(){
        long timeStart = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void requestClockCheck(){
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
     * Returns a new Date; the caller owns it, and changing it affects no other result.
     */
    Date detachCurrentDate(){
        Date test = new Date();
        return test;
    }

    Date saveCurrentDate(){
        Date test = new Date();
        return test;
    }

    /**
     * Always throws; any code after a call to it will not run unless the exception is caught.
     */
    void toastFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" once per call.
     */
    public static void releaseGreeting(String[] args){
        String test = "Hello";
        System.out.println(test);
    }

    public static void restartGreeting(String[] args){
        String test1 = "Hello";
        System.out.println(test1);
    }

    public static void fetchGreeting(String[] args){
        String test2 = "Hello";
        System.out.println(test2);
    }

    public static void attachGreeting(String[] args){
        String test3 = "Hello";
        System.out.println(test3);
    }

    /**
     * Ten empty steps, then return.
     */
    void newLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    /**
     * The same output as the other greeting printers.
     */
    public static void matchGreeting(String[] args){
        String test6 = "Hello";
        System.out.println(test6);
    }

    /**
     * Same empty ten-step loop as newLoop.
     */
    void testLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    public static void modifyGreeting(String[] args){
        String test8 = "Hello";
        System.out.println(test8);
    }

    public static void logGreeting(String[] args){
        String test9 = "Hello";
        System.out.println(test9);
    }

    public static void openGreeting(String[] args){
        String test10 = "Hello";
        System.out.println(test10);
    }

    public static void openHello(String[] args){
        String test11 = "Hello";
        System.out.println(test11);
    }

    /**
     * Like the other Date methods, the value is taken at call time.
     */
    Date withCurrentDate(){
        Date test = new Date();
        return test;
    }
}
