/*
 * Callback that gets an int progress value, a file size as a double and a long id.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int progress, double fileSize, long id);
}
