/*
 * Abstract task whose run may throw any Throwable, checked or unchecked.
 */
package unnamed;

public abstract class ThrowingTask {
    public abstract void run() throws Throwable;
}
