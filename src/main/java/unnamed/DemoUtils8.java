/*
 * Groups static and instance helpers that share no state. Twelve static methods each print Hello
 * to standard output and ignore their argument array, and several methods return a Date for the
 * moment of the call. The checkClock methods compare clock readings and print one of three
 * messages, the throwFailure methods always end by throwing an unchecked exception, and the spin
 * methods run an empty ten-step loop. No method calls another, so they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class DemoUtils8 {

	/**
	 * The args array is never read, so null or an empty array both just print Hello.
	 */
	public static void printHelloA(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same single print as printHelloA; every printHello method behaves identically.
	 */
	public static void printHelloB(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloC(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloD(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloE(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloF(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloG(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloH(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloI(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloJ(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloK(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloL(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date from the current clock, so two calls give distinct objects that
	 * may hold the same millisecond.
	 */
	public Date createDateA() {
		return new Date();
	}

	/**
	 * Reads the clock up to three times: once into now, once for the less-than test and, if that
	 * fails, once more for the equality test, so each branch compares now against a different
	 * reading; with now 1000, a second reading of 1000 and a third of 1001, both tests fail and
	 * the forward message prints.
	 */
	public void checkClockA() {
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis()<now) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis()==now) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same three-reading comparison and messages as checkClockA.
	 */
	public void checkClockB() {
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis()<now) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis()==now) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The checked Exception is thrown and caught in the same method and rethrown wrapped in a
	 * RuntimeException, so callers get an unchecked exception whose cause carries the message
	 * Failed and need no throws clause.
	 */
	public void throwFailureA() {
		try
		{
		throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void throwFailureB() {
		try
		{
		throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public Date createDateB() {
		return new Date();
	}

	public void checkClockC() {
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis()<now) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis()==now) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockD() {
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis()<now) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis()==now) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockE() {
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis()<now) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis()==now) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createDateC() {
		return new Date();
	}

	public void checkClockF() {
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis()<now) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis()==now) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createDateD() {
		return new Date();
	}

	public void checkClockG() {
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis()<now) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis()==now) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockH() {
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis()<now) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis()==now) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailureC() {
		try
		{
		throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public Date createDateE() {
		return new Date();
	}

	public void checkClockI() {
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis()<now) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis()==now) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createDateF() {
		return new Date();
	}

	/**
	 * Counts i from 0 to 9 with an empty body and returns nothing, so the only effect is the time
	 * the loop takes.
	 */
	public void spinA() {
		for(int i=0; i<10;i++) {
		}
	}

	public void spinB() {
		for(int i=0; i<10;i++) {
		}
	}

	public void spinC() {
		for(int i=0; i<10;i++) {
		}
	}

	public void spinD() {
		for(int i=0; i<10;i++) {
		}
	}

	public void spinE() {
		for(int i=0; i<10;i++) {
		}
	}

	public void spinF() {
		for(int i=0; i<10;i++) {
		}
	}

	public void spinG() {
		for(int i=0; i<10;i++) {
		}
	}

	public void spinH() {
		for(int i=0; i<10;i++) {
		}
	}

	public void spinI() {
		for(int i=0; i<10;i++) {
		}
	}

	/**
	 * Same empty ten-step loop as spinA.
	 */
	public void spinJ() {
		for(int i=0; i<10;i++) {
		}
	}

}
