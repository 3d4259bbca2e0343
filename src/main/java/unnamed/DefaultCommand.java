/*
 * Supplies a Command3 that passes 0 to its superclass constructor, leaves state reading and
 * writing empty, and prints as its class name.
 */
package unnamed;

/**
 * An empty {@link Command3} which does nothing.
 */
public final class DefaultCommand extends Command3 {

    public DefaultCommand() {
        super(0);
    }

    @Override
    public final void writeState(Bundle2 context) {}

    @Override
    public final void readState(Bundle2 context) {}

    @Override
    public final String toString() {
        return "DefaultCommand";
    }
}
