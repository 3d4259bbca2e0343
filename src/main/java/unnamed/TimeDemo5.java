/*
 * Groups independent static and instance helpers that share no state: console printers,
 * current-time Date factories, methods that always throw, wall-clock ordering checks and empty
 * counting loops. No method calls another, so they can be invoked in any order and on any
 * instance. Each group repeats the same body under different names, so a change meant for one
 * behaviour has to be copied into every duplicate to keep them alike.
 */
package unnamed;

import java.util.Date;

public class TimeDemo5{
    /**
     * Prints Hello and a line separator to standard output. The args array is never read, so null
     * or empty input is accepted. The nine methods below are identical.
     */
    public static void printHelloOne(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloFour(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloFive(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloSix(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloSeven(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloEight(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloNine(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloTen(String[] args){
        System.out.println("Hello");
    }
    /**
     * Returns a new Date set to the current wall-clock time at the moment of the call. Two calls
     * give distinct objects whose times can differ, and the same holds for each other Date getter
     * here.
     */
    public Date getCurrentDate() {
        Date date = new Date();
        return date;
    }
    public Date getNowDate() {
        Date date = new Date();
        return date;
    }
    public Date getTimestampDate() {
        Date date = new Date();
        return date;
    }
    /**
     * Never returns normally. The checked Exception with message Failed is caught at once and
     * rethrown as an unchecked RuntimeException whose cause is that Exception, so callers need no
     * throws clause and can reach the original through getCause. The other throw methods behave
     * the same.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateValue() {
        Date date = new Date();
        return date;
    }
    public Date getSystemDate() {
        Date date = new Date();
        return date;
    }
    /**
     * Reads System.currentTimeMillis three times: once for startTime and once more in each
     * condition, so the equality test compares against a newer reading than the less-than test.
     * For example, with reads of 1000, 1000 and 1001, the first test fails, the second sees 1001,
     * and the method prints the forward message.
     */
    public void checkTimeFlow() {
        long startTime = System.currentTimeMillis();
        // The clock is wall time, not a monotonic counter, so an adjustment of the system clock
        // between reads can make this branch run.
        if ( System.currentTimeMillis() < startTime ){
            System.out.println("Time travelling, woo hoo!");
        }else if ( System.currentTimeMillis() == startTime ){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same logic and output as checkTimeFlow. The copies below differ only in name.
     */
    public void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startTime ){
            System.out.println("Time travelling, woo hoo!");
        }else if ( System.currentTimeMillis() == startTime ){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwStackFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeOrder() {
        long startTime = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startTime ){
            System.out.println("Time travelling, woo hoo!");
        }else if ( System.currentTimeMillis() == startTime ){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwLoggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeDrift() {
        long startTime = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startTime ){
            System.out.println("Time travelling, woo hoo!");
        }else if ( System.currentTimeMillis() == startTime ){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getClockDate() {
        Date date = new Date();
        return date;
    }
    public Date getCalendarDate() {
        Date date = new Date();
        return date;
    }
    public void throwBoxedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwTrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeStatus() {
        long startTime = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startTime ){
            System.out.println("Time travelling, woo hoo!");
        }else if ( System.currentTimeMillis() == startTime ){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getLocalDate() {
        Date date = new Date();
        return date;
    }
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body. It returns nothing, touches no state and has no
     * visible effect. The seven methods that follow are identical.
     */
    public void busyWaitOne(){
        for ( int i = 0; i < 10; i ++ ){

        }
    }
    public void busyWaitTwo(){
        for ( int i = 0; i < 10; i ++ ){

        }
    }
    public void busyWaitThree(){
        for ( int i = 0; i < 10; i ++ ){

        }
    }
    public void busyWaitFour(){
        for ( int i = 0; i < 10; i ++ ){

        }
    }
    public void busyWaitFive(){
        for ( int i = 0; i < 10; i ++ ){

        }
    }
    public void busyWaitSix(){
        for ( int i = 0; i < 10; i ++ ){

        }
    }
    public void busyWaitSeven(){
        for ( int i = 0; i < 10; i ++ ){

        }
    }
    public void busyWaitEight(){
        for ( int i = 0; i < 10; i ++ ){

        }
    }
}
