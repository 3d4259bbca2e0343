package unnamed;

import org.json.JSONObject;

/**
 * A purchase request's outcome as PurchaseReporter reports it: success, the server's code and message, its answer.
 */
public interface ResultListener5 {
    void onResult(boolean success, String code, String message, JSONObject data);
}
