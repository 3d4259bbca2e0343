package unnamed;

import org.junit.runners.Suite;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.RunnerBuilder;

public class SuiteBuilder {
    public static SuiteBuilder create() {
        return new SuiteBuilder();
    }

    public AbstractTestRunner buildRunner(RunnerBuilder builder, Class<?> klass) throws Throwable {
        return builder.runnerForClass(klass);
    }

    public AbstractTestRunner buildSuite(final RunnerBuilder builder, Class<?>[] classes) throws InitializationError {
        return new Suite(new RunnerBuilder() {
            @Override
            public AbstractTestRunner runnerForClass(Class<?> testClass) throws Throwable {
                return SuiteBuilder.this.buildRunner(builder, testClass);
            }
        }, classes);
    }
}
