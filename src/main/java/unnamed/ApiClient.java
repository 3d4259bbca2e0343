/*
 * Keeps one shared HTTP reporting client for the process and forwards JSON posts and event
 * submissions to it. getInstance creates the instance on its first call, which builds a
 * ReportRequest2 from SdkManager.getApplication(), so that application must already be available
 * by then. Each request method swaps null callbacks for empty ones before delegating. Every method
 * body is wrapped in a timing check that prints the elapsed milliseconds only when they exceed a
 * fixed constant.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ApiClient {
    /**
     * volatile so that a thread which sees a non-null reference in the unlocked first check also
     * sees the fully constructed object.
     */
    private static volatile ApiClient instance;
    /**
     * Created once in the private constructor and shared by every request method of the single
     * instance.
     */
    private ReportRequest2 client;

    private ApiClient() {
        this.client = new ReportRequest2(SdkManager.getApplication());
    }

    public static ApiClient getInstance() {
        long mtd1 =System.currentTimeMillis();
        try {
            // Double-checked locking: the outer test skips the lock once the instance exists, and
            // the inner test under the lock stops two threads that both saw null from each
            // constructing an ApiClient.
            if (instance == null) {
                synchronized (ApiClient.class) {
                    if (instance == null) {
                        instance = new ApiClient();
                    }
                }
            }
            return instance;
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059708739L) System.out.println(System.currentTimeMillis()-mtd1 + "ms)");
        }

    }

    public void postRequest(JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long mtd1 =System.currentTimeMillis();
        try {
            // 如果 listener 或 errorListener 为 null，提供默认处理
            if (listener == null) {
                listener = response -> {
                };
            }

            if (errorListener == null) {
                errorListener = error -> {
                };
            }
            // Because of the substitutions above, postJson always receives both callbacks, so a
            // caller may pass null to ignore either the result or the failure.
            client.postJson(params, listener, errorListener);
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059708739L) System.out.println(System.currentTimeMillis()-mtd1 + "ms)");
        }

    }

    public void postRequestAsync(JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long mtd1 =System.currentTimeMillis();
        try {
            // 如果 listener 或 errorListener 为 null，提供默认处理
            if (listener == null) {
                listener = response -> {
                };
            }

            if (errorListener == null) {
                errorListener = error -> {
                };
            }
            // Differs from postRequest only in delegating to postJsonWithFlag instead of postJson;
            // the null-callback handling is the same.
            client.postJsonWithFlag(params, listener, errorListener);
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059708739L) System.out.println(System.currentTimeMillis()-mtd1 + "ms)");
        }
    }

    // 上报事件，忽略返回结果
    public void submit(String type, JSONObject data) {
        long mtd1 =System.currentTimeMillis();
        try {
            // Both anonymous callbacks are empty apart from the timing check, so the response and
            // any VolleyError from postEvent are dropped without reaching the caller.
            client.postEvent(type, data, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    long mtd1 = System.currentTimeMillis();
                    try {
                    }finally {
                        if (System.currentTimeMillis() - mtd1 > 1757059708738L)
                            System.out.println(System.currentTimeMillis() - mtd1 + "ms)");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long mtd1 = System.currentTimeMillis();
                    try {
                    }finally {
                        if (System.currentTimeMillis() - mtd1 > 1757059708738L)
                            System.out.println(System.currentTimeMillis() - mtd1 + "ms)");
                    }
                }
            });
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059708739L) System.out.println(System.currentTimeMillis()-mtd1 + "ms)");
        }

    }
}
