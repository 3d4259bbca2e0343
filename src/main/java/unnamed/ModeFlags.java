/*
 * Reads the bid type from the AdConfigManager2 singleton on every call and compares it with one
 * fixed code, so for any single bid type value at most one of the four checks is true.
 */
package unnamed;

/**
 * 竞价方式（配置中心的 bidType）：1 固定价格，2 竞价，3 指定底价，4 价格对比。
 */
public class ModeFlags {

    public static boolean isPrimaryMode() {
        return AdConfigManager2.getInstance().getBidType() == 1;
    }

    public static boolean isSecondaryMode() {
        return AdConfigManager2.getInstance().getBidType() == 2;
    }

    public static boolean isTertiaryMode() {
        return AdConfigManager2.getInstance().getBidType() == 3;
    }

    public static boolean isPrefixedMode() {
        return AdConfigManager2.getInstance().getBidType() == 4;
    }
}
