/*
 * Members that each do one self-contained thing: print a fixed greeting, return a new Date,
 * compare clock readings and print the outcome, throw a wrapped exception, or run an empty
 * counting loop. There are no fields, so the members share no state and can be called in any
 * order.
 */
package unnamed;

import java.util.Date;

public class SampleDiagnostics {

	/**
	 * Prints "Hello" once; arg is never read and may be null.
	 */
	public static void sayHello1(String arg[]) {
		System.out.println("Hello");
	}

	/**
	 * Output is the same as sayHello1, and arg is ignored here too.
	 */
	public static void sayHello2(String arg[]) {
		System.out.println("Hello");
	}

	public static void sayHello3(String arg[]) {
		System.out.println("Hello");
	}

	public static void sayHello4(String arg[]) {
		System.out.println("Hello");
	}

	public static void sayHello5(String arg[]) {
		System.out.println("Hello");
	}

	public static void sayHello6(String arg[]) {
		System.out.println("Hello");
	}

	public static void sayHello7(String arg[]) {
		System.out.println("Hello");
	}

	public static void sayHello8(String arg[]) {
		System.out.println("Hello");
	}

	/**
	 * Each call returns a new Date holding the time of that call, so two calls can differ by a few
	 * milliseconds.
	 */
	public Date getCurrentDate(){
		return new Date();
	}

	/**
	 * Each condition reads the clock again rather than reusing one second reading. With time1 =
	 * 1000, a first check that reads 1000 is not less, and if the else-if then reads 1001 the
	 * equality fails too, so the last message prints.
	 */
	public void verifyClock1(){
		long time1 = System.currentTimeMillis();
		// Only a clock set backwards between the two reads reaches this first message.
		if(System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The check is the same three-way check as verifyClock1, with the same separate reading for
	 * each condition.
	 */
	public void verifyClock2(){
		long time1 = System.currentTimeMillis();
		if(System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void verifyClock3(){
		long time1 = System.currentTimeMillis();
		if(System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a new Date for the moment of the call, like getCurrentDate.
	 */
	public Date getDateNow(){
		return new Date();
	}

	public Date getDate(){
		return new Date();
	}

	/**
	 * Always ends by throwing an unchecked RuntimeException whose cause is the checked Exception
	 * "Failed". Callers need no throws clause and can reach the original through getCause.
	 */
	public void throwFailure1(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Throws the same wrapped failure as throwFailure1 on every call.
	 */
	public void throwFailure2(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The outcome depends on two separate clock reads after time1, as in verifyClock1.
	 */
	public void verifyClock4(){
		long time1 = System.currentTimeMillis();
		if(System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure3(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	public void throwFailure4(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	public void verifyClock5(){
		long time1 = System.currentTimeMillis();
		if(System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure5(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	public Date getTodayDate(){
		return new Date();
	}

	public void throwFailure6(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	public Date getSystemDate(){
		return new Date();
	}

	public void verifyClock6(){
		long time1 = System.currentTimeMillis();
		if(System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void verifyClock7(){
		long time1 = System.currentTimeMillis();
		if(System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void verifyClock8(){
		long time1 = System.currentTimeMillis();
		if(System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure7(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	public void verifyClock9(){
		long time1 = System.currentTimeMillis();
		if(System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure8(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	public void verifyClock10(){
		long time1 = System.currentTimeMillis();
		if(System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void verifyClock11(){
		long time1 = System.currentTimeMillis();
		if(System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getClockDate(){
		return new Date();
	}

	public Date getInstant(){
		return new Date();
	}

	public void throwFailure9(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body and returns nothing.
	 */
	public void spinLoop1(){
		for(int i = 0; i <10; i++){
			
		}
	}

	/**
	 * Ten empty iterations, as in spinLoop1.
	 */
	public void spinLoop2(){
		for(int i = 0; i <10; i++){
			
		}
	}

	public void spinLoop3(){
		for(int i = 0; i <10; i++){
			
		}
	}

	public void spinLoop4(){
		for(int i = 0; i <10; i++){
			
		}
	}

	/**
	 * The loop is the same empty ten-step loop as the other spin methods.
	 */
	public void spinLoop5(){
		for(int i = 0; i <10; i++){
			
		}
	}

}
