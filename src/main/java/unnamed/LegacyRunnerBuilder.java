/*
 * Gives JUnit 3 style classes, those assignable to TestCase, a JUnit38ClassRunner; for any other
 * class it returns null, meaning this builder declines the class.
 */
package unnamed;

import junit.framework.TestCase;
import org.junit.internal.runners.JUnit38ClassRunner;
import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

public class LegacyRunnerBuilder extends RunnerBuilder {
    @Override
    public Runner runnerForClass(Class<?> testClass) throws Throwable {
        if (isLegacyTestClass(testClass)) {
            return new JUnit38ClassRunner(testClass);
        }
        return null;
    }

    public boolean isLegacyTestClass(Class<?> testClass) {
        return TestCase.class.isAssignableFrom(testClass);
    }
}
