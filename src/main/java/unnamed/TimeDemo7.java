/*
 * Standalone demo methods with no fields or shared state. printHello variants print a fixed line,
 * and testTime variants compare successive wall-clock readings and print which case held.
 * exceptionWrapper variants always throw an unchecked RuntimeException wrapping a checked
 * Exception, inlineDate variants return the current time, and testSpinLoop variants run an empty
 * loop. The copies of each kind have identical bodies, so changing one leaves the others as they
 * were.
 */
package unnamed;

import java.util.Date;

public class TimeDemo7 {

   /**
    * args is never read; the only effect is printing "Hello" to standard output.
    */
   public static void printHello001(String[] args) {
       System.out.println("Hello");
   }

   public static void printHello002(String[] args) {
       System.out.println("Hello");
   }

   public static void printHello003(String[] args) {
       System.out.println("Hello");
   }

   public static void printHello004(String[] args) {
       System.out.println("Hello");
   }

   public static void printHello005(String[] args) {
       System.out.println("Hello");
   }

   public static void printHello006(String[] args) {
       System.out.println("Hello");
   }


    /**
     * Takes up to three clock readings: time1, a second compared with <, and, if that one is not
     * earlier, a third compared with ==. "Time stood still!" prints only when the third reading
     * equals time1. The first branch can fire only if the wall clock is set back between reads,
     * since currentTimeMillis follows system time.
     */
    public void testTime001(){
        final long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as testTime001; the printed line depends only on the readings, so the output can
     * differ between runs.
     */
    public void testTime002(){
        final long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testTime003(){
        final long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is thrown and caught at once, so every call ends in a RuntimeException
     * whose cause carries the message "Failed", and callers need no throws clause.
     */
    public void exceptionWrapper001() {
        try {
            throw new Exception("Failed");
        } catch (final Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void testTime004(){
        final long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call creates a new Date holding the current time, so two calls can return different
     * values.
     */
    public Date inlineDate001() {
        return new Date();
    }

    public Date inlineDate002() {
        return new Date();
    }

    public void testTime005(){
        final long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like exceptionWrapper001, this never returns normally.
     */
    public void exceptionWrapper002() {
        try {
            throw new Exception("Failed");
        } catch (final Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void testTime006(){
        final long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void exceptionWrapper003() {
        try {
            throw new Exception("Failed");
        } catch (final Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public Date inlineDate003() {
        return new Date();
    }

    public void exceptionWrapper004() {
        try {
            throw new Exception("Failed");
        } catch (final Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public Date inlineDate004() {
        return new Date();
    }

    public Date inlineDate005() {
        return new Date();
    }

    public Date inlineDate006() {
        return new Date();
    }

    public void exceptionWrapper005() {
        try {
            throw new Exception("Failed");
        } catch (final Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void exceptionWrapper006() {
        try {
            throw new Exception("Failed");
        } catch (final Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * testTime007 through testTime011 repeat the same three-reading comparison, with the same
     * chance that the == branch sees a reading different from the < branch.
     */
    public void testTime007(){
        final long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date inlineDate007() {
        return new Date();
    }

    public void testTime008(){
        final long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void exceptionWrapper007() {
        try {
            throw new Exception("Failed");
        } catch (final Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public Date inlineDate008() {
        return new Date();
    }

    public void testTime009(){
        final long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void exceptionWrapper008() {
        try {
            throw new Exception("Failed");
        } catch (final Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void testTime010(){
        final long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testTime011(){
        final long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void exceptionWrapper009() {
        try {
            throw new Exception("Failed");
        } catch (final Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * The loop body is empty and i is local, so the method has no effect beyond running ten
     * iterations; nothing is returned or printed.
     */
    public void testSpinLoop001() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void testSpinLoop002() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void testSpinLoop003() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void testSpinLoop004() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void testSpinLoop005() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical to testSpinLoop001, with the same fixed bound of 10.
     */
    public void testSpinLoop006() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
