/*
 * Reports start, finish, ignore, assumption and failure events for one test Description to a
 * RunNotifier.
 */
package unnamed;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.MultipleFailureException;
import org.junit.runner.notification.RunNotifier;

public class TestNotifier {
    private final RunNotifier notifier;

    private final Description description;

    public TestNotifier(RunNotifier notifier, Description description) {
        this.notifier = notifier;
        this.description = description;
    }

    /**
     * Works with addFailure, which calls back here for nested MultipleFailureExceptions. The whole
     * tree is flattened, and each leaf throwable becomes its own Failure on the same description.
     */
    private void addMultipleFailures(MultipleFailureException me) {
        for (Throwable each : me.getFailures()) {
            this.addFailure(each);
        }

    }

    /**
     * Assumption failures go through fireTestAssumptionFailed rather than fireTestFailure, which
     * keeps them apart from real failures.
     */
    public void addAssumptionFailure(AssumptionViolatedException e) {
        this.notifier.fireTestAssumptionFailed(new Failure(this.description, e));
    }

    public void fireTestStarted() {
        this.notifier.fireTestStarted(this.description);
    }

    /**
     * A MultipleFailureException is never reported itself, only the failures it contains.
     */
    public void addFailure(Throwable targetException) {
        if (targetException instanceof MultipleFailureException) {
            this.addMultipleFailures((MultipleFailureException) targetException);
        } else {
            this.notifier.fireTestFailure(new Failure(this.description, targetException));
        }

    }

    public void fireTestFinished() {
        this.notifier.fireTestFinished(this.description);
    }

    public void fireTestIgnored() {
        this.notifier.fireTestIgnored(this.description);
    }
}
