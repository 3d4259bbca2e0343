/*
 * Callback contract with one method for a result and one for a failure message.
 */
package unnamed;

public interface ResultCallback3<T> extends ResponseCallback<T> {

    void onSuccess(T data);
    void onFail(String errorMsg);
}
