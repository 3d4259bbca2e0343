/*
 * Callback that receives a result object paired with a TokenKey.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(TokenKey tokenKey, Object result);
}
