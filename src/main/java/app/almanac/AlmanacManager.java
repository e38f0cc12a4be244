/*
 * Loads daily almanac records from per-date JSON files in app storage and reports results to
 * callbacks on the main thread. Each public load runs on the shared thread pool. loadAlmanacFile
 * builds the date's file path, unpacks the bundled archive into storage if the file is missing,
 * reads and parses the file, and posts any error it meets. loadToday also keeps its result in
 * almanac for getAlmanac. Two checks test a time against fixed start and end bounds, and a
 * separate call reads server time from an HTTP response header.
 */
package app.almanac;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMThreadPool;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.pull.PullFactory;
import app.utils.ZipUtils;

import org.json.JSONException;

public class AlmanacManager implements AlmanacService {
    public AlmanacData almanac;
    /**
     * Every callback goes through this handler, so listeners run on the main looper and never on
     * the pool thread that did the I/O.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Context context = PullFactory.getApplication();
    public ICMThreadPool threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);

    @Override
    public void fetchNetworkTime(TimeCallback callback) {
        threadPool.run(() -> {
            try {
                URL url = new URL("http://www.baidu.com");
                URLConnection conn = url.openConnection();
                conn.connect();
                // getDate returns the response's Date header in milliseconds, or 0 when the header
                // is absent; on an exception nothing is posted, so the callback gets no call.
                long serverTime = conn.getDate();
                postToMain(() -> callback.onTime(serverTime));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void loadToday(AlmanacCallback callback) {
        threadPool.run(() -> {
            Date date = Calendar.getInstance(Locale.getDefault()).getTime();
            AlmanacData data = loadAlmanacFile(date, callback);
            if (data != null) {
                // Only today's result is cached here; loadForDate leaves almanac unchanged.
                almanac = data;
                postToMain(() -> callback.onLoaded(data));
            }else{
                postToMain(() -> callback.onError(""));
            }
        });
    }

    @Override
    public void loadForDate(Date date, AlmanacCallback callback) {
        threadPool.run(() -> {
            AlmanacData data = loadAlmanacFile(date, callback);
            if (data != null) postToMain(() -> callback.onLoaded(data));
        });
    }

    @Override
    public boolean isBeforeExpiry(long time) {
        long ONE_DAY = 86400000L;
        Calendar endDay = Calendar.getInstance();
        // Calendar months are zero-based, and set leaves seconds and milliseconds at the current
        // clock values.
        endDay.set(2021,7,4,0,0);
        // True only when time lies more than a whole day before the end bound.
        return time + ONE_DAY < endDay.getTime().getTime();
    }

    @Override
    public boolean isAfterStart(long time) {
        long ONE_DAY = 86400000L;
        Calendar startDay = Calendar.getInstance();
        startDay.set(2020,6,15,0,0);
        // True only when time lies more than a whole day after the start bound.
        return time - ONE_DAY > startDay.getTime().getTime();
    }

    @Override
    public AlmanacData getAlmanac() {
        return almanac;
    }

    @SuppressLint("SimpleDateFormat")
    private AlmanacData loadAlmanacFile(Date date, AlmanacCallback callback) {
        String format = new SimpleDateFormat("yyyyMMdd").format(date);
        // One file per day in a huangli folder under internal storage, named from the date as
        // yyyyMMdd plus .json.
        File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + "huangli", format + ".json");
        if (!file.exists()) {
            // The archive is unpacked only on a miss. The existence check is repeated because
            // extraction may fail or may lack that date.
            copyHuangliAssets();
        }
        if (!file.exists()) {
            postToMain(() -> callback.onError("文件不存在"));
            return null;
        }
        String result = readFile(file);
        if (TextUtils.isEmpty(result)) {
            postToMain(() -> callback.onError("文件读取失败"));
            return null;
        }
        try {
            return new AlmanacData(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void copyHuangliAssets() {
        try {
            File filesDir = context.getFilesDir();
            ZipUtils.unzipAsset(PullFactory.getApplication(), "huangli.zip", filesDir.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String readFile(File target) {
        try (BufferedReader input = new BufferedReader(new FileReader(target))) {
            StringBuffer buffer = new StringBuffer();
            String text;
            while ((text = input.readLine()) != null) {
                // Lines are joined with no separator before the text goes to JSON parsing.
                buffer.append(text);
            }
            return buffer.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
