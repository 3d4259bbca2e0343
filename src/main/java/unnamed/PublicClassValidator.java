/*
 * Checks a JUnit TestClass and reports an error only when the class is not public.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import org.junit.runners.model.TestClass;

public class PublicClassValidator implements ContentValidator {

    /**
     * Shared immutable empty list returned for every public class.
     */
    private static final List<Exception> NO_ERRORS = Collections.emptyList();

    @Override
    public List<Exception> validate(TestClass clazz) {
        if (clazz.isPublic()) {
            return NO_ERRORS;
        } else {
            // Exactly one exception, naming the class, for a non-public class.
            return Collections.singletonList(new Exception("The class " + clazz.getName() + " is not public."));
        }
    }

}
