/*
 * Declares a single-method callback that receives one int value.
 */
package unnamed;

public interface ResultCallback7 {
    void onValue(int value);
}
