package unnamed;

/** Receives the steps of a timed run. */
public interface TimingListener {
    void onBegin();

    void onMark(String message);

    void onFinish(String message);

    void onProgress(int progress);
}
