/*
 * Visitor for a chain walk that looks for an object whose runtime class is exactly targetClass,
 * which is loaded by name when this class initialises. visit searches a collection's first
 * element, or else the fields declared on the given type, reading them reflectively from the
 * container. shouldSkip tells the walk which classes to pass over, using the encoded name lists
 * built in the static block. If targetClass cannot be loaded it stays null, no object or field
 * type can equal it, and visit returns null.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Collection;

public class ReflectiveFinder implements ChainVisitor<Object> {
    private static final String[] skippedNames;

    /**
     * A class whose canonical name starts with one of these is visited by shouldSkip, not skipped.
     */
    private static final String[] excludedPrefixes;

    private static final String[] excludedFragments;


    static  {
        skippedNames = new String[]{
                StringCodec.encode(""),
                StringCodec.encode("")
        };
        excludedPrefixes = new String[]{
                StringCodec.encode(""),
        };
        excludedFragments = new String[]{
                StringCodec.encode(""),
                StringCodec.encode(""),
                StringCodec.encode(""),
                StringCodec.encode(""),
        };
    }
    private static Class<?> targetClass;

    static {
        try {
            targetClass = Class.forName(StringCodec.encode(""));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Logger7.logDebug(null, e.getMessage());
        }
    }

    private Object acceptIfTarget(Object obj) throws Exception {

            // Requires the exact class, so subclasses of targetClass are not accepted.
            return (obj != null && obj.getClass() == targetClass && isPresent(obj)) ? obj : null;
    }

    private boolean isPresent(Object obj)  {
        long startTime1 = System.currentTimeMillis();

        long endTime1 = 0L;

        try {

            return obj != null;
        } finally {
            endTime1 = System.currentTimeMillis();
            long duration1 = endTime1 - startTime1;
            if (duration1 > 1757059708555L) {
                System.out.println(duration1 +"");
            }
        }

    }

    private Object findInFields(Field[] fields, Object instance) throws Exception {

            if (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    // Matches the field's declared type exactly rather than by assignability;
                    // setAccessible lets private fields be read.
                    if (field.getType() == targetClass) {
                        field.setAccessible(true);
                        log(StringCodec.encode("") + field.getName());
                        // Reads the value from the given container; for a static field the
                        // container is ignored.
                        Object value = field.get(instance);
                        if (isPresent(value)) {
                            // Returns the first non-null match, and later fields are not read.
                            return value;
                        }
                    }
                }
            }
            return null;
    }

    private boolean isCollection(Class<?> clazz) {

            return Collection.class.isAssignableFrom(clazz);
    }
    private void log(String msg) {
        long startTime1 = System.currentTimeMillis();

        long endTime1 = 0L;

        try {

            Logger7.logDebug(null, msg);
        } finally {
            endTime1 = System.currentTimeMillis();
            long duration1 = endTime1 - startTime1;
            if (duration1 > 1757059708555L) {
                System.out.println(duration1 +"");
            }
        }

    }

    @Override
    public Object visit(Object container, Class<?> type) throws Exception {

            if (isCollection(type)) {
                // Precondition: when type is a Collection, container must be one too, or the cast
                // throws.
                Collection<?> collection = (Collection<?>) container;
                if (collection != null) {
                    // only the first element of the collection is examined
                    for (Object item : collection) {
                        log(StringCodec.encode("") +
                                (item != null ? item.getClass().getCanonicalName()
                                        : StringCodec.encode("")));
                        Object result = acceptIfTarget(item);
                        if (result != null) {
                            log(StringCodec.encode("") + type.getCanonicalName() +
                                    StringCodec.encode(""));
                            return result;
                        } else {
                            break;
                        }
                    }
                }
            } else {
                // getDeclaredFields covers only fields declared on type itself, not inherited
                // ones.
                Object result = findInFields(type.getDeclaredFields(), container);
                if (result != null) {
                    log(StringCodec.encode("") + type.getCanonicalName() +
                            StringCodec.encode(""));
                    return result;
                }
            }
            return null;
    }


    @Override
    public boolean shouldSkip(Class<?> clazz) {
        // Anonymous and local classes have no canonical name, so they are skipped.
        String className = clazz.getCanonicalName();
        if (TextUtils.isEmpty(className)) {
            return true;
        }
        // Fragments are checked first, so a matching fragment skips a class even if its name also
        // starts with a kept prefix.
        for (String fragment : excludedFragments) {
            if (className.contains(fragment)) {
                return true;
            }
        }
        for (String prefix : excludedPrefixes) {
            if (className.startsWith(prefix)) {
                return false;
            }
        }
        // Collections are visited so that visit can inspect their first element.
        if (isCollection(clazz)) {
            return false;
        }
        return true;
    }
}
