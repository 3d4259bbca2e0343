package unnamed;

import android.content.Context;

/**
 * SDK 设备模块的偏好写入：SdkConfigImpl.setPreference 交来的玩家 id 存在应用的偏好里。
 */
public final class Sender {
    private static final String STORE = "sdk_sender";
    private static final String KEY_PLAYER_ID = "player_id";

    private Sender() {
    }

    public static void savePreference(Context context, String playerId) {
        new PrefsStore(context, STORE).putString(KEY_PLAYER_ID, playerId);
    }
}
