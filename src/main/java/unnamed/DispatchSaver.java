/*
 * Saves a DispatchConfig's environment and area integers into EnvironmentStore under two fixed
 * keys; the cast throws ClassCastException for any other Command3.
 */
package unnamed;

public final class DispatchSaver extends BaseContextCommand {
    public DispatchSaver(Command3 command) {
        super(command);
    }

    @Override
    public final void saveState(Command3 command) {
        DispatchConfig dispatchConfig = (DispatchConfig) command;
        int dispatchEnvironment = dispatchConfig.getDispatchEnvironment();
        int dispatchArea = dispatchConfig.getDispatchArea();
        EnvironmentStore.getInstance().putInt("key_dispatch_environment", dispatchEnvironment);
        EnvironmentStore.getInstance().putInt("key_dispatch_area", dispatchArea);
    }
}
