/*
 * Builds request URLs with ReportPayload.buildSignature from a channel string, the base URL and
 * the given path; the channel depends on whether the registered DeviceInfo2 reports platform code
 * 0.
 */
package unnamed;

import android.content.Context;

public class SourceConfig extends BaseRequest {

    public SourceConfig(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringCipher.decode("");
    }

    @Override
    public String getUrl(String url) {
        return ReportPayload.buildSignature(resolveChannel(),getBaseUrl(),url);
    }

    private String resolveChannel() {
        int platformCode =
                ModuleRegistry.getInstance(DeviceInfo2.class).getPlatformCode();
        if (platformCode == 0) {
            return StringCipher.decode("");
        }
        return StringCipher.decode("");
    }
}
