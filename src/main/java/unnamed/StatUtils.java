/*
 * Static helpers for the stat cache. They provide a worker Handler on its own thread and Stat rows
 * stamped with fresh UUIDs and the cache time. They also handle the batch format
 * {"stats":[{session_id, event_name, content, stat_cache_time}, ...]}, which toBatch writes and
 * parseBatch and sessionIds read back.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 统计缓存的工具：工作线程、事件行、一批事件与 JSON 之间的转换（StatRepository 组批，StatMessageHandler 读回）。 */
final class StatUtils {
    private static final String TAG = "StatCache";
    private static final String KEY_STATS = "stats";

    private StatUtils() {
    }

    /**
     * Each call starts a new HandlerThread that is not quit here; messages reach the callback on
     * that thread.
     */
    static Handler createHandler(String name, Handler.Callback callback) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }

    static Stat buildStat(String eventCode, JSONObject data) {
        Stat stat = new Stat();
        // Each event gets its own random UUID in sessionId, which sessionIds later reads back from
        // a batch.
        stat.sessionId = UUID.randomUUID().toString();
        stat.eventName = eventCode;
        // The content is the data's JSON text; null data stays null.
        stat.content = data == null ? null : data.toString();
        stat.statCacheTime = System.currentTimeMillis();
        return stat;
    }

    static JSONObject toBatch(List<Stat> stats) {
        JSONArray rows = new JSONArray();
        try {
            for (Stat stat : stats) {
                // JSONObject.put removes a key given a null value, so a row with null content has
                // no "content" key. parseBatch reads that back as null.
                rows.put(new JSONObject().put("session_id", stat.sessionId).put("event_name", stat.eventName)
                        .put("content", stat.content).put("stat_cache_time", stat.statCacheTime));
            }
            return new JSONObject().put(KEY_STATS, rows);
        } catch (JSONException e) {
            // Wrapped as unchecked so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /** 一批事件的行；json 为空或不是一批时为空表。 */
    static List<Stat> parseBatch(JSONObject json) {
        List<Stat> stats = new ArrayList<>();
        JSONArray rows = json == null ? null : json.optJSONArray(KEY_STATS);
        // The loop condition covers a null or missing "stats" array, giving an empty list. Entries
        // that aren't objects are skipped.
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row != null) {
                Stat stat = new Stat();
                stat.sessionId = row.optString("session_id", null);
                stat.eventName = row.optString("event_name", null);
                stat.content = row.optString("content", null);
                // A missing time reads back as 0.
                stat.statCacheTime = row.optLong("stat_cache_time");
                stats.add(stat);
            }
        }
        return stats;
    }

    /**
     * Ids come in batch order; a row without session_id adds a null entry.
     */
    static List<String> sessionIds(JSONObject json) {
        List<String> ids = new ArrayList<>();
        for (Stat stat : parseBatch(json)) {
            ids.add(stat.sessionId);
        }
        return ids;
    }

    static void logLine(String msg) {
        Logger7.logInfo(TAG, msg);
    }
}
