/*
 * Callback for progress text and completion, optionally with final text.
 */
package unnamed;

public interface ProgressCallback {
    void setProgressData(String progressData);
    void complete();
    void complete(String progressData);
}
