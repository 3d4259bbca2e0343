package unnamed;

public interface RegisterView extends StateListener {
    void onViewBound(String message);

    void onViewReady();

    void onViewError(String errorMessage);

    void onViewClosed();
}
