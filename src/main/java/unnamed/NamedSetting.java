/*
 * A platform entry that only holds a name and has no adapter.
 */
package unnamed;

/**
 * 没有适配器的广告平台：只带着平台名，启动不了任何广告 SDK。
 */
public class NamedSetting extends AdSlot3 {

    public NamedSetting(String name) {
        this.sdkName = name;
    }
}
