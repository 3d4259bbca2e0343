/*
 * Pairs an ad position config with the URL taken from its extra info and the time the record was
 * made. create is the only way to build one, and it returns null when the config is null or its
 * extra info is empty, so every record holds a non-empty URL. The getters return the stored values
 * and time themselves the same way create does.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 广告请求记录
 */
public class RequestRecord {

    /**
     * 广告请求url
     */
    private final String url;
    /**
     * 创建时间
     */
    private final long createdAt;
    /**
     * 广告请求
     */
    public final AdPositionConfig request;

    /**
     * The URL is read from extra info here without checks, because create has already rejected a
     * null request and empty extra info.
     */
    private RequestRecord(AdPositionConfig request, long createdAt) {
        this.createdAt = createdAt;
        this.url = request.getExtraInfo();
        this.request = request;
    }

    /**
     * 新建广告请求记录
     */
    public static RequestRecord create(AdPositionConfig request) {
        long startMillis = System.currentTimeMillis();

        if (request == null) {
            long consumeMillis = (System.currentTimeMillis() - startMillis);
            if (consumeMillis > 1757059708375L) {
                System.out.println(consumeMillis + "ms)");
            }
            return null;
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one gives a null record.
        if (TextUtils.isEmpty(request.getExtraInfo())) {
            long consumeMillis = (System.currentTimeMillis() - startMillis);
            if (consumeMillis > 1757059708375L) {
                System.out.println(consumeMillis + "ms)");
            }
            return null;
        }
        // The creation time is read again here, not reused from startMillis, so it marks the
        // moment the record was built.
        RequestRecord record = new RequestRecord(request, System.currentTimeMillis());

        long consumeMillis = (System.currentTimeMillis() - startMillis);
        if (consumeMillis > 1757059708375L) {
            System.out.println(consumeMillis + "ms)");
        }
        return record;
    }

    /**
     * url
     */
    public String getUrl() {
        long startMillis = System.currentTimeMillis();

        String value = this.url;

        long consumeMillis = (System.currentTimeMillis() - startMillis);
        if (consumeMillis > 1757059708375L) {
            System.out.println(consumeMillis + "ms)");
        }
        return value;
    }

    /**
     * 时间
     */
    public long getCreatedAt() {
        long startMillis = System.currentTimeMillis();

        long value = this.createdAt;

        long consumeMillis = (System.currentTimeMillis() - startMillis);
        if (consumeMillis > 1757059708375L) {
            System.out.println(consumeMillis + "ms)");
        }
        return value;
    }


}
