/*
 * Provides independent helpers with no fields, so each method can be called alone and in any
 * order. They print a fixed greeting, classify the direction of the system clock, return the
 * current time as a Date, throw a wrapped exception, or loop ten times doing nothing.
 */
package com.quaromex.android.core.activity;

import java.util.Date;

public class BankOneActivity1 {

	/**
	 * The args parameter is ignored; the output is always "Hello" plus the line separator.
	 */
	public static
	void printBuyGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printMatchGreeting(String[] args) {
		System.out.println("Hello");
	}


	void checkClockBuy() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	void throwDeleteFailure() {
		// Throwing and then catching in the same method only serves to rethrow as
		// RuntimeException, so callers get an unchecked exception whose cause is the "Failed"
		// Exception.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwDoFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwGenerateFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClockHide() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	/**
	 * The Date takes its value from the clock when it is constructed, so two calls in the same
	 * millisecond return equal but distinct objects.
	 */
	Date getLogDate() {
		return new Date();
	}


	Date getMaxDate() {
		return new Date();
	}


	void throwMaxFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date getMinDate() {
		return new Date();
	}


	void throwMultiFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date getReloadDate() {
		return new Date();
	}


	void checkClockReset() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	void throwStopFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	/**
	 * Loops with i from 0 to 9 and an empty body; the method returns nothing.
	 */
	void idleMax() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}

	}
