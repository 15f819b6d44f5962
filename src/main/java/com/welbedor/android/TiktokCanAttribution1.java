/*
 * Groups stateless helpers that share no fields and need no call order. Three methods end by
 * throwing a RuntimeException that wraps a checked Exception, four run ten empty loop passes, and
 * three compare clock readings and print which way time moved. logHello prints Hello, and
 * fetchDate returns the current time.
 */
package com.welbedor.android;

import java.util.Date;

public class TiktokCanAttribution1 {
    void hideFailure(){
        try{
            // The exception is thrown and caught in the same method, so callers receive a
            // RuntimeException whose getCause() is this Exception with the message Failed.
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void encryptFailure(){
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void doLoop(){
        for(int i=0; i<10;i++){

        }
    }
    void enableLoop(){
        for(int i=0; i<10;i++){

        }
    }
    void attachTimeCheck(){
        long startTime = System.currentTimeMillis();
        // This comparison takes a fresh clock reading, not the value in startTime. If the two are
        // equal, the next test reads the clock yet again.
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void addLoop(){
        for(int i=0; i<10;i++){

        }
    }
    void stopFailure(){
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public static void logHello(String [] args){
        // args is never read, and the method prints Hello and a line separator to standard output.
        System.out.println("Hello");
    }
    void queryTimeCheck(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void destroyLoop(){
        for(int i=0; i<10;i++){

        }
    }
    void getTimeCheck(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date fetchDate(){
        // Each call returns a new Date, so a caller that changes it does not affect later results.
        return new Date();
    }
}
