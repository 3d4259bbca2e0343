package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps exception classes to message resource ids. A throwable, or failing that one of its causes,
 * takes the id of the closest registered class it is an instance of.
 */
public class ExceptionMessageMapper2 {
    private final Map<Class<? extends Throwable>, Integer> messageIds = new LinkedHashMap<>();

    public void register(Class<? extends Throwable> clazz, int messageId) {
        messageIds.put(clazz, messageId);
    }

    public Integer resolveMessageId(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            for (Class<?> c = t.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                Integer id = messageIds.get(c);
                if (id != null) {
                    return id;
                }
            }
        }
        return null;
    }
}
