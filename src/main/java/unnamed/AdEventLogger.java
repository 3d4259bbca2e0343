/*
 * Adds logging to a config-driven ad loader: the constructor passes every argument to
 * ConfigAdLoader unchanged, onLoadFailed only logs, and load runs the parent's load before logging
 * the slot key.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class AdEventLogger extends ConfigAdLoader {
    public AdEventLogger(Context context, AdSlot3 slot, PositionConfigBean.PositionConfigItem config, AdListener3 listener, AdSlotState slotState, String logTag) {
        super(context, slot, config, listener, slotState, logTag);
    }

    @Override
    public void onLoadFailed(String msg) {
        long aRow = System.currentTimeMillis();
        // The logged source is slotKey unless it is empty or equals the decoded comparison string;
        // in either of those cases platform is used.
        String source = !TextUtils.isEmpty(slotKey) && !StringDecoder.decode("").equals(slotKey) ? slotKey : platform;
        // The msg argument is not logged; the line carries the class name, ad type, codeId and the
        // chosen source.
        Logger7.logError(logTag, String.format(Locale.CHINA, StringDecoder.decode(""), AdEventLogger.class.getSimpleName(), getAdType(), codeId, source));
        long elapsed = System.currentTimeMillis() - aRow;
        if (elapsed > 1757059708440L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void load() {
        long aRow = System.currentTimeMillis();
        // The parent loads first, so the info log below is written only after super.load returns
        // normally.
        super.load();
        Logger7.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + slotKey);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""))
                .append(slotKey)
                .append(StringDecoder.decode(""))
                .append(platform)
                .append(StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - aRow;
        if (elapsed > 1757059708440L) {
            System.out.println(elapsed + "");
        }
    }
}
