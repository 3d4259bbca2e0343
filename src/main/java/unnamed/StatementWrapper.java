package unnamed;

import org.junit.runner.Description;

public interface StatementWrapper {
   ThrowingTask apply(ThrowingTask base, Description description);
}
