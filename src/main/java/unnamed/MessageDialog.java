/*
 * Base dialog that shows a message and a single confirm button in a fixed layout, with subclasses
 * supplying both texts. initDialog binds the views and wires up the button. A click dismisses the
 * dialog, then runs any listener set through setClickListener, then reports the click to the
 * analytics tracker.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

public abstract class MessageDialog extends BaseAntiDialog {

    public abstract String getMessageText();

    public abstract String getButtonText();

    private TextView messageView;
    private TextView confirmButton;

    private View.OnClickListener clickListener;

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        // Dismissing first means the listener always runs with the dialog already closed.
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_base_content;
    }

    @Override
    public void initDialog(View view) {
        messageView = view.findViewById(R.id.tv_content);
        confirmButton = view.findViewById(R.id.tv_btn);

        // A null text leaves the layout's default text in place.
        String messageText = getMessageText();
        if (messageText != null) {
            messageView.setText(messageText);
        }

        String buttonText = getButtonText();
        if (buttonText != null) {
            confirmButton.setText(buttonText);
        }
        confirmButton.setOnClickListener(this::onConfirmClick);
    }
}
