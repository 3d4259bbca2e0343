/*
 * Single-method callback that hands one result of type T to its implementer.
 */
package unnamed;

public interface ResultCallback8<T> {

    void onResult(T result);

}
