package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * 一个外接广告平台的接入：平台名、版本，以及平台 SDK 的初始化。
 */
public interface AdapterProvider {

    String getProviderName();

    String getAdapterVersion();

    void setActivity(Activity activity);

    void initialize(Context context, AdConfig3 config, AdSlot3.InitCallback callback);
}
