/*
 * A Command3 built with the code 2001 that carries no data: writeState and readState do nothing,
 * so a written and re-read instance holds nothing.
 */
package unnamed;

public final class ConnectConfigUpdateCommand extends Command3 {

    public ConnectConfigUpdateCommand() {
        super(2001);
    }

    @Override public final void writeState(Bundle2 output) {
        // Nothing to write.
    }

    @Override public final void readState(Bundle2 input) {
        // Nothing to read.
    }

    @Override public final String toString() {
        return "ConnectConfigUpdateCommand";
    }
}
