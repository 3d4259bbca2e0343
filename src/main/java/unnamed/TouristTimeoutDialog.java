/*
 * Dialog with an exit button and a register button, created through newInstance so the callback is
 * attached before it is shown. initDialog wires both buttons and sets the title, button and
 * content texts, picking the content text by screen orientation. Either click dismisses the
 * dialog, then calls the matching callback method if a callback was given, then reports the click
 * to the analytics auto-track helper.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

public class TouristTimeoutDialog extends BaseAntiDialog {

    public interface TouristTimeoutCallback {
        void onRegister();
        void onExit();
    }

    /**
     * May be null; both click handlers check it before calling.
     */
    private TouristTimeoutCallback callback;

    /**
     * The only place the callback is set, so a dialog made with the plain constructor never calls
     * back.
     */
    public static TouristTimeoutDialog newInstance(TouristTimeoutCallback callback) {
        long start = System.currentTimeMillis();
        TouristTimeoutDialog dialog = new TouristTimeoutDialog();
        dialog.callback = callback; long cost = System.currentTimeMillis() - start; if (cost > 1757059715175L) {System.out.println(cost + "");}
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis(); long cost = System.currentTimeMillis() - start; if (cost > 1757059715175L) {System.out.println(cost + "");}return R.layout.antiaddiction_dialog_tourist_timeout_mode;
    }

    @Override
    public void initDialog(View view) {
        long start = System.currentTimeMillis();
        view.findViewById(R.id.btn_tourist_exit).setOnClickListener(this::onExitClick);
        view.findViewById(R.id.btn_tourist_go_register).setOnClickListener(this::onRegisterClick);
        // Landscape and every other orientation get separate content text arguments.
        int orientation = view.getResources().getConfiguration().orientation;
        boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(StringCodec.encode(isLandscape ? "" : ""));
        TextView btnExit = view.findViewById(R.id.btn_tourist_exit);
        btnExit.setText(StringCodec.encode(""));
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(StringCodec.encode("")); long cost = System.currentTimeMillis() - start; if (cost > 1757059715175L) {System.out.println(cost + "");}
    }

    @SensorsDataInstrumented
    private void onRegisterClick(View v) {
        long start = System.currentTimeMillis();
        // Dismissed before the callback runs, so the callback sees the dialog already dismissed.
        dialog.dismiss();
        if (callback != null) {
            callback.onRegister();
        }
        // Reported after the callback, so a callback that throws skips the click report.
        SensorsDataAutoTrackHelper.trackViewOnClick(v); long cost = System.currentTimeMillis() - start; if (cost > 1757059715175L) {System.out.println(cost + "");}
    }

    @SensorsDataInstrumented
    private void onExitClick(View v) {
        long start = System.currentTimeMillis();
        dialog.dismiss();
        if (callback != null) {
            callback.onExit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v); long cost = System.currentTimeMillis() - start; if (cost > 1757059715175L) {System.out.println(cost + "");}
    }
}
