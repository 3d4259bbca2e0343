/*
 * Wraps a JUnit Statement for a test Description and returns the Statement to run.
 */
package unnamed;

import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public interface StatementWrapper {
   Statement apply(Statement base, Description description);
}
