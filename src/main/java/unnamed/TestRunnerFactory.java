package unnamed;

import org.junit.runners.model.InitializationError;

/**
 * Describes an object capable of making runners
 */
public interface TestRunnerFactory {
    AbstractTestRunner createRunner(final TestClassInfo testClass) throws InitializationError;
}
