/*
 * Loads images into Android views through Glide and downloads sticker files to external storage
 * while showing progress on a CircleSeekbar. Callers share one instance obtained from getInstance.
 * Most load methods take RequestOptions from one of the private builders, then either hand the
 * view to Glide or receive the Drawable in a SimpleTarget and set it as the view's background or
 * image themselves. downloadSticker streams into a ".temp" file on a thread-pool worker and posts
 * each chunk's percentage through progressHandler to the seekbar. On success it renames the file
 * to ".p" and calls DownloadCallback.onDone, and later calls check those two files to tell whether
 * a sticker is ready or still downloading.
 */
package app.common2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;
import cm.lib.utils.UtilsFile;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bramerel.app.R;
import com.bramerel.app.view.CircleSeekbar;

import app.config5.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoader3 {
    /**
     * Created with the no-argument Handler constructor, so messages are handled on the looper of
     * whichever thread first initialises SingletonHolder. Each message carries the seekbar in obj
     * and a 0–100 percentage in arg1, which is multiplied by 4.5 before setProgress, so 100
     * becomes 450 and 50 becomes 225.
     */
    @SuppressLint("HandlerLeak")
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ((CircleSeekbar)msg.obj).setProgress(msg.arg1 * 4.5f);
        }
    };

    /**
     * The holder class is initialised only when get or INSTANCE is first touched, so the single
     * ImageLoader3 and its Handler are built lazily, and the JVM's class-initialisation locking
     * gives exactly one instance.
     */
    public static class SingletonHolder {
        public static final ImageLoader3 INSTANCE = new ImageLoader3();

        public static ImageLoader3 get(){
            return INSTANCE;
        }
    }


    public static ImageLoader3 getInstance() {
        return SingletonHolder.get();
    }


    /**
     * Each setter's return value is discarded; Glide's RequestOptions applies the change to the
     * same instance and returns it, which is why the CheckResult lint warning is suppressed.
     * Fit-center at HIGH priority, with no size override.
     */
    @SuppressLint("CheckResult")
    private RequestOptions buildFitOptions() {
        RequestOptions options = new RequestOptions();
        options.fitCenter();
        options.priority(Priority.HIGH);
        return options;
    }

    /**
     * Center-crop at a fixed 460x260 decode size, used only by fadeUrlIntoCropped.
     */
    @SuppressLint("CheckResult")
    private RequestOptions buildCropOptions() {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.priority(Priority.NORMAL);
        options.override(460, 260);
        return options;
    }

    /**
     * Size-overridden center-crop that shows icon_filter_sample while loading but sets no error
     * drawable.
     */
    private RequestOptions buildPlaceholderOptions(int w, int h) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.priority(Priority.NORMAL);
        options.override(w, h);
        options.placeholder(R.drawable.icon_filter_sample);
        return options;
    }

    /**
     * The same sticker background drawable serves as both placeholder and error image, so a failed
     * load leaves the placeholder looking unchanged.
     */
    @SuppressLint("CheckResult")
    private RequestOptions buildErrorOptions(int w, int h) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.priority(Priority.NORMAL);
        options.override(w, h);
        options.error(R.drawable.cutecamera_sticker_def_bg);
        options.placeholder(R.drawable.cutecamera_sticker_def_bg);
        return options;
    }

    /**
     * The sticker is "ready" when the ".p" file exists and "in progress" while the ".temp" file
     * exists. Only an absent ".p" together with an absent ".temp" starts a new download, so
     * repeated taps on the same sticker do not start a second download.
     */
    public void downloadSticker(String url, CircleSeekbar seekBar, String stickerName, DownloadCallback downloadCallback) {

        if (!UtilsFile.isExists(AppConstants.EXTERNAL_STORAGE_ROOT + "Photo/sticker")) {
            UtilsFile.createDirectory(AppConstants.EXTERNAL_STORAGE_ROOT + "Photo", "/sticker");
        }

        // A ready sticker returns at once. onDone fires only if no ".temp" is also present, and
        // the method returns either way.
        if (FileCheck.exists(AppConstants.EXTERNAL_STORAGE_ROOT + "Photo/sticker/" + stickerName + ".p")) {
            if (downloadCallback != null && !FileCheck.exists(AppConstants.EXTERNAL_STORAGE_ROOT + "Photo/sticker/" + stickerName + ".temp")) {
                downloadCallback.onDone();
            }
            return;
        }

        // A ".temp" without a ".p" means a download of this name is already running, so nothing
        // more is done and no callback is made.
        if (FileCheck.exists(AppConstants.EXTERNAL_STORAGE_ROOT + "Photo/sticker/" + stickerName + ".temp"))
            return;

        // seekBar is dereferenced here without a null check, so callers must pass a real view.
        seekBar.setVisibility(View.VISIBLE);
        ICMThreadPool threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);
        threadPool.run(new ICMThreadPoolListener() {
            // volatile so that the flag set at the end of onRun is visible to onComplete whatever
            // thread the pool runs it on. It stays false on a non-200 response or on any
            // IOException.
            private volatile boolean downloaded = false;

            @Override
            public void onRun() {
                HttpURLConnection conn = null;
                try {
                    URL url1 = new URL(url);
                    conn = (HttpURLConnection) url1.openConnection();
                    conn.setRequestProperty("Accept-Encoding", "identify");
                    conn.setConnectTimeout(5000);
                    conn.connect();
                    if (conn.getResponseCode() == 200) {
                        // getContentLength returns -1 when the server sends no length, which the
                        // max > 0 test below turns into a steady 0% progress.
                        int max = conn.getContentLength();
                        byte[] buffer = new byte[1024];

                        int len = 0;
                        try (InputStream is = conn.getInputStream();
                             OutputStream os = new FileOutputStream(AppConstants.EXTERNAL_STORAGE_ROOT + "Photo/sticker/" + stickerName + ".temp")) {
                            int download_comp = 0;
                            while ((len = is.read(buffer)) != -1) {
                                os.write(buffer, 0, len);
                                download_comp += len;
                                // Integer percentage of bytes written so far; for example, with
                                // max = 2048, the first 1024-byte chunk gives 1024 * 100 / 2048 =
                                // 50.
                                int pro = max > 0 ? download_comp * 100 / max : 0;
                                Message msg = new Message();
                                msg.obj = seekBar;
                                msg.arg1 = pro;
                                // A new Message per chunk goes to the handler so the seekbar is
                                // updated from the handler's looper rather than from this worker.
                                getProgressHandler(ImageLoader3.this).sendMessage(msg);
                            }
                            os.flush();
                        }
                        // Set only after the try-with-resources has flushed and closed both
                        // streams, so a true value means the whole body reached the ".temp" file.
                        downloaded = true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }

            @Override
            public void onComplete() {
                File oldFile = new File(AppConstants.EXTERNAL_STORAGE_ROOT + "Photo/sticker/" + stickerName + ".p");
                File newFile = new File(AppConstants.EXTERNAL_STORAGE_ROOT + "Photo/sticker/" + stickerName + ".temp");
                // On failure the partial ".temp" is removed so the next downloadSticker call is
                // not blocked by the in-progress check.
                if (!downloaded) {
                    newFile.delete();
                    return;
                }
                // The rename turns the finished ".temp" into the ".p" file that marks the sticker
                // as ready; the callback runs only on this success path.
                newFile.renameTo(oldFile);
                if (downloadCallback != null) {
                    downloadCallback.onDone();
                }
            }

            @Override
            public void onMessage(Message message) {

            }
        });

    }

    /**
     * The Drawable arrives in a SimpleTarget and is set as the view's background, not its image,
     * using the view's own context; the size override fixes the decode size.
     */
    public void loadBackgroundSized(ImageView view, String imgUrl, int width, int height) {
        Glide.with(view.getContext())
                .load(imgUrl)
                .apply(buildErrorOptions(width, height))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }
                });
    }

    /**
     * Nothing happens if context, img or imgPath is null. A radius of 0 only center-crops; any
     * other value applies CenterCrop first and then RoundedCorners, so the corners are rounded on
     * the already cropped image.
     */
    public void loadImage(Context context, ImageView img, Object imgPath, int radius) {
        if (context != null && img != null && imgPath != null) {
            RequestOptions options;
            int defimg = R.drawable.ic_launcher;
            if (radius == 0) {
                options = new RequestOptions().centerCrop().error(defimg);
            } else {
                RoundedCorners roundedCorners = new RoundedCorners(radius);
                options = new RequestOptions()
                        .transform(new CenterCrop(), roundedCorners).error(defimg);
            }
            if (imgPath instanceof String) {
                String path = (String) imgPath;
                //如果不是url,且本地文件不存在,直接加载默认图标
                if (path.startsWith("http") == false && (new File(path)).exists() == false) {
                    Glide.with(context).load(defimg).apply(options).into(img);
                    return;
                }
            }
            //加载url或者本地图片
            Glide.with(context).load(imgPath).apply(options).into(img);
        }
    }

    /**
     * SimpleTarget's default constructor requests the original size, so the bitmap is not resized
     * to the layout before being set as its background.
     */
    public void loadBitmapBackground(Context context, View layout, Bitmap bitmap) {

        Glide.with(context)
                .load(bitmap)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        layout.setBackground(resource);
                    }
                });
    }

    /**
     * Same as loadBitmapBackground but with a URL source; with no options, no placeholder or error
     * drawable is shown.
     */
    public void loadUrlBackground(Context context, View layout, String imgUrl) {

        Glide.with(context)
                .load(imgUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        layout.setBackground(resource);
                    }
                });
    }

    /**
     * Sets the drawable on the ImageView by hand through a SimpleTarget, at the original size,
     * instead of letting Glide size and manage the view.
     */
    public void loadUrlInto(Context context, ImageView view, String imgUrl) {
        Glide.with(context)
                .load(imgUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setImageDrawable(resource);
                    }
                });
    }

    /**
     * Loads a drawable resource id with a cross-fade transition and sets the result as the
     * layout's background.
     */
    public void fadeResourceBackground(Context context, View layout, int resource) {

        Glide.with(context).load(resource).transition(DrawableTransitionOptions.withCrossFade())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        layout.setBackground(resource);
                    }
                });
    }

    public void fadeBitmapBackground(Context context, View layout, Bitmap bitmap) {

        Glide.with(context).load(bitmap).transition(DrawableTransitionOptions.withCrossFade())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        layout.setBackground(resource);
                    }
                });
    }

    /**
     * Unlike the SimpleTarget variants, into(view) lets Glide size the load to the ImageView and
     * run the cross-fade itself.
     */
    public void fadeResourceInto(Context context, int resource, ImageView view) {
        Glide.with(context).load(resource).transition(DrawableTransitionOptions.withCrossFade()).into(view);
    }

    public void fadeResourceImage(Context context, ImageView view, int resource) {
        Glide.with(context).load(resource).transition(DrawableTransitionOptions.withCrossFade())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setImageDrawable(resource);
                    }
                });
    }

    /**
     * Fit-center at HIGH priority with a cross-fade, with the view as the Glide target.
     */
    public void fadeUrlInto(Context context, ImageView view, String url) {
        Glide.with(context).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(buildFitOptions())
                .into(view);
    }

    /**
     * Same as fadeUrlInto but center-cropped to a fixed 460x260 at NORMAL priority.
     */
    public void fadeUrlIntoCropped(Context context, ImageView view, String url) {
        Glide.with(context).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(buildCropOptions())
                .into(view);
    }

    /**
     * Bitmap source shown as the ImageView's image through a SimpleTarget, with no options.
     */
    public void loadBitmapImage(Context context, ImageView view, Bitmap bitmap) {

        Glide.with(context).load(bitmap)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setImageDrawable(resource);
                    }
                });
    }

    /**
     * Uses the placeholder builder, so icon_filter_sample is shown as the background only while
     * the load is pending.
     */
    public void loadBitmapBackgroundSized(Context context, View layout, Bitmap bitmap, int width, int height) {

        Glide.with(context).load(bitmap)
                .apply(buildPlaceholderOptions(width, height))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        layout.setBackground(resource);
                    }
                });
    }

    /**
     * Resource id loaded at width x height with the sticker background drawable as placeholder and
     * error image, then set as the image.
     */
    public void loadResourceImageSized(Context context, ImageView view, int resPath, int width, int height) {

        Glide.with(context).load(resPath)
                .apply(buildErrorOptions(width, height))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setImageDrawable(resource);
                    }
                });
    }

    /**
     * Bitmap variant of loadResourceImageSized with the same sizing and fallback drawable.
     */
    public void loadBitmapImageSized(Context context, ImageView view, Bitmap bitmap, int width, int height) {

        Glide.with(context).load(bitmap).apply(buildErrorOptions(width, height))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setImageDrawable(resource);
                    }
                });
    }

    /**
     * URL variant of loadResourceImageSized; a failed request shows the error drawable.
     */
    public void loadUrlImageSized(Context context, ImageView view, String imgUrl, int width, int height) {

        Glide.with(context).load(imgUrl)
                .apply(buildErrorOptions(width, height))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setImageDrawable(resource);
                    }
                });
    }

    /**
     * Implemented by callers of downloadSticker; onDone runs when the sticker's ".p" file is
     * available, either already present or just renamed from ".temp".
     */
    public interface DownloadCallback {
        void onDone();
    }

    /**
     * Static accessor used by the download worker to reach the instance's handler through
     * ImageLoader3.this.
     */
    public static Handler getProgressHandler(ImageLoader3 loader) {
        return loader.progressHandler;
    }
}
