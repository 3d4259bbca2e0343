/*
 * Callback for a single result carrying a DescriptionComparator.
 */
package unnamed;

public interface LoaderCallback {

    void onResult(DescriptionComparator description);
}
