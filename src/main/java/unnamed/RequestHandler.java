/*
 * Callback contract that handles an AdRequest together with an AdViewConfig.
 */
package unnamed;

public interface RequestHandler {
    void handle(AdRequest request, AdViewConfig config);
}
