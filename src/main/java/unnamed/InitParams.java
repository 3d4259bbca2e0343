package unnamed;

/** 广告初始化参数：模式、静音、缓存开关与附加信息（AdReportHelper.reportDeviceInfo 上报用）。 */
public class InitParams {
    private final int mode;
    private final boolean muted;
    private final boolean cacheEnabled;
    private final String extra;

    public InitParams(int mode, boolean muted, boolean cacheEnabled, String extra) {
        this.mode = mode;
        this.muted = muted;
        this.cacheEnabled = cacheEnabled;
        this.extra = extra;
    }

    public int getMode() {
        return mode;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public String getExtra() {
        return extra;
    }
}
