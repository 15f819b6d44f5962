/*
 * Holds only independent helpers with no fields, so no state is shared and no call order is
 * needed: the static methods print Hello and ignore their arguments, the clock-check methods
 * compare timestamps and print one of three messages, the loops run ten empty passes,
 * launchFailure ends by throwing an unchecked exception, and the Date methods return the current
 * time.
 */
package com.welbedor.android;

import java.util.Date;

public class SnapchatMoreLayout6 {
    public static void multiHello(String [] args){
        System.out.println("Hello");
    }
    void enableTimeCheck(){
        // startTime is read once, and each later condition reads the clock again, so the two tests
        // can see different times. For example, readings of 1000, 1000 and 1001 make the first
        // test false and the second false, so the last message prints.
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void attachHello(String [] args){
        System.out.println("Hello");
    }
    void enableLoop(){
        // The body is empty, so i counts from 0 to 9 over ten passes and the method returns with
        // nothing changed.
        for(int i=0; i<10;i++){

        }
    }
    void launchFailure(){
        try{
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so the method can only end by throwing and needs no throws clause.
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public static void endHello(String [] args){
        System.out.println("Hello");
    }
    void attachLoop(){
        for(int i=0; i<10;i++){

        }
    }
    void compressLoop(){
        for(int i=0; i<10;i++){

        }
    }
    public static void useHello(String [] args){
        System.out.println("Hello");
    }
    void unzipLoop(){
        for(int i=0; i<10;i++){

        }
    }
    void shareTimeCheck(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date closeDate(){
        // Each call builds a new Date holding the current time in milliseconds.
        return new Date();
    }
    public static void resetHello(String [] args){
        System.out.println("Hello");
    }
    void selectTimeCheck(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void withTimeCheck(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reloadLoop(){
        for(int i=0; i<10;i++){

        }
    }
    Date switchDate(){
        return new Date();
    }
}
