package unnamed;

/**
 * 上报事件的公共父类；事件按字段序列化为 JSON 上报（见 StatReporter.reportBean）。
 */
public class ReportBean {
}
