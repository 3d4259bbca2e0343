/*
 * Builds each test runner as a plain JUnit 4 block runner over the test class's Java class, with
 * no custom configuration.
 */
package unnamed;

import org.junit.runner.Runner;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.TestClass;

public class JUnitRunnerBuilder implements TestRunnerFactory {
    @Override
    public Runner createRunner(TestClass testClassInfo) throws InitializationError {
        return new BlockJUnit4ClassRunner(testClassInfo.getJavaClass());
    }
}
