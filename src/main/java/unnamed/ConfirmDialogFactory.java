/*
 * Builds a MessageDialog whose message comes from StringCodec.encode and whose button label is the
 * confirm string resource, then sets a click listener that calls onConfirm.execute(). create only
 * builds and returns the dialog; showing it is left to the caller.
 */
package unnamed;

import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

/** A notice whose confirm button runs the given action (the anti-addiction logout). */
public final class ConfirmDialogFactory {
    private ConfirmDialogFactory() {
    }

    public static BaseAntiDialog create(Callback2 onConfirm) {
        MessageDialog dialog = new MessageDialog() {
            @Override
            public String getMessageText() {
                return StringCodec.encode("");
            }

            @Override
            public String getButtonText() {
                // The label is looked up each time it is asked for, so SdkManager.getApplication()
                // must be non-null by then.
                return SdkManager.getApplication().getString(R.string.module_anti_addiction_common_btn_confirm);
            }
        };
        dialog.setClickListener(v -> onConfirm.execute());
        return dialog;
    }
}
