/*
 * Holds standalone helpers with no fields and no shared state, so they can be called in any order.
 * Static methods print a fixed line to standard output. Instance methods return a fresh Date for
 * the current moment, compare clock reads and print the result, throw an unchecked exception, or
 * run an empty ten-step loop.
 */
package com.quaromex.android.core.activity;

import java.util.Date;

public class AlipayThisInstance1 {

	/**
	 * The args array is never read, so null, an empty array or any contents all print the same
	 * single line.
	 */
	public static
	void printJumpGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printUploadGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printUploadBanner(String[] args) {
		System.out.println("Hello");
	}


	void throwCalculateFailure() {
		// The checked Exception is caught right away and wrapped in a RuntimeException, so the
		// method needs no throws clause; every call ends by throwing, with the "Failed" Exception
		// available through getCause().
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwCloseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwDetachFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date getFetchDate() {
		// Each call builds a new mutable Date set to the current time in milliseconds, so a caller
		// may change the result without affecting values returned to others.
		return new Date();
	}


	Date getHideDate() {
		return new Date();
	}


	Date getHiddenDate() {
		return new Date();
	}


	void throwLoadFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClockMeasure() {
		// Later comparisons read the clock again rather than reusing this value: if the second
		// read equals the first, the equality test makes a third read, which may have moved on and
		// send control to the last branch.
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkClockMiss() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	void throwMultiFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date getOpenDate() {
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


	void throwSaveFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date getSelectDate() {
		return new Date();
	}


	Date getUnzipDate() {
		return new Date();
	}


	void idleJump() {
		// Counts i from 0 to 9 with an empty body; nothing is stored or returned.
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	void idlePurchase() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	void idleReset() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	void idleToast() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	/**
	 * Same empty ten-step loop as the other idle methods; the call has no result.
	 */
	void idleUpload() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}

	}
