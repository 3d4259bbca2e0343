/*
 * Public-field bean extending MergeResult2 that ConfigParser.parseConfigBean fills from the server
 * JSON with fastjson; fields absent from the JSON keep null, false or zero. Extra is a nested
 * object that carries appState.
 */
package unnamed;

import java.util.List;

/**
 * ConfigManager 的服务端配置（与素材审核的 ConfigBean 不是同一个类）：结果之外，应用状态、允许的事件、注销与不可用开关。
 */
public class ConfigBean2 extends MergeResult2 {
    public Extra extra;
    public List<String> allowedIds;
    public boolean logoutEnabled;
    public boolean logoutSaveEnabled;
    public Long logoutParam;
    public boolean unusable;
    public String storedValue;
    public String storedExtra;
    public String configId;
    public String configName;
    public String configType;
    public String configValue;

    public static class Extra {
        public int appState;
    }
}
