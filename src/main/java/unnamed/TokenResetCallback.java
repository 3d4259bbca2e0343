/*
 * Handles the result of a token reset for its NotificationHub: code 0 empties the stored token,
 * clears login state and calls notifyTokenReset; any other code sets the token to null and removes
 * the APP_TOKEN preference.
 */
package unnamed;

/**
 * 清除PUSH应用Token的结果回调
 */
public final class TokenResetCallback implements PushResultCallback {
    public final NotificationHub owner;

    public TokenResetCallback(NotificationHub owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int retCode) {
        if (retCode == 0) {
            // 清空token

            NotificationHub.setToken(owner, "");

            NotificationHub.getPreferences(owner).putString("APP_TOKEN", "");

            NotificationHub.clearLoginState(owner);

            NotificationHub.notifyTokenReset(owner);

        } else {
            // token置为null
            NotificationHub.setToken(owner, null);
            // 移除本地存储:令牌
            NotificationHub.getPreferences(owner).remove("APP_TOKEN");

        }
    }
}
