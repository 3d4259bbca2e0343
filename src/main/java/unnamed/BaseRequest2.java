package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * 带结果回调的 Volley 请求：解析出的结果交给构造时给的回调，失败交给错误回调。
 */
public abstract class BaseRequest2<T> extends Request<T> {
    private final Response.Listener<T> listener;

    public BaseRequest2(String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(Method.GET, url, listener, errorListener);
    }

    public BaseRequest2(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
