/*
 * Hooks that report problems found on a JUnit test class, method or field; by default each returns
 * one shared immutable empty list, so subclasses override only the checks they need.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import org.junit.runners.model.FrameworkField;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.TestClass;

public abstract class ExceptionCollector {

    private final static List<Exception> EMPTY_EXCEPTIONS = Collections.emptyList();

    public List<Exception> findExceptions(TestClass node) {
        return EMPTY_EXCEPTIONS;
    }

    public List<Exception> findExceptions(FrameworkMethod node) {
        return EMPTY_EXCEPTIONS;
    }

    public List<Exception> findExceptions(FrameworkField node) {
        return EMPTY_EXCEPTIONS;
    }
}
