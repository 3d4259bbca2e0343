/*
 * Runs one JUnit framework method against a fixed target object; whatever the method throws
 * escapes run unwrapped.
 */
package unnamed;

import org.junit.runners.model.FrameworkMethod;

public class InvokeMethodStatement extends ThrowingTask {
    private final FrameworkMethod method;
    private final Object target;

    public InvokeMethodStatement(FrameworkMethod method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public void run() throws Throwable {
        method.invokeExplosively(target);
    }
}
