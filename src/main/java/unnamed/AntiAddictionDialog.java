/*
 * Builds the anti-addiction message dialog. Its text is a formatted notice filled with a year,
 * month and day, and that date moves to the next day from 22:00 local time. The button label comes
 * from a string resource read through the SDK's application context. A click notifies the
 * completion callback held by the lifecycle manager, if one is set, and then reports the click to
 * the analytics helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yao.guang.antiaddictionsdk.R;

import java.util.Calendar;

public class AntiAddictionDialog extends MessageDialog {

    public AntiAddictionDialog() {
        super();
        // The callback is fetched when the click happens, not when the dialog is built, so a
        // callback registered later is still reached; a null callback is skipped and the click is
        // tracked anyway.
        setClickListener(v -> {
            final long s = System.currentTimeMillis();
            final ActionCallback listener = AppLifecycleManager.getInstance().getCallback();
            if (listener != null) {
                listener.onCompleted();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            long rt = System.currentTimeMillis() - s;
            if (rt > 1757059715181L) System.out.println(rt + "ms)");
        });
    }

    /**
     * 获取用于显示的日期，22点及之后取次日
     *
     * @return 日期数组，格式为 [年, 月, 日]
     */
    private int[] getDisplayDate() {
        final long s = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        // Example: at 22:05 on 31 December the offset is 1, and adding one day to DAY_OF_YEAR
        // rolls the Calendar to 1 January of the next year; at 21:59 the offset is 0 and today's
        // date is used.
        int todayOffset = calendar.get(Calendar.HOUR_OF_DAY) >= 22 ? 1 : 0;
        calendar.add(Calendar.DAY_OF_YEAR, todayOffset);
        // Calendar.MONTH is zero-based, so the +1 makes January come out as 1.
        int[] a = {
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
        };
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059715181L) System.out.println(rt + "ms)");
        return a;
    }

    @Override
    public String getMessageText() {
        final long s = System.currentTimeMillis();
        int[] dateComponents = getDisplayDate();  // 获取日期信息
        // The three values go into the format as year, month and day, in the order that
        // getDisplayDate returns them.
        String message = String.format(StringCodec.encode("oc7ep/zcmfPyj8KM19Tl0NHejtbKl/3Jn+PR1o/ItrP0it3PmOrIldXIv62YnNumotfTpcvInMHxguaG1cfC0fzygfnJlPL8n/Dd2LLgtKnijefKns72leTAv7min+qCo9TdpO3anNz3jM6UAEi1ofGG4PKX3tuV789h16XMtaHniNTUluvBlsX/v4mKnNu5pO7lp/PansvzjPWQ1/X80d7VgvzklO3Fkf3t1YrAdgdjCoL4xVdIVxyMxbkXSXdSofnCeZflzEKd4t/ejva7mfCL98mW4vyW1uO/v6CcxICu+dOi8fA="),
                dateComponents[0], dateComponents[1], dateComponents[2]);  // 格式化消息
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059715180L) System.out.println(rt + "ms)");
        return message;
    }

    @Override
    public String getButtonText() {
        final long s = System.currentTimeMillis();
        String a = SdkManager.getApplication().getString(R.string.module_anti_addiction_common_btn_confirm);
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059715180L) System.out.println(rt + "ms)");
        return a;
    }
}
