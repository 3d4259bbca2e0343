/*
 * Command3 subclass built with the fixed value 9; its state read and write only delegate to the
 * superclass and add nothing.
 */
package unnamed;

public final class OnClearCacheCommand extends Command3 {

    public OnClearCacheCommand() {
        super(9);
    }

    @Override
    public final void writeState(Bundle2 context) {
        super.writeState(context);

    }

    @Override
    public final void readState(Bundle2 context) {
        super.readState(context);
      
    }

    @Override
    public final String toString() {
        return "OnClearCacheCommand";
    }
}
