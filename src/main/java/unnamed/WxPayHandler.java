/*
 * Declares operations for sending a pay request, starting a login, receiving pay and login
 * results, and setting a callback; implementers also take on ApplicationContextProvider.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.wx.IWXPayCallBack;
import com.yao.guang.base.beans.wx.IWxCallback;
import com.yao.guang.base.beans.wx.WxLoginResult;

public interface WxPayHandler extends ApplicationContextProvider {

  void sendPayRequest(final Context context, String orderStr, IWXPayCallBack iwxPayCallBack);

  void onPayResult(int payType, BaseResp resp);

  void setWxCallback(IWxCallback wxLoginCallBack);

  void startLogin(Context activity, int odenId, IWxCallback iWxCallback);

  void onLoginResult(int finalLoginType, WxLoginResult iWxLoginCallBack);
}
