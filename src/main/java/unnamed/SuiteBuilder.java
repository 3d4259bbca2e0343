/*
 * Builds JUnit suites whose child runners are all created through buildRunner, so overriding that
 * one method changes how every class in the suite is run.
 */
package unnamed;

import org.junit.runners.Suite;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.RunnerBuilder;
import org.junit.runner.Runner;

public class SuiteBuilder {
    public static SuiteBuilder create() {
        return new SuiteBuilder();
    }

    public Runner buildRunner(RunnerBuilder builder, Class<?> klass) throws Throwable {
        return builder.runnerForClass(klass);
    }

    public Runner buildSuite(final RunnerBuilder builder, Class<?>[] classes) throws InitializationError {
        // The anonymous builder routes each test class back through this instance.
        return new Suite(new RunnerBuilder() {
            @Override
            public Runner runnerForClass(Class<?> testClass) throws Throwable {
                return SuiteBuilder.this.buildRunner(builder, testClass);
            }
        }, classes);
    }
}
