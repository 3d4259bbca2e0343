/*
 * Holds one ad click as a Gson-mapped bean: the package name of the clicked app and the time of
 * the click. It also decides whether that click is older than three days. The two annotated fields
 * keep explicit JSON keys, while clickSource is mapped by its field name. Every accessor times its
 * own body and prints the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 广告点击记录
 */

public class AdClickInfo {

    // 广告点击的应用包名（用于标识点击的目标应用）
    @SerializedName("adAppPackageName")
    private String adAppPackageName;

    // 广告点击时间戳（记录用户点击广告的具体时间）
    @SerializedName("clickTime")
    private long clickTime;

    private String clickSource;

    /**
     * 获取广告点击的应用包名
     *
     * @return String 返回点击的广告应用包名
     */
    public String getAdAppPackageName() {
        long start = System.currentTimeMillis();
        String result = adAppPackageName;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1757059708375L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * 设置广告点击的应用包名
     *
     * @param adAppPackageName 要设置的应用包名
     */
    public void setAdAppPackageName(String adAppPackageName) {
        long start = System.currentTimeMillis();
        this.adAppPackageName = adAppPackageName;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1757059708375L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 设置广告点击时间
     *
     * @param clickTime 用户点击广告的时间戳
     */
    public void setClickTime(long clickTime) {
        long start = System.currentTimeMillis();
        this.clickTime = clickTime;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1757059708375L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        // Builds the text from decoded fixed pieces: the package name followed by a quote, then
        // the click time and a closing brace; a null package name appears as "null".
        String result = StringDecoder.decode("")+adAppPackageName+'\''+
               StringDecoder.decode("")+clickTime+'}';
        long duration = System.currentTimeMillis() - start;
        if (duration > 1757059708375L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public String getClickSource() {
        long start = System.currentTimeMillis();
        String result = clickSource;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1757059708375L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public void setClickSource(String clickSource) {
        long start = System.currentTimeMillis();
        this.clickSource = clickSource;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1757059708375L) {
            System.out.println(duration + "");
        }
    }

    public long getClickTime() {
        long start = System.currentTimeMillis();
        long result = clickTime;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1757059708375L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public boolean isExpired() {
        long start = System.currentTimeMillis();
        // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, so clickTime must be in epoch milliseconds,
        // the same clock as System.currentTimeMillis().
        final long EXPIRE_DAYS = 3 * 24 * 60 * 60 * 1000L; // 3天（毫秒）
        long currentTime = System.currentTimeMillis();
        // The test is inclusive: a click at 1,000 checked at 259,201,000 is exactly three days old
        // and counts as expired. A clickTime in the future gives a negative age and is not
        // expired, and an unset clickTime of 0 counts as expired.
        boolean expired = currentTime - clickTime >= EXPIRE_DAYS;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1757059708375L) {
            System.out.println(duration + "");
        }
        return expired;
    }
}
