/*
 * The mutable result of one merge: the config request's result code, store name, flags and
 * version. ready stays null until the merge task fills it in.
 */
package unnamed;

/**
 * 一次合并的结果：配置请求的结果码、门店名与开关，合并任务（{@link MergeRunner}）回填 ready。
 */
public class MergeResult2 {
    public int code;
    public String storeName;
    public boolean updated;
    public int version;
    public boolean cacheHit;
    public Boolean ready;
    public String rawData;

    /** 与 ConfigManager.isFeatureEnabled 同一规则：合并结果优先，否则看 updated */
    public boolean requiresPrompt() {
        // A null ready means the merge has not decided, so updated gives the answer. For example,
        // ready=false with updated=true gives false.
        return ready != null ? ready : updated;
    }
}
