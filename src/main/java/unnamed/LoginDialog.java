/*
 * Shows a registration form with account and ID-card fields, a privacy checkbox, a close icon and
 * a debug-only tourist-mode button, and turns taps on them into Listener callbacks. The register
 * handler checks the input in a fixed order. It forwards only passing input, together with this
 * dialog, so the listener can report back through the view methods, which post their text via the
 * MessageNotifier singleton.
 */
package unnamed;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;
import com.yao.guang.pack.view.PrivacyCheckBox;
import com.yao.guang.support.login.dialogs.BaseMinWidthDialog;

import java.text.ParseException;

public class LoginDialog extends BaseAntiDialog implements RegisterView, AdLoadListener {

    /**
     * Set only by newInstance and may be null. The click handlers check it, but initDialog passes
     * it to the checkbox as is.
     */
    private Listener listener;

    /**
     * Close-icon handler: onShow dismisses the dialog before the listener hears onClose.
     */
    @SensorsDataInstrumented
    private void onTouristClick(View v) {
        long startTime = System.currentTimeMillis();
        onShow();
        if (listener != null) {
            listener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
    }

    @SensorsDataInstrumented
    private void onTouristModeClick(View v) {
        long startTime = System.currentTimeMillis();
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
    }

    /**
     * Never returns null: a null or empty Editable yields an empty string, so TextUtils.isEmpty on
     * the result covers both cases.
     */
    private String readText(EditText editText) {
        long startTime = System.currentTimeMillis();
        Editable editable = editText.getText();
        if (editable != null && editable.length() > 0) {
            String text = editable.toString();
            long t = System.currentTimeMillis() - startTime;
            if (t > 1757059715172L) {
                System.out.println(t + "");
            }
            return text;
        }
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
        return "";
    }

    @SensorsDataInstrumented
    private void onRegisterClick(EditText edtAccount, EditText edtCard, PrivacyCheckBox checkBox, View v) {
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            String account = readText(edtAccount);
            String card = readText(edtCard);
            if (!checkBox.isChecked()) {
                onDismiss2();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long t = System.currentTimeMillis() - startTime;
                if (t > 1757059715172L) {
                    System.out.println(t + "");
                }
                return;
            }

            String msg = StringCodec.encode("");
            // The card is validated before the emptiness check, but its message is acted on only
            // after it. On ParseException the trace is printed and msg keeps its initial value.
            try {
                msg = IdCardValidator.checkIdCard(card);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(card)) {
                showRegisterError();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long t = System.currentTimeMillis() - startTime;
                if (t > 1757059715172L) {
                    System.out.println(t + "");
                }
                return;
            }

            if (!TextUtils.isEmpty(msg)) {
                showMessage(msg);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long t = System.currentTimeMillis() - startTime;
                if (t > 1757059715172L) {
                    System.out.println(t + "");
                }
                return;
            }

            // Passes this dialog as the RegisterView so the listener can report the outcome back
            // through its view methods.
            listener.onRegister(LoginDialog.this, account, card);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // This layout must contain every view id initDialog looks up; a missing id makes
        // findViewById return null and the next call on it throw.
        int layoutId = R.layout.antiaddiction_dialog_login_by_type_2;
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
        return layoutId;
    }

    @Override
    public void initDialog(View contentView) {
        long startTime = System.currentTimeMillis();
        AppLifecycleManager appLifecycleManager = (AppLifecycleManager) AppLifecycleManager.getInstance();

        TextView txtTouristMode = contentView.findViewById(R.id.btn_tourist_mode);
        // Tourist mode is offered only in debug mode. GONE rather than INVISIBLE means the hidden
        // button takes no space.
        if (appLifecycleManager.isDebugMode()) {
            txtTouristMode.setText(StringCodec.encode(""));
            txtTouristMode.setVisibility(View.VISIBLE);
            txtTouristMode.setOnClickListener(v -> onTouristModeClick(v));
        } else {
            txtTouristMode.setVisibility(View.GONE);
        }

        EditText edtAccount = contentView.findViewById(R.id.edt_account);
        EditText edtCard = contentView.findViewById(R.id.edt_card);

        PrivacyCheckBox checkBox = contentView.findViewById(R.id.checkbox);
        contentView.findViewById(R.id.btn_register).setOnClickListener(v -> onRegisterClick(edtAccount, edtCard, checkBox, v));
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> onTouristClick(v));

        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText(StringCodec.encode(""));
        TextView tvTitleDesc = contentView.findViewById(R.id.tv_title_desc);
        tvTitleDesc.setText(StringCodec.encode(""));

        // Listener extends the checkbox's ItemClickListener, so the same object also receives its
        // item clicks. The field is read here, so it must already be assigned.
        checkBox.setItemClickListener(this.listener);
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
    }

    /**
     * Callbacks the host implements; onRegister gets the dialog as a RegisterView so results can
     * be shown on it.
     */
    public interface Listener extends BaseMinWidthDialog.ItemClickListener {
        void onRegister(RegisterView view, String account, String card);

        void onTouristMode();

        void onClose();
    }

    /**
     * Factory that assigns the listener before returning; this is the only place the field is set.
     */
    public static LoginDialog newInstance(Listener listener) {
        long startTime = System.currentTimeMillis();
        LoginDialog loginDialog = new LoginDialog();
        loginDialog.listener = listener;
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
        return loginDialog;
    }

    /**
     * Posts the text as a notice; showMessage and showError do the same, so all three look alike
     * to the user.
     */
    @Override
    public void onFailed(String msg) {
        long startTime = System.currentTimeMillis();
        MessageNotifier.getInstance().show(msg);
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
    }

    /**
     * Dismisses the dialog when one exists and does nothing while dialog is null; onTouristClick
     * and onShown both use it this way.
     */
    @Override
    public void onShow() {
        long startTime = System.currentTimeMillis();
        if (dialog != null) {
            dialog.dismiss();
        }
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
    }

    @Override
    public void showMessage(String msg) {
        long startTime = System.currentTimeMillis();
        MessageNotifier.getInstance().show(msg);
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
    }

    @Override
    public void showError(String msg) {
        long startTime = System.currentTimeMillis();
        MessageNotifier.getInstance().show(msg);
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
    }

    /**
     * Text comes from the application's resources via SdkManager, so it follows the app's locale.
     * It is shown when the account or card is empty.
     */
    @Override
    public void showRegisterError() {
        long startTime = System.currentTimeMillis();
        final Resources resources = SdkManager.getApplication().getResources();
        String message = resources.getString(R.string.module_anti_addiction_dialog_register_error_info);
        MessageNotifier.getInstance().show(message);
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
    }

    /**
     * Delegates to onShow, so this dismisses the dialog.
     */
    @Override
    public void onShown() {
        long startTime = System.currentTimeMillis();
        onShow();
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
    }

    /**
     * Shown when the privacy box is unchecked at register time; it only posts the notice and
     * leaves the dialog open.
     */
    @Override
    public void onDismiss2() {
        long startTime = System.currentTimeMillis();
        final Resources resources = SdkManager.getApplication().getResources();
        String message = resources.getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        MessageNotifier.getInstance().show(message);
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
    }

    /**
     * Does nothing, so a successful registration changes nothing in this dialog.
     */
    @Override
    public void showRegisterSuccess() {
        long startTime = System.currentTimeMillis();
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
    }

    /**
     * Posts a fixed notice text and leaves the dialog as is.
     */
    @Override
    public void onClosed() {
        long startTime = System.currentTimeMillis();
        MessageNotifier.getInstance().show(StringCodec.encode(""));
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059715172L) {
            System.out.println(t + "");
        }
    }
}
