package unnamed;

/**
 * 由 SDK 配置指定实现类、按需创建的服务（见 AdServiceHolder）。
 */
public interface PayloadListener {

    void onEvent(android.content.Context context, String event, org.json.JSONObject data);
}
