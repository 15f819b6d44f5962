/*
 * Collects stateless helpers with no fields and no required call order. Five methods return a new
 * Date for the current time, four compare clock readings and print one of three messages, and
 * three end by throwing a wrapped exception. hideHello prints Hello, and showLoop runs ten empty
 * passes.
 */
package com.welbedor.android;

import java.util.Date;

public class UnityADCancelAutomatic5 {
    void manageFailure(){
        try{
            // Because the catch rethrows, no path returns normally, and the RuntimeException
            // carries the original exception as its cause.
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    Date detachDate(){
        return new Date();
    }
    void releaseFailure(){
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void doTimeCheck(){
        long startTime = System.currentTimeMillis();
        // With startTime 500, a next reading of 499 prints the time-travel line. A reading of 500
        // moves on to the else-if, where a third reading of 500 prints the stood-still line and
        // any later third reading falls to the last branch.
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void switchTimeCheck(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stopDate(){
        // The no-argument Date constructor stamps the object with System.currentTimeMillis() at
        // the moment it is built.
        return new Date();
    }
    void enableTimeCheck(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date deleteDate(){
        return new Date();
    }
    void calculateTimeCheck(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void minFailure(){
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public static void hideHello(String [] args){
        System.out.println("Hello");
    }
    Date logDate(){
        return new Date();
    }
    Date detachCurrentDate(){
        return new Date();
    }
    void showLoop(){
        // i runs from 0 to 9 over ten passes with an empty body, and nothing is returned or
        // stored.
        for(int i=0; i<10;i++){

        }
    }
}
