package unnamed;

/** 一次加载失败：错误码与信息（AdReportHelper.reportTask 上报用）。 */
public class LoadError {
    private final int errorCode;
    private final String errorMessage;

    public LoadError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
