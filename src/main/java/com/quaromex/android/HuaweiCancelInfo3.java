/*
 * Fields-free helpers. Six near-identical clock checks print which of three orderings they saw
 * between a start time and fresh clock reads. Two methods return the current Date, one loops ten
 * times doing nothing, one always throws an unchecked exception, and two static methods print
 * "Hello".
 */
package com.quaromex.android;

import java.util.Date;

public class HuaweiCancelInfo3 {
    /**
     * Up to three clock reads. With start 500 and reads 499 and 500, the first test prints the
     * time-travel message, because the clock went back between calls.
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
     * Same logic as autoClockCheck with a separate start time.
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
     * Each call allocates a new Date set to the current millisecond.
     */
    Date newCurrentDate(){
        Date test = new Date();
        return test;
    }

    void missClockCheck(){
        long timeStart = System.currentTimeMillis();
        if(System.currentTimeMillis()<timeStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==timeStart){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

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

    Date multiCurrentDate(){
        Date test = new Date();
        return test;
    }

    /**
     * Runs i from 0 to 9 with an empty body, then returns.
     */
    void requestLoop(){
        for(int i = 0; i<10;i++){
        }
    }

    /**
     * Every call ends in a RuntimeException whose cause is an Exception with the message "Failed".
     */
    void multiFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The same three-way check under another name; output depends only on the clock.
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

    /**
     * Ignores args and prints "Hello" followed by a line break.
     */
    public static void addGreeting(String[] args){
        String test1 = "Hello";
        System.out.println(test1);
    }

    /**
     * Same as addGreeting apart from the local's name.
     */
    public static void switchGreeting(String[] args){
        String test2 = "Hello";
        System.out.println(test2);
    }
}
