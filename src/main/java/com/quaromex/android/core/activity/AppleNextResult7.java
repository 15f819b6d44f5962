/*
 * Collects stateless helpers that share nothing and need no call order. Static methods print a
 * fixed greeting. Instance methods return a new current Date, report how the clock moved between
 * reads, throw an unchecked exception, or spin an empty loop.
 */
package com.quaromex.android.core.activity;

import java.util.Date;

public class AppleNextResult7 {

	public static
	void printAutoGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printDetachGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printNewGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printNewerGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printShowGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printUseGreeting(String[] args) {
		System.out.println("Hello");
	}


	Date getDestroyDate() {
		return new Date();
	}


	void checkClockObtain() {
		// The first branch is reached only when the clock steps backwards between the first and
		// second read; normally the output is "Time stood still!" or "Ok, time still moving
		// forward".
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	void throwReloadFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClockRestart() {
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


	void throwUploadFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	/**
	 * Ten iterations with no body, then return; no state changes.
	 */
	void idleCalculate() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}

	}
