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
    public void logMessage(String msg) {
        long aRow = System.currentTimeMillis();
        String source = !TextUtils.isEmpty(sourceName) && !StringDecoder.decode("").equals(sourceName) ? sourceName : platform;
        Logger7.logError(logTag, String.format(Locale.CHINA, StringDecoder.decode(""), AdEventLogger.class.getSimpleName(), adType, configId, source));
        long elapsed = System.currentTimeMillis() - aRow;
        if (elapsed > 1757059708440L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void startLoad() {
        long aRow = System.currentTimeMillis();
        super.startLoad();
        Logger7.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + sourceName);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""))
                .append(sourceName)
                .append(StringDecoder.decode(""))
                .append(platform)
                .append(StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - aRow;
        if (elapsed > 1757059708440L) {
            System.out.println(elapsed + "");
        }
    }
}
