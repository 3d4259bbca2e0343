package unnamed;

import com.yao.guang.pack.dialog.BaseAntiDialog;

/**
 * The anti-addiction notices whose confirm button ends the game (the app's exit callback): 0 the minor's
 * blocked time, 1 the minor's time is up, 2 the day's play time is used.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static BaseAntiDialog create(int type) {
        return ConfirmDialogFactory.create(() -> {
            ActionCallback exit = AppLifecycleManager.getInstance().getCallback();
            if (exit != null) {
                exit.onCompleted();
            }
        });
    }
}
