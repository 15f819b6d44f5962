/*
 * Groups independent helpers with no fields, so calls share no data and may come in any order.
 * Static methods print a fixed "Hello" line. Instance methods either return a fresh Date for the
 * current time, read the clock up to three times and print whether it went backwards, stood still
 * or moved forward, throw a RuntimeException wrapping a checked Exception, or loop ten times with
 * an empty body. No method calls another or uses its parameters.
 */
package com.quaromex.android.core.activity;

import java.util.Date;

public class GMailOrderToLogic2 {

	/**
	 * Writes "Hello" and a line separator to System.out; args is never read, so any array, or
	 * null, gives the same output.
	 */
	public static
	void printBindGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printCloseGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printDeleteGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printMatchGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printModifyBanner(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printObtainBanner(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printRequestGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printShareGreeting(String[] args) {
		System.out.println("Hello");
	}


	public static
	void printShowGreeting(String[] args) {
		System.out.println("Hello");
	}


	/**
	 * The stored value is compared against new clock reads rather than a single second sample, so
	 * which message prints depends on how the clock moves across up to three reads within one
	 * call.
	 */
	void checkClockAdd() {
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
	 * Rethrowing as RuntimeException keeps the signature free of checked exceptions; the "Failed"
	 * Exception stays attached as the cause.
	 */
	void throwBindFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	/**
	 * Creates a Date from the current system time on every call; the returned object is new and
	 * mutable, and holding on to it does not update it.
	 */
	Date getCalculateDate() {
		return new Date();
	}


	void checkClockClose() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	Date getDetachDate() {
		return new Date();
	}


	void checkClockEnable() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	void throwHiderFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date getLoadDate() {
		return new Date();
	}


	/**
	 * Prints exactly one of the three messages per call; nothing is returned or kept.
	 */
	void checkClockLog() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkClockMax() {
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
	 * Every call throws; no path returns normally, so code after a call to this method in the same
	 * block does not run.
	 */
	void throwMeasureFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwObtainFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwResetFailure() {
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


	/**
	 * A new Date for the moment of the call; successive calls give values that follow the system
	 * clock.
	 */
	Date getResumeDate() {
		return new Date();
	}


	void throwSaveFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClockShow() {
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == currentTimeMillis){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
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
	 * Uses the same three-way comparison of repeated clock reads as the other checkClock methods.
	 */
	void checkClockWith() {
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
	 * Iterates i from 0 to 9 with no body and returns nothing.
	 */
	void idleMulti() {
		for (int i = 0 ; i< 10 ;i++) {
		}
	}

	}
