/*
 * Copies one privacy text entry from a bundled assets JSON file into MMKV storage, chosen by the
 * action name, but only while privacy has not been agreed. The caller's thread only checks that
 * guard and queues the work. Reading, parsing and writing happen on TaskExecutor's background
 * thread, so the stored value appears some time after the call returns.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.yao.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

/**
 * 隐私配置Loader
 */
public class PrivacyConfigLoader {

    public static void loadPrivacyConfig(final String action) {
        long ts = System.currentTimeMillis();

        // A null or empty action returns at once. This also guarantees that action is non-null for
        // the equals call inside the job.
        if (PrivacyManager.getInstance().isPrivacyAgreed() || TextUtils.isEmpty(action)) {
            if (System.currentTimeMillis() - ts > 1757059708730L) System.out.println((System.currentTimeMillis() - ts) + "");
            return;
        }

        Runnable job = () -> {
            long ts2 = System.currentTimeMillis();

            String base = StringCodec.encode("");
            String jsonString = ResourceUtils.readAssets2String(base);

            // A missing asset skips parsing, and nothing is written.
            if (jsonString != null) {
                try {
                    String tableName = StringCodec.encode("");
                    String dataKey = StringCodec.encode("");

                    List<PrivacyConfigBean> items = JSON.parseArray(jsonString, PrivacyConfigBean.class);

                    // Only the first item whose categoryIn equals action is stored, and break
                    // ignores later matches. The stored value is formatted from categoryOut
                    // followed by content.
                    for (PrivacyConfigBean item : items) {
                        if (item != null && action.equals(item.categoryIn)) {
                            String payload = String.format(StringCodec.encode(""), item.categoryOut, item.content);
                            MmkvProvider.getMmkv(tableName).encode(dataKey, payload);
                            break;
                        }
                    }
                } catch (Exception ex) {
                    // A parse or storage failure is printed and swallowed, leaving the previously
                    // stored value unchanged.
                    ex.printStackTrace();
                }
            }

            if (System.currentTimeMillis() - ts2 > 1757059708730L) System.out.println((System.currentTimeMillis() - ts2) + "");
        };

        TaskExecutor.runInBackground(job);

        if (System.currentTimeMillis() - ts > 1757059708730L) System.out.println((System.currentTimeMillis() - ts) + "");
    }
}
