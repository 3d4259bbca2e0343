package unnamed;

/**
 * Completion callback, with or without a message, plus a progress-data setter.
 */
public interface TaskCallback2 {
    void complete();
    void complete(String message);
    void setProgressData(String data);
}
