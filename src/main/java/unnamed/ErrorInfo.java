/*
 * Report fields: the ad position id, the raw cached text that was read, and the failing step's tag
 * and message.
 */
package unnamed;

/**
 * 读不出缓存配置时上报的事件：哪个广告位、读到的原文、出错的环节。
 */
public class ErrorInfo extends ReportBean {
    public String positionId;
    public String rawContent;
    public String tag;
    public String message;
}
