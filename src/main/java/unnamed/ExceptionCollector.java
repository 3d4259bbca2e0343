package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ExceptionCollector {

    private final static List<Exception> EMPTY_EXCEPTIONS = Collections.emptyList();

    public List<Exception> findExceptions(ClassInfo node) {
        return EMPTY_EXCEPTIONS;
    }

    public List<Exception> findExceptions(ErrorNode node) {
        return EMPTY_EXCEPTIONS;
    }

    public List<Exception> findExceptions(ExceptionNode node) {
        return EMPTY_EXCEPTIONS;
    }
}
