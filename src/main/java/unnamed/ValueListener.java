/*
 * Callback receiving either an integer-keyed string pair or a numeric value.
 */
package unnamed;

public interface ValueListener
{
    public void onPair(int key, String value);

    public void onNumber(double value);
}
