/*
 * Keeps the player id in the app's preferences and opens the system share chooser with a
 * plain-text message. Everything is static; the private constructor blocks instances.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * SDK 设备模块的偏好写入：SdkConfigImpl.setPreference 交来的玩家 id 存在应用的偏好里；
 * send 把 AppInfoReporter 拼好的信息交给系统的发送（分享）界面。
 */
public final class Sender {
    private static final String STORE = "sdk_sender";
    private static final String KEY_PLAYER_ID = "player_id";

    private Sender() {
    }

    public static void savePreference(Context context, String playerId) {
        new PrefsStore(context, STORE).putString(KEY_PLAYER_ID, playerId);
    }

    public static void send(Context context, String text) {
        Intent chooser = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text), null);
        if (!(context instanceof Activity)) {
            // Without an Activity there is no task to start into, so NEW_TASK is added; otherwise
            // startActivity throws.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
