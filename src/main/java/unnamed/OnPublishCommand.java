package unnamed;

/**
 * Performed on publish operation
 */
public final class OnPublishCommand extends BaseCommand {

    /**
     * Passes 6 to BaseCommand. Execute and rollback add nothing beyond the base behavior.
     */
    public OnPublishCommand() {
        super(6);
    }

    @Override
    public final void execute(Bundle2 runner) {
        super.execute(runner);
    }

    @Override
    public final void rollback(Bundle2 runner) {
        super.rollback(runner);
    }

    @Override
    public final String toString() {
        return "OnPublishCommand";
    }
}
