/*
 * Singleton that chooses the active PageLifecycle when a DialogHost config is set, and forwards
 * pause and resume to it. setConfig picks CountdownController when isEligible holds, CleanupTask
 * in debug mode at priority 1, and ResumableTask otherwise. Each method times its own body with
 * System.currentTimeMillis and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import java.util.Calendar;

public class LifecycleManager {
	private static LifecycleManager instance;
	private PageLifecycle state;
	private DialogHost config;
	public static boolean enabled;
	private LifecycleManager() {
	}
	/**
	 * Creates the instance on first call and returns the same one afterwards.
	 */
	public static  LifecycleManager getInstance() {
		long l1 = System.currentTimeMillis();
		if (instance == null) {
			instance = new LifecycleManager();
		}
		LifecycleManager x = instance;
		l1 = System.currentTimeMillis() - l1;
		if (l1 > 1757059715183l)
			System.out.println(l1 + "");
		return x;
	}

	private boolean isEligible() {
		long l1 = System.currentTimeMillis();
		// && stops at the first false, so SettingsManager is queried only for logged-in users at
		// priority 2.
		boolean x = ((AppLifecycleManager) AppLifecycleManager.getInstance()).isLoggedIn()
				&& AppLifecycleManager.getInstance().getPriority() == 2 && isOffline();
		l1 = System.currentTimeMillis() - l1;
		if (l1 > 1757059715183l)
			System.out.println(l1 + "");
		return x;
	}

	/**
	 * True when SettingsManager.isReady() returns false; the reading is logged first.
	 */
	private boolean isOffline() {
		long l1 = System.currentTimeMillis();

		boolean vpnRequired = SettingsManager.getInstance().isReady();
		DebugLog3.logInfo(StringCodec.encode(""),
				StringCodec.encode("") + vpnRequired);

		boolean x = !vpnRequired;
		l1 = System.currentTimeMillis() - l1;
		if (l1 > 1757059715183l)
			System.out.println(l1 + "");
		return x;
	}
	public static void setEnabled(boolean enabled2) {
		long l1 = System.currentTimeMillis();
		enabled = enabled2;
		l1 = System.currentTimeMillis() - l1;
		if (l1 > 1757059715183l)
			System.out.println(l1 + "");
	}

	/**
	 * Does nothing until setConfig has assigned a state.
	 */
	public void pause() {
		long l1 = System.currentTimeMillis();
		if (state != null) {
			state.onPause();
		}
		l1 = System.currentTimeMillis() - l1;
		if (l1 > 1757059715183l)
			System.out.println(l1 + "");
	}

	public void resume() {
		long l1 = System.currentTimeMillis();
		if (state != null) {
			state.onResume();
		}
		l1 = System.currentTimeMillis() - l1;
		if (l1 > 1757059715183l)
			System.out.println(l1 + "");
	}
	public DialogHost getConfig() {
		long l1 = System.currentTimeMillis();
		DialogHost x = config;
		l1 = System.currentTimeMillis() - l1;
		if (l1 > 1757059715183l)
			System.out.println(l1 + "");
		return x;
	}

	/**
	 * Uses the local hour 0–23 from Calendar; an eligible user is inactive in hours
	 * CountdownController.isEveningHour accepts.
	 */
	public boolean isActiveNow() {
		long l1 = System.currentTimeMillis();
		boolean x = isEligible() && !CountdownController.isEveningHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
		l1 = System.currentTimeMillis() - l1;
		if (l1 > 1757059715183l)
			System.out.println(l1 + "");
		return x;
	}
	/**
	 * config is stored first, then the previous state, if any, gets onCreate, and the newly chosen
	 * state receives onDestroy.
	 */
	public void setConfig(DialogHost config2) {
		long l1 = System.currentTimeMillis();
		this.config = config2;
		if (state != null) {
		state.onCreate();	}
		

		DebugLog3.logInfo(StringCodec.encode(""),
				StringCodec.encode("") + ((AppLifecycleManager) AppLifecycleManager.getInstance()).isLoggedIn());
		DebugLog3.logInfo(StringCodec.encode(""),
				StringCodec.encode("") + AppLifecycleManager.getInstance().isDebugMode());
		// Read once for the debug branch; isEligible reads the priority again itself.
		int getPriority = AppLifecycleManager.getInstance().getPriority();

		if (isEligible()) {
			state = new CountdownController();
			DebugLog3.logInfo(StringCodec.encode(""),
					StringCodec.encode(""));
		} else if (AppLifecycleManager.getInstance().isDebugMode() && getPriority == 1) {
			state = new CleanupTask();
			DebugLog3.logInfo(StringCodec.encode(""),
					StringCodec.encode(""));
		} else {

			state = new ResumableTask();
			DebugLog3.logInfo(StringCodec.encode(""),
					StringCodec.encode(""));
		}
		state.onDestroy();
		l1 = System.currentTimeMillis() - l1;
		if (l1 > 1757059715183l)
			System.out.println(l1 + "");
	}
}
