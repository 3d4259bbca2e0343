/*
 * A Runnable that packs one usage duration and daily entry count into JSON and submits it to
 * StatReporter as an "activity_usage" event. For example, 90000 and 3 give
 * {"duration":90000,"daily_count":3}.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 后台上报一次目标页面的使用时长（毫秒）与当天的进入次数。
 */
public class UsageReport implements Runnable {
    private static final String EVENT_KEY = "activity_usage";

    private final long elapsedMillis;
    private final int dailyCount;

    public UsageReport(long elapsedMillis, int dailyCount) {
        this.elapsedMillis = elapsedMillis;
        this.dailyCount = dailyCount;
    }

    @Override
    public void run() {
        JSONObject data = new JSONObject();
        try {
            data.put("duration", elapsedMillis);
            data.put("daily_count", dailyCount);
        } catch (JSONException e) {
            // If building the JSON fails, nothing is submitted.
            return;
        }
        StatReporter.getInstance().submit(EVENT_KEY, data);
    }
}
