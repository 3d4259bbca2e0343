/*
 * Holds the error type and cause for the report; the sender sets each field.
 */
package unnamed;

/**
 * 高价池配置拉取失败时上报的事件（见 StatReporter.reportBean）：错误类型与原因。
 */
public class ErrorReport extends ReportBean {
    public String type;
    public String message;
}
