/*
 * Subclasses implement onEvent to react to one named event and its JSON data.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 事件处理器基类：收到一条带数据的事件；默认处理器什么也不做。
 */
public abstract class EventHandlerBase {
    public abstract void onEvent(Context context, String event, JSONObject data);
}
