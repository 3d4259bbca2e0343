/*
 * Callback for completion, with or without content, and for progress messages.
 */
package unnamed;

public interface ProgressCallback2 {
    void complete(String sdKWebViewContent);

    void complete();

    void setProgressData(String msg);
}
