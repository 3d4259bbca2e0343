package unnamed;

import org.junit.runners.model.InitializationError;
import org.junit.runner.Runner;
import org.junit.runners.model.TestClass;

/**
 * Describes an object capable of making runners
 */
public interface TestRunnerFactory {
    Runner createRunner(final TestClass testClass) throws InitializationError;
}
