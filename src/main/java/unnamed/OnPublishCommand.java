/*
 * A Command3 built with the value 6. Its state writing and reading only defer to Command3, and its
 * toString returns the class name.
 */
package unnamed;

/**
 * Performed on publish operation
 */
public final class OnPublishCommand extends Command3 {

    public OnPublishCommand() {
        super(6);
    }

    @Override
    public final void writeState(Bundle2 runner) {
        super.writeState(runner);
    }

    @Override
    public final void readState(Bundle2 runner) {
        super.readState(runner);
    }

    @Override
    public final String toString() {
        return "OnPublishCommand";
    }
}
