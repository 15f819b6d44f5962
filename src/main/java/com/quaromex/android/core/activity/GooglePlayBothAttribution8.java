/*
 * Provides stateless helpers that can be called in any order. Static methods print "Hello",
 * ignoring their arguments. Instance methods return the current time as a new Date, compare a
 * saved clock value with later reads and print one of three messages, throw an unchecked exception
 * wrapping a checked one, or run a ten-step loop with an empty body. No field or shared data links
 * any of them.
 */
package com.quaromex.android.core.activity;

import java.util.Date;

public class GooglePlayBothAttribution8 {

	/**
	 * The args array is unused; each call prints one "Hello" line to standard output.
	 */
	public static
	void printCompressGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printMatchAltBanner(String[] args) {
		System.out.println("Hello");
	}


	/**
	 * The checked Exception is thrown and caught at once so it can leave as a RuntimeException;
	 * callers need no throws clause and can read the cause.
	 */
	void throwCalculateFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	/**
	 * Example: a saved value of 5000 and a second read of 4999 print "Time travelling"; a second
	 * read of 5000 leads to a third read, where 5000 prints "stood still" and 5001 prints "moving
	 * forward".
	 */
	void checkClockDo() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	void throwFetchFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	/**
	 * Returns a Date object, not a millisecond count; use getTime() on it to get the long value.
	 */
	Date getLoadTime() {
		return new Date();
	}


	void throwMinFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date getNewDate() {
		return new Date();
	}


	void throwPurchaseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwRestartFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClockSelect() {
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
	 * Same comparison as checkClockSelect; the two can be called in either order with identical
	 * behavior.
	 */
	void checkClockSelectAlt() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkClockStart() {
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


	void checkClockStop() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	void throwTestFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClockUnzip() {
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
	 * Ten iterations with an empty body; nothing is computed or returned.
	 */
	void idleDelete() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	void idleJump() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	void idleMine() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	void idleNew() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	void idleOpen() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	void idleRelease() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}


	/**
	 * Last idle method: counts from 0 to 9 and returns with no effect on state.
	 */
	void idleSkip() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}

	}
