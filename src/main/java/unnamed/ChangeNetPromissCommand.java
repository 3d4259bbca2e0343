/*
 * A command with one boolean flag that nothing here assigns, so isEnabled reports false;
 * writeState and readState leave the bundle untouched.
 */
package unnamed;

public final class ChangeNetPromissCommand extends Command3 {

	private boolean enabled;

	public final boolean isEnabled() {
		return enabled;
	}

	@Override
	public final String toString() {
		return "ChangeNetPromissCommand";
	}

	@Override
	public final void writeState(final Bundle2 context) {
	}

	@Override
	public final void readState(final Bundle2 context) {
	}

    protected ChangeNetPromissCommand() {
        super(0);
    }
}
