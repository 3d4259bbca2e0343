package unnamed;

import com.yao.guang.pack.bean.GameAccountLoginResponse;

/**
 * 防沉迷流程的回调：开始校验、登录成功/失败、时间同步完成。
 */
public interface AntiAddictionListener {
    void onCheckStart();

    void onLoginSuccess(GameAccountLoginResponse response);

    void onLoginFailed(String message);

    void onSyncDone();

    void onPromptShown();

    void onSessionCleared();
}
