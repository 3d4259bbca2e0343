package unnamed;

import org.junit.runners.model.InitializationError;

public class JUnitRunnerBuilder implements TestRunnerFactory {
    @Override
    public AbstractTestRunner createRunner(TestClassInfo testClassInfo) throws InitializationError {
        return new JUnitTestRunner(testClassInfo);
    }
}
