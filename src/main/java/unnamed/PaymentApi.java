/*
 * Contract for a payment client that is initialized with a context and a pay type, then issues
 * login and pay requests whose outcomes arrive through the supplied callbacks, while also
 * supplying the application context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.base.beans.ali.IAliCallback;
import com.yao.guang.base.beans.ali.IAliPayCallBack;

public interface PaymentApi extends ApplicationContextProvider {
    void initialize(Context context, String payType);

    void requestLogin(Activity activity, boolean forceRefresh, IAliCallback iAliCallback);

    void requestPay(Activity activity, String orderInfo, String payType, IAliPayCallBack iAliPayCallBack);
}
