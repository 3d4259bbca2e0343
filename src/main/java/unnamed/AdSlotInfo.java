package unnamed;

/** 一个广告位：位置 id 与来源 id（AdReportHelper.reportOnce 上报用）。 */
public class AdSlotInfo {
    private final String posId;
    private final String sourceId;

    public AdSlotInfo(String posId, String sourceId) {
        this.posId = posId;
        this.sourceId = sourceId;
    }

    public String getPosId() {
        return posId;
    }

    public String getSourceId() {
        return sourceId;
    }
}
