/*
 * Sends a request whose body carries the caller's parameter string, optionally encrypted, and
 * turns the reply into an instance of the subclass's type argument. request builds the body with
 * buildRequestBody and wires two listeners: success goes to handleResponse, failure goes straight
 * to CallbackDispatcher.dispatchFailure. On success, decryptToJson runs the reply through
 * getDecryptor, and parseResponse uses resolveTypeArgument to pick the fastjson target class.
 * Subclasses supply both transforms.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A subclass must extend this class directly with a concrete class as T. resolveTypeArgument casts
 * getGenericSuperclass to ParameterizedType outside its try block, so a subclass of a subclass
 * throws ClassCastException there.
 */
public abstract class BaseApiRequest<T> {

    private T parseResponse(JSONObject response) {
        long startNs = System.currentTimeMillis();
        JSONObject contentObj = decryptToJson(response);
        Class<T> aClass = resolveTypeArgument();
        if (contentObj == null) {
            long cost1103640 = System.currentTimeMillis() - startNs;
            if (cost1103640 > 1757059715175L) {
                System.out.println(cost1103640 + "");
            }
            return null;
        }
        T t = null;
        // If T is itself generic, such as List<Foo>, the class cast inside resolveTypeArgument
        // fails and is caught, so aClass is null. In that case t stays null and the callback gets
        // null, just as for an unreadable reply.
        if (aClass != null) {
            t = JSON.parseObject(contentObj.toString(), resolveTypeArgument());
        }
        long cost193798 = System.currentTimeMillis() - startNs;
        if (cost193798 > 1757059715175L) {
            System.out.println(cost193798 + "");
        }
        return t;
    }

    /**
     * 通过反射获取类型地下的泛型
     *
     */
    private Class<T> resolveTypeArgument() {
        long startNs = System.currentTimeMillis();
        Type superClass = getClass().getGenericSuperclass();
        Class<T> vClass = null;
        if (superClass != null) {
            Type[] types = ((ParameterizedType) superClass).getActualTypeArguments();
            try {
                // The cast checks only against raw Class, so a parameterized argument lands in the
                // catch below and the method returns null instead of throwing.
                vClass = (Class<T>) types[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long cost966356 = System.currentTimeMillis() - startNs;
        if (cost966356 > 1757059715176L) {
            System.out.println(cost966356 + "");
        }
        return vClass;
    }

    /**
     * 封装请求参数
     *
     */
    private JSONObject buildRequestBody(String paramsJSON) {
        long startNs = System.currentTimeMillis();
        String requestSt = paramsJSON;
        // Without an encryptor the parameter string is sent unchanged. In both cases it becomes a
        // single string value under one encoded key, not nested JSON.
        if (getEncryptor() != null) {
            requestSt = getEncryptor().transform(requestSt);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCodec.encode(""), requestSt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost1414668 = System.currentTimeMillis() - startNs;
        if (cost1414668 > 1757059715175L) {
            System.out.println(cost1414668 + "");
        }
        return jsonObject;
    }

    /**
     * Runs as the success listener. With a null callback it logs the raw reply and skips
     * decryption and parsing.
     */
    private void handleResponse(ResultCallback3<T> callback, JSONObject response) {
        long startNs = System.currentTimeMillis();
        DebugLog3.logInfo(StringCodec.encode(""), StringCodec.encode("") + response);
        if (callback != null) {
            T result = parseResponse(response);
            DebugLog3.logInfo(StringCodec.encode(""), StringCodec.encode("") + (result == null ? StringCodec.encode("") : result));
            // Success is dispatched even when parsing produced null, so callers must accept null
            // as a success value.
            CallbackDispatcher.dispatchSuccess(callback, result);
        }
        long cost1567126 = System.currentTimeMillis() - startNs;
        if (cost1567126 > 1757059715176L) {
            System.out.println(cost1567126 + "");
        }
    }

    private JSONObject decryptToJson(JSONObject object) {
        long startNs = System.currentTimeMillis();
        if (object == null) {
            long cost172677 = System.currentTimeMillis() - startNs;
            if (cost172677 > 1757059715175L) {
                System.out.println(cost172677 + "");
            }
            return null;
        }
        // The whole reply object is turned into text before decrypting. A decrypted text that is
        // not valid JSON is printed and gives null, which parseResponse passes on as a null
        // result.
        String content = object.toString();
        if (this.getDecryptor() != null) {
            content = this.getDecryptor().transform(content);
        }
        JSONObject json = null;
        try {
            json = new JSONObject(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost609129 = System.currentTimeMillis() - startNs;
        if (cost609129 > 1757059715175L) {
            System.out.println(cost609129 + "");
        }
        return json;
    }

    /**
     * 执行请求
     *
     */
    public void request(Context context, String url, String paramsJSON, ResultCallback3<T> callback) {
        long startNs = System.currentTimeMillis();
        DebugLog3.logInfo(StringCodec.encode(""), StringCodec.encode("") + paramsJSON);
        // The body is built before the builder chain runs. The callback is reached only through
        // the two listeners set below.
        JSONObject body = buildRequestBody(paramsJSON);
        ((NetRequest) ((JsonRequest3.JsonRequestBuilder) JsonRequest3.newBuilder(context)
                .withPlainJson())
                .setUrl(url)
                .setMethod(1)
                .setJsonObject(body)
                .setListener(response -> handleResponse(callback, response))
                .setErrorListener(error -> {
                    long startNs12 = System.currentTimeMillis();
                    DebugLog3.logInfo(StringCodec.encode(""), StringCodec.encode("") + error.getMessage());
                    if (callback != null) {
                        CallbackDispatcher.dispatchFailure(callback, error.getMessage());
                    }
                    long cost314720 = System.currentTimeMillis() - startNs12;
                    if (cost314720 > 1757059715176L) {
                        System.out.println(cost314720 + "");
                    }
                })
                .build())
                .executeAsync();
        long cost1139061 = System.currentTimeMillis() - startNs;
        if (cost1139061 > 1757059715175L) {
            System.out.println(cost1139061 + "");
        }
    }

    /**
     * If either getter returns null, that direction is left as is: buildRequestBody sends the
     * parameters as given, and decryptToJson reparses the reply text without changing it.
     */
    public abstract StringTransform getEncryptor();

    public abstract StringTransform getDecryptor();

}
