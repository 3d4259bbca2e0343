/*
 * Shows a two-button dialog and passes the user's choice to a listener supplied by the caller.
 * newInstance stores the listener, and initDialog wires both buttons and fills the title and
 * content text. Either click handler dismisses the dialog, calls the matching listener method and
 * then records the click for analytics.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

/**
 * 游客模式弹窗
 */
public class TouristModeDialog extends BaseAntiDialog {

    /**
     * May be null; both click handlers check for this, so a dialog created without a listener
     * still dismisses on click.
     */
    private TouristModeListener listener;

    public static TouristModeDialog newInstance(TouristModeListener listener) {
        TouristModeDialog hintDialog = new TouristModeDialog();
        hintDialog.listener = listener;
        return hintDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_tourist_mode;
    }

    @Override
    public void initDialog(View layout) {
        layout.findViewById(R.id.btn_tourist_mode).setOnClickListener(this::onTouristModeClick);
        layout.findViewById(R.id.btn_tourist_go_login).setOnClickListener(this::onLoginClick);
        ((TextView)layout.findViewById(R.id.tv_content)).setText(StringCodec.encode(""));
        ((TextView)layout.findViewById(R.id.tv_title)).setText(StringCodec.encode(""));
    }

    @SensorsDataInstrumented
    private void onTouristModeClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLoginClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onGoLogin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each click calls exactly one of these methods: onTouristMode from the tourist button, or
     * onGoLogin from the login button.
     */
    public interface TouristModeListener {
        void onTouristMode();
        void onGoLogin();
    }

}
