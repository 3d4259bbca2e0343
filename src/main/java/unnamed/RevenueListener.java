/*
 * Receives revenue data when a load succeeds or fails.
 */
package unnamed;

public interface RevenueListener {
    void onLoaded(RevenueData data);

    void onFailed(RevenueData data);
}
