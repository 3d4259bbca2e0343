/*
 * Counter contract: add amounts, increment by one, read the sum.
 */
package unnamed;

public interface Accumulator {

    public long sum();


    public void add(long value);

    public void increment();

}
