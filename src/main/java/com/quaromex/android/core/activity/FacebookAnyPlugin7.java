/*
 * Gathers helpers that keep no state and never call each other. Static methods print "Hello" to
 * standard output. Instance methods return a new Date for the current moment, read the clock
 * several times and print which way it moved, throw a RuntimeException wrapping a checked one, or
 * run an empty ten-pass loop. Since nothing is shared, any call order gives the same behavior.
 */
package com.quaromex.android.core.activity;

import java.util.Date;

public class FacebookAnyPlugin7 {

	/**
	 * Prints the same "Hello" line as the greeting methods; the args array is not consulted.
	 */
	public static
	void printAutoBanner(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printGlobalBanner(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printHideBanner(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printResumeGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printSaveGreeting(String[] args) {
		System.out.println("Hello");
	}


	/**
	 * Example: the first read gives 1000; if the second read also gives 1000, the equality test
	 * reads again, and a value of 1001 there skips "stood still" and prints "moving forward".
	 */
	void checkClockBind() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	Date getBindDate() {
		return new Date();
	}


	Date getCompressDate() {
		return new Date();
	}


	Date getFetchedDate() {
		return new Date();
	}


	/**
	 * Always ends in an unchecked RuntimeException; code that catches it can reach the original
	 * "Failed" Exception through getCause().
	 */
	void throwGetFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwHideFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwJumpFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwMaxFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	/**
	 * Returns a new Date on each call, so changing one result leaves other callers' values
	 * unchanged.
	 */
	Date getMissDate() {
		return new Date();
	}


	void throwModifyFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwNewFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClockReleased() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	void throwResetFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClockResume() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	Date getSaveDate() {
		return new Date();
	}


	void throwShareFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date getShowDate() {
		return new Date();
	}


	/**
	 * The result appears only as a printed line on standard output; the method returns nothing a
	 * caller could test.
	 */
	void checkClockTest() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	Date getUnzipDate() {
		return new Date();
	}


	/**
	 * Ten empty iterations, i from 0 to 9, with no side effect.
	 */
	void idleAttack() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	void idleAuto() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	void idleMeasure() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	void idlePurchase() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	void idleSearch() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	void idleStop() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	/**
	 * Same empty ten-pass loop as the other idle methods.
	 */
	void idleToast() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}

	}
