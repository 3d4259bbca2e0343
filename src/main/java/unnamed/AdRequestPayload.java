/*
 * Models a fastjson request body: a token plus a list of impression entries, each naming one
 * position id.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdRequestPayload {
    public static class AdImpInfo {
        @JSONField(name = "posId")
        public String posId;
    }

    @JSONField(name = "sdkToken")
    public String sdkToken;

    @JSONField(name = "adImpInfo")
    public List<AdImpInfo> adImpInfos;
}
