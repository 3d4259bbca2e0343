/*
 * Wraps a Runnable with a test class's static @BeforeClass and @AfterClass methods and reports
 * failures to a RunNotifier. evaluate runs the before methods, then the Runnable, and always the
 * after methods last. A failing before method skips the remaining befores and the Runnable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.internal.AssumptionViolatedException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.internal.runners.TestClass;
import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunNotifier;

@Deprecated
public class BeforeAfterStatement {
    private RunNotifier notifier;
    private TestClass testClass;
    private final Runnable next;
    private Description description;

    public BeforeAfterStatement(RunNotifier notifier, TestClass testClass, Description description, Runnable runnable) {
        this.notifier = notifier;
        this.testClass = testClass;
        this.description = description;
        next = runnable;
    }

    /**
     * InvocationTargetException is unwrapped so the real throwable is judged. An assumption
     * violation stops quietly, while anything else is first reported against the description; both
     * end as FailedBefore.
     */
    private void runBefores() throws FailedBefore {
        try {
            try {
                for (Method before : testClass.getAnnotatedMethods(BeforeClass.class)) {
                    // A null target works because these methods are invoked as static ones.
                    before.invoke(null);
                }
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (AssumptionViolatedException e) {
            throw new FailedBefore();
        } catch (Throwable e) {
            addFailure(e);
            throw new FailedBefore();
        }
    }

    /**
     * Unlike the befores, a failing after method is reported and the loop moves on, so every after
     * method gets its call.
     */
    private void runAfters() {
        for (Method after : testClass.getAnnotatedMethods(AfterClass.class))
            try {
                after.invoke(null);
            } catch (InvocationTargetException e) {
                addFailure(e.getTargetException());
            } catch (Throwable e) {
                addFailure(e);
            }
    }

    public void addFailure(Throwable targetException) {
        notifier.fireTestFailure(new Failure(description, targetException));
    }

    /**
     * FailedBefore has already done its reporting, so it is dropped. Any other exception from the
     * Runnable passes out after the afters run.
     */
    public void evaluate() {
        try {
            runBefores();
            runNext();
        } catch (FailedBefore e) {
        } finally {
            runAfters();
        }
    }

    public void runNext() {
        next.run();
    }

}
