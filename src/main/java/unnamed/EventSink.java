package unnamed;

import org.json.JSONObject;

/**
 * 事件输出接口
 */
public interface EventSink {

    void start();

    /**
     * 发送事件
     * @param event 事件名字
     * @param attribute json属性参数
     */
    void send(String event, JSONObject attribute);

    void flush();
}
