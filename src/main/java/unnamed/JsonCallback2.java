/*
 * Callback that receives a JSON object result through its single onResult method.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallback2 {
    void onResult(JSONObject response);
}
