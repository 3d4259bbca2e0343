/*
 * Abstract JUnit runner base: subclasses run tests into a RunNotifier and supply a Description,
 * from which countTestCases reads the test count.
 */
package unnamed;

import org.junit.runner.Description;
import org.junit.runner.Describable;
import org.junit.runner.notification.RunNotifier;

public abstract class AbstractTestRunner implements Describable {
    public abstract void run2(RunNotifier notifier);

    public int countTestCases() {
        return getDescription().testCount();
    }

    @Override
    public abstract Description getDescription();
}
