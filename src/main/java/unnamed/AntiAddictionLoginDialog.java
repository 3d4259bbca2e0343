/*
 * Builds the login dialog of the anti-addiction flow and routes its buttons to a LoginListener.
 * newInstance stores the listener, initDialog binds the views, and each click handler hands
 * control to the listener. The tourist, register and close handlers dismiss the dialog before
 * notifying. The login handler passes this dialog as an AdLoadListener, so the listener can later
 * call onFailed, onClosed or onDismiss2 to show a message through MessageNotifier, or onShown to
 * dismiss the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;
import com.yao.guang.pack.view.PrivacyCheckBox;
import com.yao.guang.support.login.dialogs.BaseMinWidthDialog;

/**
 * 防沉迷登录对话框
 */
public class AntiAddictionLoginDialog extends BaseAntiDialog implements AdLoadListener {
    /**
     * Set only by newInstance. Every click handler checks it for null, so without it clicks only
     * dismiss or track.
     */
    private LoginListener listener;

    public static BaseAntiDialog newInstance(LoginListener listener) {
        long startTime = System.currentTimeMillis();
        AntiAddictionLoginDialog dialog = new AntiAddictionLoginDialog();
        dialog.listener = listener;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059715171L) {
            System.out.println(elapsedTime + "");
        }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int result = R.layout.antiaddiction_dialog_login;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059715171L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    @Override
    public void initDialog(View view) {
        long startTime = System.currentTimeMillis();
        AppLifecycleManager lifecycleManager = (AppLifecycleManager) AppLifecycleManager.getInstance();
        TextView touristModeView = (TextView) view.findViewById(R.id.btn_tourist_mode);
        // 允许游客模式时显示游客模式按钮
        if (lifecycleManager.isDebugMode()) {
            // The button text is set in code here rather than taken from the layout.
            touristModeView.setText(StringCodec.encode(""));
            touristModeView.setVisibility(View.VISIBLE);
            touristModeView.setOnClickListener(this::onTouristModeClick);
        } else {
            touristModeView.setVisibility(View.GONE);
        }
        EditText accountView = view.findViewById(R.id.edt_account);
        EditText passwordView = view.findViewById(R.id.edt_password);
        PrivacyCheckBox checkBox = view.findViewById(R.id.checkbox);
        // The input views are captured once, so the login click reads their text and check state
        // at the moment of the click.
        view.findViewById(R.id.btn_login).setOnClickListener(v -> onLoginClick(accountView, passwordView, checkBox, v));
        view.findViewById(R.id.btn_register).setOnClickListener(this::onRegisterClick);
        // Close goes through onShow, which dismisses the dialog, before notifying the listener.
        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        ((TextView) view.findViewById(R.id.tv_title)).setText(StringCodec.encode(""));
        // Because LoginListener extends ItemClickListener, the same listener also handles the
        // privacy checkbox's item clicks; it is passed here even when null.
        checkBox.setItemClickListener(listener);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059715171L) {
            System.out.println(elapsedTime + "");
        }
    }

    @SensorsDataInstrumented
    private void onLoginClick(EditText accountView, EditText passwordView, PrivacyCheckBox checkBox, View v) {
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            // Empty fields arrive as empty strings, never null. The privacy state is passed as it
            // is, and this dialog does not block a login when the box is unchecked.
            listener.onLogin(this, getTextOrEmpty(accountView), getTextOrEmpty(passwordView), checkBox.isChecked());
        }
        // The click is reported to the Sensors Data auto-track helper after the listener runs,
        // alongside the @SensorsDataInstrumented marker on the method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059715171L) {
            System.out.println(elapsedTime + "");
        }
    }

    @SensorsDataInstrumented
    private void onTouristModeClick(View v) {
        long startTime = System.currentTimeMillis();
        // The dialog is dismissed before the listener is told about tourist mode.
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059715171L) {
            System.out.println(elapsedTime + "");
        }
    }

    @SensorsDataInstrumented
    private void onRegisterClick(View v) {
        long startTime = System.currentTimeMillis();
        // As with tourist mode, the dialog is dismissed before the listener is told about
        // registering.
        dialog.dismiss();
        if (listener != null) {
            listener.onRegister2();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059715171L) {
            System.out.println(elapsedTime + "");
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        long startTime = System.currentTimeMillis();
        // This handler uses onShow for its null-checked dismiss, unlike the tourist and register
        // handlers, which dismiss directly.
        onShow();
        if (listener != null) {
            listener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059715171L) {
            System.out.println(elapsedTime + "");
        }
    }

    private String getTextOrEmpty(EditText view) {
        long startTime = System.currentTimeMillis();
        Editable editable = view.getText();
        // Null text and zero-length text both give an empty string.
        if (editable == null || editable.length() <= 0) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1757059715171L) {
                System.out.println(elapsedTime + "");
            }
            return "";
        }
        String result = editable.toString();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059715171L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    @Override
    public void onShown() {
        long startTime = System.currentTimeMillis();
        // onShown only dismisses, by way of onShow.
        onShow();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059715171L) {
            System.out.println(elapsedTime + "");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        long startTime = System.currentTimeMillis();
        super.onDismiss(dialog);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059715171L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * 显示失败提示
     *
     * @param message 提示信息
     */
    @Override
    public void onFailed(String message) {
        long startTime = System.currentTimeMillis();
        // Logs and then shows the message. onClosed and onDismiss2 follow the same pattern with
        // fixed string resources in place of a passed message.
        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + message);
        MessageNotifier.getInstance().show(message);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059715171L) {
            System.out.println(elapsedTime + "");
        }
    }

    @Override
    public void onShow() {
        long startTime = System.currentTimeMillis();
        // Does nothing when dialog is null.
        if (dialog != null) {
            dialog.dismiss();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059715171L) {
            System.out.println(elapsedTime + "");
        }
    }

    @Override
    public void onClosed() {
        long startTime = System.currentTimeMillis();
        // The message comes from the login password error string resource of the application.
        String message = SdkManager.getApplication().getString(R.string.module_anti_addiction_dialog_login_password_error);
        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + message);
        MessageNotifier.getInstance().show(message);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059715171L) {
            System.out.println(elapsedTime + "");
        }
    }

    @Override
    public void onDismiss2() {
        long startTime = System.currentTimeMillis();
        // The message comes from the string resource for a privacy agreement that was not
        // accepted.
        String message = SdkManager.getApplication().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + message);
        MessageNotifier.getInstance().show(message);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059715171L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Callbacks the hosting code implements; extending ItemClickListener lets one object serve
     * both the buttons and the privacy checkbox.
     */
    public interface LoginListener extends BaseMinWidthDialog.ItemClickListener {
        void onTouristMode();//游客模式

        void onClose();//关闭

        void onRegister2();//立即注册

        /**
         * Receives this dialog as an AdLoadListener so that login results can be reported back to
         * it.
         */
        void onLogin(AdLoadListener listener, String username, String password, boolean isPrivacy);
    }
}
