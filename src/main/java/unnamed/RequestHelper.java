/*
 * Sends JSON requests and delivers each outcome to a caller's callback as an ApiResult.
 * sendRequest builds the body through buildJson, then sets the URL, body, listeners and retry
 * count on the request's API config, builds a JsonRequest and executes it; the callback is only
 * called from the two listeners, never from sendRequest itself. A parsed response becomes a
 * successful ApiResult, and a YGServerError becomes a successful ApiResult whose model has success
 * false and the server code. Anything else becomes ApiResult.failure(). Each method body is timed,
 * and elapsed milliseconds are printed only above a fixed constant.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.yao.guang.base.net.BaseModel;
import com.yao.guang.base.net.YGServerError;

import org.json.JSONObject;

public class RequestHelper {

    /**
     * A null builder yields an empty JSONObject. If the builder throws, the stack trace is printed
     * and whatever it had put in so far is still returned, so the request goes out with a partial
     * body rather than being aborted.
     */
    private static JSONObject buildJson(@Nullable Consumer<JSONObject> bodyBuilder) {
           final long b0 = System.currentTimeMillis();
          
           try {
               // 方法体开始
               
        JSONObject jsonObject = new JSONObject();
        if (bodyBuilder == null) return jsonObject;
        try {
            bodyBuilder.accept(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
        
           } finally {
               // 方法体结束
               final long b1 = System.currentTimeMillis();
        
               // The timing sits in finally, so it measures both normal returns and thrown
               // exceptions; the message is printed only when the elapsed time exceeds the
               // constant below.
               final long e0 = b1 - b0;
               // 仅当 e0 超出此阈值才打印
               if (e0 > 1757059701283L) {
                   System.out.println(e0 + "ms)");
               }
           }
    }

    /**
     * retryTimes is passed unchanged to setRetryCount. The result of build() is cast to
     * JsonRequest, so the config must produce one, or a ClassCastException is thrown before
     * anything is executed.
     */
    public static <T extends BaseModel> void sendRequest(BaseRequest request,
                                                         Object requestCode,
                                                         int retryTimes,
                                                         String innerPath,
                                                         Class<T> clazz,
                                                         @Nullable Consumer<JSONObject> bodyBuilder,
                                                         @NonNull Consumer<ApiResult<T>> callback) {
           final long b0 = System.currentTimeMillis();
          
           try {
               // 方法体开始
               
        // 构造请求
        JsonRequest jsonRequest = (JsonRequest) request.getApiConfig().setUrl(
                request.getUrl(innerPath)
        ).setJsonObject(buildJson(bodyBuilder)).setListener(new com.android.volley.Response.Listener() {
            public void handleJsonResponse(JSONObject jsonResponse) {
                       final long b1 = System.currentTimeMillis();
                      
                       try {
                           // 方法体开始
                           
                try {
                    // The response is turned back into text and parsed by Gson into clazz;
                    // setSuccess(true) lets callers tell it apart from a model built for a server
                    // error.
                    T baseModel = new GsonBuilder().create().fromJson(jsonResponse.toString(), clazz);
                    baseModel.setSuccess(true);
                    callback.accept(ApiResult.success(clazz.cast(baseModel)));
                } catch (Exception e) {
                    // Any exception from parsing, from setSuccess or from the callback itself
                    // lands here and is passed on as ApiResult.failure().
                    e.printStackTrace();
                    callback.accept(ApiResult.failure());
                }
            
                   } finally {
                       // 方法体结束
                       final long b2 = System.currentTimeMillis();
                
                       final long e1 = b2 - b1;
                       // 仅当 e1 超出此阈值才打印
                       if (e1 > 1757059701283L) {
                           System.out.println(e1 + "ms)");
                       }
                   }
            }

            // The cast runs before handleJsonResponse, so a response that is not a JSONObject
            // throws ClassCastException here, outside that method's catch, and the callback is not
            // called.
            @Override
            public void onResponse(Object response) {
                       final long b5 = System.currentTimeMillis();

                       try {
                           // 方法体开始

                handleJsonResponse((JSONObject) response);

                   } finally {
                       // 方法体结束
                       final long b6 = System.currentTimeMillis();

                       final long e4 = b6 - b5;
                       // 仅当 e4 超出此阈值才打印
                       if (e4 > 1757059701283L) {
                           System.out.println(e4 + "ms)");
                       }
                   }
            }
        })
        .setErrorListener(new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                       final long b2 = System.currentTimeMillis();
                      
                       try {
                           // 方法体开始
                           
                if (volleyError instanceof YGServerError) { // 服务器端异常
                    // The model is built through clazz.newInstance(), so T needs an accessible
                    // no-argument constructor; without one the exception is printed and control
                    // falls through to the failure below.
                    try {
                        YGServerError ygServerError = (YGServerError) volleyError;
                        T baseModel = clazz.newInstance();
                        baseModel.setCode(ygServerError.getErrorCode()); // 结合后端 code 信息转化
                        baseModel.setSuccess(false);
                        // Delivered as success with setSuccess(false) and the server's error code,
                        // so callers must check the model's flag, not only the ApiResult, to
                        // detect server-side errors; return skips the failure callback.
                        callback.accept(ApiResult.success(clazz.cast(baseModel)));
                        return;
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                // Runs for every error except a YGServerError whose coded model was delivered
                // above.
                callback.accept(ApiResult.failure());
        
                   } finally {
                       // 方法体结束
                       final long b3 = System.currentTimeMillis();
                
                       final long e2 = b3 - b2;
                       // 仅当 e2 超出此阈值才打印
                       if (e2 > 1757059701282L) {
                           System.out.println(e2 + "ms)");
                       }
                   }
            }
        })
        .setRetryCount(retryTimes).build();

        // 执行请求
        jsonRequest.executeAsync();
        
           } finally {
               // 方法体结束
               final long b4 = System.currentTimeMillis();
        
               // Covers building the request and the executeAsync call; each listener body is
               // timed on its own with the same rule.
               final long e3 = b4 - b0;
               // 仅当 e3 超出此阈值才打印
               if (e3 > 1757059701283L) {
                   System.out.println(e3 + "ms)");
               }
           }
    }

    public static <T> void measureRequest(Object requestCode,
                                          String innerPath,
                                          Class<T> clazz,
                                          Consumer<JSONObject> bodyBuilder,
                                          Consumer<ApiResult<T>> callback) {
           final long b0 = System.currentTimeMillis();
          
           try {
               // 方法体开始
               
           } finally {
               // 方法体结束
               final long b1 = System.currentTimeMillis();
        
               // Same timing pattern as the other methods, printed only past the constant.
               final long e0 = b1 - b0;
               // 仅当 e0 超出此阈值才打印
               if (e0 > 1757059701283L) {
                   System.out.println(e0 + "ms)");
               }
           }
    }
}
