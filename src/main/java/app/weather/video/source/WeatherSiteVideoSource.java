/*
 * Finds the daily weather-forecast video on the weather site's video section and reports it
 * through the callback from a thread-pool thread. A cached entry is reused while it still counts
 * as current. Otherwise the code downloads the video list, picks the first title that matches the
 * forecast pattern, and scrapes that item's page for an mp4 address. It then caches the entry,
 * stamped with the item's midnight, and reports it. Any failure reports null.
 */
package app.weather.video.source;

import android.text.TextUtils;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMHttp;
import cm.lib.core.in.ICMHttp;
import cm.lib.core.in.ICMHttpResult;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;

import com.weather.app.bean.WeatherData;
import com.weather.app.bean.WeatherVideoData;
import com.weather.app.core.weathervideo.WeatherEntry;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.utils.GsonHolder;
import app.weather.data.FileCache;

/**
 * 天气网
 */
public class WeatherSiteVideoSource implements VideoSource {
    public static final String CACHE_KEY = "weather_video_cache_key_weather_site";
    public static final String SITE_BASE_URL = "http://video.weather.com.cn";
    public static final String LIST_URL = SITE_BASE_URL + "/weather/video/weather_video_retrieval?page=1&per_num=20";

    public final ICMThreadPool threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);

    /**
     * Sent back with each result so the manager can tell the two sources apart.
     */
    public int sourceId;

    @Override
    public void load(SourceCallback callback) {
        threadPool.run(new ICMThreadPoolListener() {
            @Override
            public void onRun() {
                // The cache is tried first, so a current entry costs no network request. Only a
                // cache miss falls through to the list download.
                if (loadCached(callback)) return;
                if (fetchList(callback)) return;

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
        if (entry == null) return false;

        // The hour is read before the fields are cleared, so it is the current hour and not zero.
        Calendar today = Calendar.getInstance();
        int hour = today.get(Calendar.HOUR_OF_DAY);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        // The site's newest forecast is treated as appearing at 21:00. From that hour on, only an
        // entry stamped with today's midnight counts. Before it, only yesterday's does: at 20:00
        // the entry time must be exactly 86,400,000 ms before today's midnight.
        boolean isToday = (hour >= 21 && today.getTimeInMillis() == entry.getTime()) ||
                (hour < 21 && today.getTimeInMillis() - entry.getTime() == 24 * 60 * 60 * 1000);
        if (isToday) {
            callback.onLoaded(entry, sourceId);

            return true;
        }

        return false;
    }

    private boolean fetchList(SourceCallback callback) {
        ICMHttp http = SolroVexFactory.getInstance().createInstance(ICMHttp.class, CMHttp.class);
        // Uses a fresh client that is passed on to fetchVideoUrl for the page request.
        ICMHttpResult result = http.requestToBufferByGetSync(LIST_URL, null, null, 12000, 12000, false);
        if (result.isSuccess() && result.getBuffer() != null) {
            String json = new String(result.getBuffer(), StandardCharsets.UTF_8);
            WeatherVideoData weatherVideoData = null;
            try {
                // Malformed JSON leaves weatherVideoData null, so the status check below fails and
                // the method returns false.
                weatherVideoData = GsonHolder.getGson().fromJson(json, WeatherVideoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (weatherVideoData != null && weatherVideoData.getStatus() == 200) {
                for (WeatherData weatherData : weatherVideoData.getData().getArr()) {
                    String title = weatherData.getTitle();
                    // Matches titles with a one- or two-digit month before 月 and day before 日,
                    // then an optional 新闻, then 联播天气.
                    Pattern p = Pattern.compile("[\\d]{1,2}月[\\d]{1,2}日(新闻)?联播天气");
                    Matcher matcher = p.matcher(title);
                    if (matcher.find()) {
                        String videoUrl = fetchVideoUrl(http, weatherData.getContenturl());
                        // Only the first matching item is tried. If its page yields no video
                        // address, the whole fetch fails instead of moving on to later items.
                        if (TextUtils.isEmpty(videoUrl)) return false;
                        String date = weatherData.getDate();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                        try {
                            // Truncating to midnight makes the stored time comparable with the
                            // midnight arithmetic in loadCached. An unparsable date is only
                            // logged, and the loop moves on to the next item.
                            Date parsedDate = sdf.parse(date);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(parsedDate);
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);

                            WeatherEntry entry = new WeatherEntry();
                            entry.setTime(calendar.getTimeInMillis());
                            entry.setVideoUrl(videoUrl);
                            writeCache(entry);

                            callback.onLoaded(entry, sourceId);
                            return true;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        return false;
    }

    private synchronized WeatherEntry readCache() {
        return (WeatherEntry) FileCache.readCache(CACHE_KEY);
    }

    private String fetchVideoUrl(ICMHttp http, String contentUrl) {
        // contentUrl is appended to the site base, so it must be a path on that host.
        ICMHttpResult result = http.requestToBufferByGetSync(SITE_BASE_URL + contentUrl, null, null, 30 * 1000, 30 * 1000, false);
        if (!result.isSuccess()) return null;

        // Decoded with the platform default charset, unlike the UTF-8 list response.
        String pageHtml = new String(result.getBuffer());

        // Takes the first address on the vod video host that has 30 to 70 characters of any kind,
        // whitespace included, before its mp4 ending. Null is returned if the request failed or
        // nothing matches.
        Pattern p = Pattern.compile("http://vod.weather.com.cn/video[\\s\\S]{30,70}.mp4");
        Matcher matcher = p.matcher(pageHtml);

        if (matcher.find()) {
            return matcher.group();
        }

        return null;
    }

    private synchronized void writeCache(WeatherEntry weatherEntry) {
        FileCache.writeCache(CACHE_KEY, weatherEntry);
    }
}
