package unnamed;

import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * Visitor for {@link ObjectGraphSerializer}'s search: at each class it finds the first non-null {@link JSONObject}
 * field; JDK, Android, Kotlin and org.json classes are not searched.
 */
public class JsonLoader implements ChainVisitor<JSONObject> {

    @Override
    public JSONObject visit(Object obj, Class<?> type) throws Exception {
        if (obj instanceof JSONObject) {
            return (JSONObject) obj;
        }
        for (Field field : type.getDeclaredFields()) {
            if (field.getType() == JSONObject.class) {
                field.setAccessible(true);
                Object value = field.get(obj);
                if (value != null) {
                    return (JSONObject) value;
                }
            }
        }
        return null;
    }

    @Override
    public boolean shouldSkip(Class<?> type) {
        String name = type.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("kotlin.") || name.startsWith("org.json.");
    }
}
