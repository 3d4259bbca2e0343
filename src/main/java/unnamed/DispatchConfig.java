/*
 * Carries two int settings through a Bundle2: readState loads them and writeState stores them
 * under the same keys, each after Command3 handles its own state. Both getters return -1 until
 * readState runs; after that, a missing key yields 1.
 */
package unnamed;

public final class DispatchConfig  extends Command3  {
    private int dispatchEnvironment = -1;
    private int dispatchArea = -1;

    public DispatchConfig() {
        super(2016);
    }

    public final int getDispatchEnvironment() {
        return dispatchEnvironment;
    }

    public final int getDispatchArea() {
        return dispatchArea;
    }

    @Override
    public final void readState(Bundle2 bundle) {
        super.readState(bundle);

        dispatchEnvironment = bundle.getInt("key_dispatch_environment", 1);
        dispatchArea = bundle.getInt("key_dispatch_area", 1);
    }

    @Override
    public final void writeState(Bundle2 bundle) {
        super.writeState(bundle);

        bundle.putInt("key_dispatch_environment", dispatchEnvironment);
        bundle.putInt("key_dispatch_area", dispatchArea);
    }
}
