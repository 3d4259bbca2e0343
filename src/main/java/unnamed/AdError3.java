/*
 * Mutable error value holding a numeric code and a message. The no-arg constructor leaves the code
 * at 0 and the message null until the setters fill them.
 */
package unnamed;

/**
 * 广告加载/展示失败的原因：错误码与说明。
 */
public class AdError3 {
    private int code;
    private String message;

    public AdError3() {
    }

    public AdError3(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
