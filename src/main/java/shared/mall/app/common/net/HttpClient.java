/*
 * One shared instance runs each request on a cached thread pool. It copies the form, adds the
 * stored token, rewrites the host if asked, sends the form URL-encoded, parses the JSON answer and
 * posts onSuccess or onFailure back to the main looper. Callbacks therefore always run on the main
 * thread, and any exception while sending or parsing ends as one generic failure message.
 */
package shared.mall.app.common.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import shared.kit.core.util.DialogUtil;

/**
 * Sends form POSTs off the main thread and answers on it. The stored login token goes along as
 * "token". The system property api.origin, when set, replaces the origin of both shop APIs.
 */
public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public <T> void post(String url, Map<String, String> params, HttpCallback<T> callback) {
        // The copy means adding the token never changes the caller's map. A null map sends only
        // the token, or an empty body when logged out.
        Map<String, String> form = params == null ? new HashMap<>() : new HashMap<>(params);
        String token = DialogUtil.getString("token", "");
        // The stored token replaces any "token" the caller passed.
        if (!token.isEmpty()) {
            form.put("token", token);
        }
        String origin = System.getProperty("api.origin");
        // Only a URL that starts with the shop or mall API origin is rewritten. Other URLs pass
        // unchanged, and while the property is unset every URL is used as given.
        String target = origin == null ? url : url.replaceFirst("^https://api\\.(shop|mall)\\.example", origin);
        executor.execute(() -> {
            try {
                JsonObject answer = gson.fromJson(send(target, form), JsonObject.class);
                // A code other than 1 passes the server's msg to onFailure. A missing code or msg
                // throws and lands in the catch below.
                if (answer.get("code").getAsInt() == 1) {
                    // data is parsed on the worker thread, so onSuccess receives a finished
                    // object.
                    T data = gson.fromJson(answer.get("data"), callback.dataType());
                    mainHandler.post(() -> callback.onSuccess(data));
                } else {
                    String msg = answer.get("msg").getAsString();
                    mainHandler.post(() -> callback.onFailure(msg));
                }
            } catch (Exception e) {
                mainHandler.post(() -> callback.onFailure("网络错误，请稍后重试"));
            }
        });
    }

    private static String send(String url, Map<String, String> form) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            // A null value is skipped along with its key.
            if (entry.getValue() == null) {
                continue;
            }
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for HTTP error statuses, and the caller's catch turns that into
        // the generic failure.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            in.transferTo(buffer);
            return buffer.toString("UTF-8");
        }
    }
}
