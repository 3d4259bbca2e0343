package unnamed;

import org.junit.runners.model.RunnerBuilder;

public class LegacyRunnerBuilder extends RunnerBuilder {
    @Override
    public AbstractTestRunner runnerForClass(Class<?> testClass) throws Throwable {
        if (isLegacyTestClass(testClass)) {
            return new Junit3ClassRunner(testClass);
        }
        return null;
    }

    public boolean isLegacyTestClass(Class<?> testClass) {
        return TestCaseBase.class.isAssignableFrom(testClass);
    }
}
