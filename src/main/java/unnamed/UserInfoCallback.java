/*
 * Receives either the user info through onSuccess or a failure message through onFail.
 */
package unnamed;

import com.yao.guang.base.beans.UserInfo;

/**
 * 登录结果回调：拿到用户信息，或登录失败的原因。
 */
public interface UserInfoCallback {
    void onSuccess(UserInfo userInfo);

    void onFail(String message);
}
