/*
 * Records statistics events in a local cache through StatCacheManager instead of sending them
 * immediately. reportStatAsync runs the save on a background thread via TaskExecutor and returns
 * at once, while sendStat performs the same save on the caller's thread. requestAndClear
 * separately issues a fire-and-forget request to a given URL.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;

public class StatReporter2 extends BaseRequest {

    public StatReporter2(Context context) {
        super(context);
    }

    /**
     * Body of the background task started by reportStatAsync.
     */
    private void sendStatNow(String event, JSONObject eventData) {long startTime = System.currentTimeMillis();try {
        sendStat(event, eventData);

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059712567L){System.out.println(elapsed + "");}}

    }

    @Override
    public String getBaseUrl() {long startTime = System.currentTimeMillis();try {
        return StringCodec.encode("");

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059712567L){System.out.println(elapsed + "");}}

    }

    public void reportStatAsync(final String event, final JSONObject eventData) {long startTime = System.currentTimeMillis();try {
        // The parameters are final so the lambda can use them after this method returns; any
        // exception from the save occurs on the background thread, not in the caller.
        TaskExecutor.runInBackground(() -> sendStatNow(event, eventData));

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059712567L){System.out.println(elapsed + "");}}

    }


    public void sendStat(String event, JSONObject content) {long startTime = System.currentTimeMillis();try {
        // context is the field inherited from BaseRequest.
        StatCacheManager.getInstance(context).saveStat(event, content);

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059712567L){System.out.println(elapsed + "");}}

    }


    /**
     * postData is used as the whole request URL, not as a body; the request uses method code 0
     * with no JSON object. Only a success listener is set, so a failed request is not reported
     * here.
     */
    public void requestAndClear(final String postData) {long startTime = System.currentTimeMillis();try {
        JsonRequest request = (JsonRequest) getApiConfig().setUrl(postData)
                .setMethod(0)
                .setJsonObject(null)
                .setListener(response -> {long lambdaStart = System.currentTimeMillis();try {
            Logger7.logInfo(null, StringCodec.encode(""));

            } finally {long lambdaElapsed = System.currentTimeMillis() - lambdaStart;if(lambdaElapsed > 1757059712567L){System.out.println(lambdaElapsed + "");}}

        })
                .build();
        request.executeAsync();

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059712567L){System.out.println(elapsed + "");}}

    }

}
