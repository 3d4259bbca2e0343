package unnamed;

/** The anti-addiction flow the app state holds (its presenter, made on the first check). */
public interface ActivityTracker {
    AdEventListener2 getAdManager();
}
