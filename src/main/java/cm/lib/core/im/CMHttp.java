/*
 * Sync GET and POST build an okhttp request and run it through execute, which adds the caller's
 * headers, reads the whole body into bytes and wraps it with the status code in a CMHttpResult.
 * The async POST runs the same post helper on a worker from the factory's ICMThreadPool, then
 * posts a HttpRequestNotifier to the main looper to reach the listener. POST uses the shared
 * client as is, while GET derives a per-call client with the caller's timeouts. dispatchResult
 * hands a finished result to a listener's completion callback.
 */
package cm.lib.core.im;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMHttp;
import cm.lib.core.in.ICMHttpFile;
import cm.lib.core.in.ICMHttpListener;
import cm.lib.core.in.ICMHttpResult;
import cm.lib.core.in.ICMThreadPool;
import http.notify.HttpRequestNotifier;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP over okhttp. Every failure comes back as an unsuccessful result holding the error text.
 */
public class CMHttp implements ICMHttp {

    /**
     * Connect and read timeout in milliseconds (12 s) for the shared client, which every POST
     * uses.
     */
    private static final int TIMEOUT = 12000;
    /**
     * GET derives its per-call client from this one through newBuilder, so the derived clients
     * share its connection pool and dispatcher.
     */
    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .build();
    /**
     * Main-looper handler that moves async results off the worker thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    @Override
    public ICMHttpResult requestToBufferByGetSync(String url, Map<String, String> params, Map<String, String> headers, int connectTimeout, int readTimeout, boolean useCaches) {
        try {
            // HttpUrl.get throws on a malformed URL; the catch below turns that into a failed
            // result carrying e.toString().
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            Request.Builder builder = new Request.Builder().url(urlBuilder.build()).get();
            // With useCaches false the request carries Cache-Control: no-cache; a Cache-Control
            // entry in headers replaces it later, because execute also uses header(), which
            // overwrites.
            if (!useCaches) {
                builder.header("Cache-Control", "no-cache");
            }
            // Timeouts are milliseconds for this call only; okhttp reads 0 as no timeout.
            OkHttpClient client = sClient.newBuilder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .build();
            return execute(client, builder, headers);
        } catch (Exception e) {
            return new CMHttpResult(false, null, e.toString());
        }
    }

    @Override
    public ICMHttpResult requestToBufferByPostSync(String url, Map<String, String> params, Map<String, String> headers) {
        // No file, so the body is form-encoded and the shared client's 12 s timeouts apply.
        return post(url, params, null, headers);
    }

    @Override
    public void requestToBufferByPostAsync(String url, Map<String, String> params, ICMHttpFile file, Object tag, ICMHttpListener listener) {
        ICMThreadPool threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);
        // The request, the notifier and the result all belong to the worker thread; only the
        // notify call runs on the main thread.
        threadPool.run(() -> {
            CMHttpResult result = post(url, params, file, null);
            HttpRequestNotifier notifier = new HttpRequestNotifier(url, params, file, tag, result);
            sHandler.post(() -> notifier.notify(listener));
        });
    }

    /**
     * A null listener is skipped, so a caller may fire a request without waiting for its result.
     */
    public static void dispatchResult(String url, Map params, ICMHttpFile file, Object tag, CMHttpResult result, ICMHttpListener listener) {
        if (listener != null) {
            listener.onRequestToBufferByPostAsyncComplete(url, params, tag, result);
        }
    }

    private static CMHttpResult post(String url, Map<String, String> params, ICMHttpFile file, Map<String, String> headers) {
        try {
            RequestBody body;
            // With a file the body is multipart/form-data: each param becomes a text field, then
            // the file part named by getName, with the file's own name as its filename, is sent as
            // application/octet-stream.
            if (file != null) {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                if (params != null) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        // String.valueOf sends a null value as the text "null" instead of failing.
                        multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                multipart.addFormDataPart(file.getName(), file.getFile().getName(),
                        RequestBody.create(MediaType.get("application/octet-stream"), file.getFile()));
                body = multipart.build();
            } else {
                // Without a file the body is application/x-www-form-urlencoded.
                FormBody.Builder form = new FormBody.Builder();
                if (params != null) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        form.add(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                body = form.build();
            }
            return execute(sClient, new Request.Builder().url(url).post(body), headers);
        } catch (Exception e) {
            return new CMHttpResult(false, null, e.toString());
        }
    }

    /**
     * header() replaces any header of the same name already on the builder, so caller headers win.
     */
    private static CMHttpResult execute(OkHttpClient client, Request.Builder builder, Map<String, String> headers) throws Exception {
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        // try-with-resources closes the response once the body has been read fully into memory.
        try (Response response = client.newCall(builder.build()).execute()) {
            byte[] buffer = response.body() == null ? null : response.body().bytes();
            // A non-2xx reply still returns its body, flagged unsuccessful with text such as "http
            // 404".
            CMHttpResult result = response.isSuccessful() ? new CMHttpResult(true, buffer, null)
                    : new CMHttpResult(false, buffer, "http " + response.code());
            // Set only here, after a reply arrives; results built in the catch blocks keep a code
            // of 0.
            result.mResponseCode = response.code();
            return result;
        }
    }
}
