package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Indents JSON text for the debug log; text that is not JSON comes back as it is.
 */
public class JsonFormatter {

    public static String format(String json) {
        try {
            String trimmed = json.trim();
            return trimmed.startsWith("[") ? new JSONArray(trimmed).toString(2) : new JSONObject(trimmed).toString(2);
        } catch (Exception e) {
            return json;
        }
    }
}
