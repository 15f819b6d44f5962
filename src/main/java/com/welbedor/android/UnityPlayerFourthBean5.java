/*
 * Provides stateless helpers of five kinds with no fields and no call order between them. Eight
 * return a fresh Date for the current time, and seven static ones print Hello whatever args holds.
 * Six compare successive clock readings and print one of three messages, five throw a
 * RuntimeException wrapping a checked Exception, and five run ten empty loop passes.
 */
package com.welbedor.android;

import java.util.Date;

public class UnityPlayerFourthBean5 {
    Date releaseDate(){
        // Each call allocates a separate Date, so two calls never return the same object.
        return new Date();
    }
    void enableLoop(){
        // i goes from 0 to 9, and the test i<10 is checked eleven times, failing on the eleventh
        // when i is 10.
        for(int i=0; i<10;i++){

        }
    }
    void skipLoop(){
        for(int i=0; i<10;i++){

        }
    }
    Date launchDate(){
        return new Date();
    }
    public static void attachHello(String [] args){
        System.out.println("Hello");
    }
    Date withDate(){
        return new Date();
    }
    void restartTimeCheck(){
        // The method reads the clock at most three times: once for startTime and once for each
        // comparison it reaches. The else-if is reached only when the first comparison is false.
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void enableFailure(){
        try{
            // The local catch turns the checked exception into an unchecked one, so callers need
            // no try block or throws clause yet still receive an exception on every call.
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public static void closeHello(String [] args){
        // args may be null or empty because it is never read.
        System.out.println("Hello");
    }
    void manageFailure(){
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void hideTimeCheck(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date launchCurrentDate(){
        return new Date();
    }
    public static void fetchHello(String [] args){
        System.out.println("Hello");
    }
    void fetchLoop(){
        for(int i=0; i<10;i++){

        }
    }
    Date searchDate(){
        return new Date();
    }
    void bindFailure(){
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void buyLoop(){
        for(int i=0; i<10;i++){

        }
    }
    Date showDate(){
        return new Date();
    }
    void releaseFailure(){
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void destroyTimeCheck(){
        long startTime = System.currentTimeMillis();
        // If both reads fall in the same millisecond, the method reaches the else-if and reads the
        // clock once more. That third reading decides between the stood-still line and the last
        // branch.
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void matchHello(String [] args){
        System.out.println("Hello");
    }
    public static void deleteHello(String [] args){
        // Prints the same single Hello line as the other static helpers.
        System.out.println("Hello");
    }
    Date calculateDate(){
        return new Date();
    }
    void buyTimeCheck(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void restartLoop(){
        // There are ten empty passes, and the loop variable stays local to the loop.
        for(int i=0; i<10;i++){

        }
    }
    public static void attachGreeting(String [] args){
        // Prints Hello like the other static helpers and does not read the args array.
        System.out.println("Hello");
    }
    void encryptTimeCheck(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date skipDate(){
        // Returns a new Date built at call time, so repeated calls give non-decreasing times only
        // as far as the system clock does.
        return new Date();
    }
    void compressFailure(){
        try{
            // The cause chain keeps the message Failed, which is reachable through getCause() on
            // the thrown RuntimeException.
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void deleteTimeCheck(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void testHello(String [] args){
        // Writes Hello to standard output and ignores its argument.
        System.out.println("Hello");
    }
}
