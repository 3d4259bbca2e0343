/*
 * Callbacks for a registration screen: show a message, success or errors, on top of StateListener.
 */
package unnamed;

public interface RegisterView extends StateListener {
    void showMessage(String message);

    void showRegisterSuccess();

    void showError(String errorMessage);

    void showRegisterError();
}
