package unnamed;

import com.yao.guang.antiaddictionsdk.R;
import com.yao.guang.pack.dialog.BaseAntiDialog;

/**
 * The anti-addiction notices whose confirm button ends the game (the app's exit callback): 0 the minor's
 * blocked time, 1 the minor's time is up, 2 the day's play time is used.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static BaseAntiDialog create(int type) {
        MessageDialog dialog = new MessageDialog() {
            @Override
            public String getMessageText() {
                return StringCodec.encode("");
            }

            @Override
            public String getButtonText() {
                return SdkManager.getApplication().getString(R.string.module_anti_addiction_common_btn_confirm);
            }
        };
        dialog.setClickListener(v -> {
            ActionCallback exit = AppLifecycleManager.getInstance().getCallback();
            if (exit != null) {
                exit.onCompleted();
            }
        });
        return dialog;
    }
}
