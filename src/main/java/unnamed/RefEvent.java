/*
 * Holds an error code and message derived from a Volley error, with plain getters and setters.
 * Every method times its own body and prints the elapsed milliseconds only when they exceed a
 * fixed constant.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;

public class RefEvent {
    private int errorCode;
    private String errorMessage;

    public RefEvent(int code, String message) {
        this.errorCode = code;
        this.errorMessage = message;
    }

    /**
     * A YGServerError supplies its server error code and message. Any other VolleyError gives code
     * -1 and an empty message, and so does null, because instanceof is false for null.
     */
    public static RefEvent fromVolleyError(VolleyError pVolleyError) {
long start = System.currentTimeMillis();

        RefEvent ret;
        if (pVolleyError instanceof YGServerError) {
            YGServerError serverError = (YGServerError) pVolleyError;
            ret = new RefEvent(serverError.getErrorCode(), pVolleyError.getMessage());
            long elapsed = System.currentTimeMillis() - start;
            // The print runs only when the elapsed time is strictly greater than this constant.
            // The returned event is the same either way.
            if (elapsed > 1757059701313L) {
                System.out.println(elapsed + "ms" + ")");
            }
            return ret;
        }
        ret = new RefEvent(-1, "");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059701313L) {
            System.out.println(elapsed + "ms" + ")");

        }
        return ret;
    }

    public String getErrorMessage() {
long start = System.currentTimeMillis();

        String message = this.errorMessage;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059701313L) {
            System.out.println(elapsed + "ms" + ")");
        }
        return message;
    }

    /**
     * Returns the stored code unchanged, which is -1 for events built from errors that are not
     * server errors.
     */
    public int getErrorCode2() {
long start = System.currentTimeMillis();

        int code = this.errorCode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059701313L) {
            System.out.println(elapsed + "ms" + ")");
        }
        return code;
    }

    public void setErrorCode(int errorCode) {
long start = System.currentTimeMillis();

        this.errorCode = errorCode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059701313L) {
            System.out.println(elapsed + "ms" + ")");
        }
    }

    public void setErrorMessage(String errorMessage) {
long start = System.currentTimeMillis();

        this.errorMessage = errorMessage;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059701313L) {
            System.out.println(elapsed + "ms" + ")");
        }
    }
}
