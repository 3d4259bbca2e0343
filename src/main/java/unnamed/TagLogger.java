/*
 * Logs through Logger7 under a fixed tag, but only while Logger7's debug switch is on.
 */
package unnamed;

/**
 * 绑定一个标签的日志器，由 [Logger7.forTag] 取得。
 */
public class TagLogger {

    private final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    /** 调试开着时按本标签记下这条，返回是否记了。 */
    public boolean shouldLog(String msg) {
        if (!Logger7.isDebugEnabled()) {
            return false;
        }
        Logger7.logInfo(tag, msg);
        return true;
    }
}
