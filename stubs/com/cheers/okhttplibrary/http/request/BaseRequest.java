// Stands in for the app's network/storage library (com.cheers.okhttplibrary), which is not served.
package com.cheers.okhttplibrary.http.request;

import android.os.Handler;
import android.os.Looper;

import com.cheers.okhttplibrary.utils.manager.OkHttpManager;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A POST request: its fields, sent with OkHttp, the answer parsed with Gson into the result class.
 */
public abstract class BaseRequest<T> {

    /**
     * Replaced by the system property bird.api.base when that is set.
     */
    private static final String API_PREFIX = "https://api.fleetcover.example";

    private static final Gson GSON = new Gson();

    private final Class<T> resultClass;

    private final String url;

    /**
     * Every field given by addParam(k, v) and addSessionParam(k, v), in order.
     */
    protected final Map<String, String> fields = new LinkedHashMap<>();

    public BaseRequest(Class<T> resultClass, String url) {
        this.resultClass = resultClass;
        this.url = url;
    }

    /**
     * Adds a field; a null value is left out.
     */
    public void addParam(String key, Object value) {
        if (value != null) {
            fields.put(key, String.valueOf(value));
        }
    }

    /**
     * Adds a field (the session ones); a null value is left out.
     */
    public void addSessionParam(String key, Object value) {
        addParam(key, value);
    }

    /**
     * Sends the request.
     */
    public void execute(RequestCallback<T> callback) {
        execute(callback, null);
    }

    /**
     * Sends the request with the file (used by the upload request).
     */
    public void execute(final RequestCallback<T> callback, File file) {
        final Handler main = new Handler(Looper.getMainLooper());
        String base = System.getProperty("bird.api.base");
        String target = base != null && url.startsWith(API_PREFIX) ? base + url.substring(API_PREFIX.length()) : url;
        Request request = new Request.Builder().url(target).post(body(file)).build();
        OkHttpManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onRequestFailure("-1", "网络连接失败：" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        main.post(() -> callback.onRequestFailure(String.valueOf(r.code()), "请求失败：HTTP " + r.code()));
                        return;
                    }
                    String text = r.body().string();
                    T result = GSON.fromJson(text, resultClass);
                    if (result == null) {
                        main.post(() -> callback.onRequestFailure("-2", "数据解析失败：空内容"));
                        return;
                    }
                    main.post(() -> callback.onRequestSuccess(result, text));
                } catch (Exception e) {
                    main.post(() -> callback.onRequestFailure("-2", "数据解析失败：" + e.getMessage()));
                }
            }
        });
    }

    /**
     * The body carrying the fields (and the file, for an upload).
     */
    protected abstract RequestBody body(File file);
}
