/*
 * Fetches the daily weather video from a JSON API on a thread-pool thread and reports the result
 * through the callback. A successful fetch builds an entry stamped with the video's date, stores
 * it in the file cache under its own key, and then reports it. Every failed path reports null
 * instead. The manager uses that null to mark this source's slot as failed.
 */
package app.weather.video.source;

import android.text.TextUtils;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMHttp;
import cm.lib.core.in.ICMHttpResult;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;
import cm.lib.utils.UtilsJson;

import app.weather.data.FileCache;

import com.weather.app.core.weathervideo.WeatherEntry;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiVideoSource implements VideoSource {
    public static final String CACHE_KEY = "weather_video_cache_key_jin_bin";
    public static final String API_URL = "http://weather.video-source.example/api/video/url";

    public final ICMThreadPool threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);
    public final ICMHttp http = SolroVexFactory.getInstance().createInstance(ICMHttp.class);

    /**
     * Reported with every result. The manager matches it against slot priorities.
     */
    public int sourceId;

    @Override
    public void load(SourceCallback callback) {
        // Runs the blocking network work off the caller's thread. Whatever fetchRemote does not
        // deliver is reported as null, so the callback fires once per load on every path that
        // returns.
        threadPool.run(new ICMThreadPoolListener() {
            @Override
            public void onRun() {
                if (fetchRemote(callback)) return;

                callback.onLoaded(null, sourceId);
            }
        });
    }

    @Override
    public int getSourceId() {
        return sourceId;
    }

    @Override
    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    private boolean loadCached(SourceCallback callback) {
        WeatherEntry entry = readCache();
        if (entry != null) {
            long time = entry.getTime();
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            if (calendar.getTimeInMillis() == time) {
                callback.onLoaded(entry, sourceId);
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true only after it has itself called the callback. A false return leaves reporting
     * to load.
     */
    private boolean fetchRemote(SourceCallback callback) {
        ICMHttpResult result = http.requestToBufferByGetSync(API_URL, null, null, 1200, 1200, false);
        if (result.isSuccess() && result.getBuffer() != null) {
            byte[] buffer = result.getBuffer();
            try {
                JSONObject jsonObject = new JSONObject(new String(buffer, StandardCharsets.UTF_8));
                int code = UtilsJson.JsonUnserialization(jsonObject, "code", -1);
                String msg = UtilsJson.JsonUnserialization(jsonObject, "msg", "");
                // Both conditions must hold. Any other code or message falls through to false. A
                // missing "data" object or "url" field throws JSONException, which is caught and
                // also gives false.
                if (code == 0 && "success".equalsIgnoreCase(msg)) {
                    jsonObject = jsonObject.getJSONObject("data");

                    String url = jsonObject.getString("url");
                    if (TextUtils.isEmpty(url)) return false;

                    // Reading the header makes the connection contact the video host. The entry is
                    // built only when a positive Content-Length comes back.
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    String contentLength = connection.getHeaderField("Content-Length");
                    connection.disconnect();
                    if (TextUtils.isEmpty(contentLength)) return false;

                    if (Long.parseLong(contentLength) <= 0) return false;

                    // the file name starts with the video's date, e.g. yyyyMMdd_...
                    String[] segments = url.split("/");
                    String fileName = segments[segments.length - 1];
                    // The day is everything before the first underscore of the last path segment.
                    // For a segment "yyyyMMdd_x.mp4" the part before the underscore parses to that
                    // day's midnight in the default time zone, which becomes the entry time.
                    int underscore = fileName.indexOf("_");
                    if (underscore < 0) return false;
                    String day = fileName.substring(0, underscore);
                    Date dayStart = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(day);
                    WeatherEntry weatherEntry = new WeatherEntry();
                    weatherEntry.setTime(dayStart.getTime());
                    weatherEntry.setVideoUrl(url);
                    writeCache(weatherEntry);

                    callback.onLoaded(weatherEntry, sourceId);
                    return true;
                }
            } catch (JSONException | ParseException | IOException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Both cache helpers lock on this instance, so reads and writes through one source never
     * overlap.
     */
    private synchronized WeatherEntry readCache() {
        return (WeatherEntry) FileCache.readCache(CACHE_KEY);
    }

    private synchronized void writeCache(WeatherEntry weatherEntry) {
        FileCache.writeCache(CACHE_KEY, weatherEntry);
    }
}
