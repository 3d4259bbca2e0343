package unnamed;

/**
 * 全局开关：{@code loadDisabled} 为 true 时，加载队列收到的加载请求不再发起加载。
 */
public final class GlobalFlags {

    public static volatile boolean loadDisabled;

    private GlobalFlags() {
    }
}
