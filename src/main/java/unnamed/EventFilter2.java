package unnamed;

import org.json.JSONObject;

public interface EventFilter2 {

    /**
     * 是否接受发送事件
     * @param event 事件id
     * @param dataJSON json数据
     * @return true - 是
     *         false - 否
     */
    boolean accept(String event, JSONObject dataJSON);
}
