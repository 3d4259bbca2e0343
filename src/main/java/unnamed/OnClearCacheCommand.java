package unnamed;

public final class OnClearCacheCommand extends BaseCommand {

    public OnClearCacheCommand() {
        super(9);
    }

    @Override
    public final void onStart(CommandContext context) {
        super.onStart(context);

    }

    @Override
    public final void onComplete(CommandContext context) {
        super.onComplete(context);
      
    }

    @Override
    public final String toString() {
        return "OnClearCacheCommand";
    }
}
