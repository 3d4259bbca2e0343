/*
 * Builds a JUnit Result from given failures without running tests, passing each to the Result's
 * own listener in order; a listener exception becomes a RuntimeException without its cause.
 */
package unnamed;

import java.util.List;

import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

public class FailureRunner {
    private final List<Failure> failures;

    public FailureRunner(List<Failure> failures) {
        this.failures = failures;
    }

    public Result run() {
        Result result = new Result();
        RunListener listener = result.createListener();
        for (Failure each : failures) {
            try {
                listener.testFailure(each);
            } catch (Exception e) {
                throw new RuntimeException("I can't believe this happened");
            }
        }
        return result;
    }
}
