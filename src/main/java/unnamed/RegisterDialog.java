/*
 * Shows a registration form as a BaseAntiDialog. initDialog binds five text fields and a privacy
 * check box from the layout and wires the register, close and back-key handlers. Pressing register
 * hands the field texts and check state to the RegisterListener, passing this dialog as the
 * RegisterView so the listener can report back through the show methods. Those methods display
 * text through MessageNotifier or a toast. Closing by button or back key dismisses the dialog and
 * calls onCancel.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;
import com.yao.guang.pack.view.PrivacyCheckBox;
import com.yao.guang.support.login.dialogs.BaseMinWidthDialog;

public class RegisterDialog extends BaseAntiDialog implements RegisterView, DialogInterface.OnDismissListener {

    private EditText realNameInput;
    private EditText idInput;
    private EditText accountInput;
    private EditText passwordInput;
    private EditText passwordConfirmInput;
    private PrivacyCheckBox privacyCheckBox;

    /**
     * Set only by createDialog; while null, register clicks forward nothing and the back-key
     * handler does nothing.
     */
    private RegisterListener listener;

    public static BaseAntiDialog createDialog(RegisterListener listener) {
        RegisterDialog dialog = new RegisterDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_register;
    }

    @Override
    public void initDialog(View v) {
        realNameInput = v.findViewById(R.id.edt_real_name);
        idInput = v.findViewById(R.id.edt_ID);
        accountInput = v.findViewById(R.id.edt_account);
        passwordInput = v.findViewById(R.id.edt_password);
        passwordConfirmInput = v.findViewById(R.id.edt_password_confirm);
        privacyCheckBox = v.findViewById(R.id.checkbox);

        v.findViewById(R.id.btn_register).setOnClickListener(this::onRegisterClick);
        dialog.setOnKeyListener(this::onDialogKey);
        v.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        TextView tvAccount = v.findViewById(R.id.tv_account);
        tvAccount.setText(StringConfuser.decode(""));

        // RegisterListener extends ItemClickListener, so the same listener also receives item
        // clicks from the privacy check box.
        privacyCheckBox.setItemClickListener(listener);
    }

    // The back key closes the dialog and notifies the listener.
    private boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && listener != null) {
            // The key listener sees both the press and release of the back key, so clearing it
            // first stops a second onCancel from the same press.
            dialog.setOnKeyListener(null);
            dialog.dismiss();
            listener.onCancel();
        }
        // Returning false leaves the key unconsumed, so the dialog's own back handling still runs.
        return false;
    }

    /**
     * Returns "" for null or empty text, so the listener never receives null; an untouched field
     * yields "".
     */
    private String readText(EditText editText) {
        Editable editable = editText.getText();
        if (editable != null && editable.length() > 0) {
            return editable.toString();
        }
        return "";
    }

    @Override
    public void showRegisterError() {
        MessageNotifier.getInstance().show(SdkManager.getApplication().getString(R.string.module_anti_addiction_dialog_register_error_info));
    }

    @Override
    public void showRegisterSuccess() {
        Toast.makeText(SdkManager.getApplication(), R.string.module_anti_addiction_dialog_register_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String msg) {
        MessageNotifier.getInstance().show(msg);
    }

    @Override
    public void showMessage(String msg) {
        MessageNotifier.getInstance().show(msg);
    }

    @Override
    public void onDismiss2() {
        String msg = SdkManager.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        MessageNotifier.getInstance().show(msg);
    }

    @Override
    public void onShow() {
        // Dismisses only when the base dialog has been created; otherwise it has no effect.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * onRegister receives the raw form values, and onCancel is called after the close button or
     * back key has dismissed the dialog.
     */
    public interface RegisterListener extends BaseMinWidthDialog.ItemClickListener {
        void onRegister(RegisterView view, String realName, String idNumber, String account, String pwd, String pwdConfirm, boolean isChecked);

        void onCancel();
    }


    @SensorsDataInstrumented
    private void onRegisterClick(View view) {
        if (listener != null) {
            // The dialog itself does no checking; the arguments follow onRegister's order: real
            // name, ID, account, password, confirmation, then the check state.
            listener.onRegister(this, readText(realNameInput), readText(idInput), readText(accountInput), readText(passwordInput), readText(passwordConfirmInput),
                privacyCheckBox.isChecked());
        }
        // Reports the click to the Sensors Data analytics helper after the listener has returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Dismisses before calling onCancel, and unlike the back key it dismisses even when no
        // listener is set.
        dialog.dismiss();
        if (listener != null) {
            listener.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
