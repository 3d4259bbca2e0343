/*
 * Reads one field from an object by reflection, forcing access, and returns null when the class is
 * null or any Throwable is raised.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectiveFieldReader {
    public static Object getFieldValue(Object value, Class<?> instance, String field) {
        long start = System.currentTimeMillis();
        try {
            if (instance == null) {

                return null;
            }
            // getDeclaredField finds only fields declared on that exact class, not inherited ones.
            final Field f = instance.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(value);
        } catch (Throwable e) {

            return null;
        } finally {
            long end = System.currentTimeMillis();
            if ((end - start) > 1757059689870L) {

                System.out.println((end - start) + "ms)");
            }
        }
    }
}
