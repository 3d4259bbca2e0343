/*
 * Picks a JUnit runner from a @RunWith annotation on the test class or on the classes that enclose
 * it, and builds that runner through reflection. When no annotation is found it returns null,
 * leaving the class to other builders.
 */
package unnamed;

import java.lang.reflect.Modifier;

import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.RunnerBuilder;
import org.junit.runner.Runner;

public class RunWithRunnerBuilder extends RunnerBuilder {

    private static final String CONSTRUCTOR_ERROR_FORMAT =
            "Custom runner class %s should have a public constructor with signature %s(Class testClass)";
    private final RunnerBuilder fallbackBuilder;

    public RunWithRunnerBuilder(RunnerBuilder fallbackBuilder) {
        this.fallbackBuilder = fallbackBuilder;
    }

    private Class<?> enclosingClassOf(Class<?> testClass) {
        // Only non-static member classes pass the search on to their enclosing class; top-level
        // and static nested classes end it.
        if (!testClass.isMemberClass() || Modifier.isStatic(testClass.getModifiers())) {
            return null;
        }
        return testClass.getEnclosingClass();
    }

    @Override
    public Runner runnerForClass(Class<?> testClass) throws Exception {
        Class<?> currentTestClass = testClass;
        while (currentTestClass != null) {
            RunWith annotation = currentTestClass.getAnnotation(RunWith.class);
            if (annotation != null) {
                final Class<? extends Runner> runnerClass = annotation.value();
                // The runner is built for the original testClass, not the annotated class: an
                // inner class Outer.Inner without @RunWith under Outer annotated @RunWith(X) gets
                // an X for Inner.
                return createRunner(runnerClass, testClass);
            }
            currentTestClass = enclosingClassOf(currentTestClass);
        }
        return null;
    }

    public Runner createRunner(Class<? extends Runner> runnerClass, Class<?> testClass) throws Exception {
        try {
            // The one-argument (Class) constructor is tried first; a runner with both constructors
            // never gets the fallback builder.
            return runnerClass.getConstructor(Class.class).newInstance(testClass);
        } catch (NoSuchMethodException e) {
            try {
				final Runner result = runnerClass.getConstructor(Class.class, RunnerBuilder.class).newInstance(testClass, fallbackBuilder);
                return result;
            } catch (NoSuchMethodException e2) {
				String simpleName = runnerClass.getSimpleName();
				// The simple name fills both %s slots. Exceptions thrown by the runner's own
				// constructor are not caught here and go to the caller.
				throw new InitializationError(String.format(CONSTRUCTOR_ERROR_FORMAT, simpleName, simpleName));
            }
        }
    }
}
