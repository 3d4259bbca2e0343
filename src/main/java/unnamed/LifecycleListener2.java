/*
 * Declares two no-argument callbacks, onStart and onStop, returning nothing.
 */
package unnamed;

public interface LifecycleListener2 {
	void onStart();
	void onStop();
	}
