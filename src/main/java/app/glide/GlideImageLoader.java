/*
 * Implements the ImageLoader interface on top of Glide and shares one lazily created instance.
 * Three methods start asynchronous loads straight into an ImageView: a plain image with a
 * cross-fade, an animated GIF with a cross-fade, and a bitmap with no transition. loadDrawable
 * instead blocks the caller until a drawable of the requested size is decoded.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import imageloader.ImageLoader;

public class GlideImageLoader implements ImageLoader {

    public static GlideImageLoader instance;

    /**
     * The outer null check skips locking once the instance exists. The inner check, made under the
     * class lock, stops a thread that waited on the lock from creating a second instance.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView view) {
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    @Override
    public Drawable loadDrawable(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // submit(width, height).get() blocks the calling thread until the decode finishes. Glide
        // rejects this wait on the main thread, and load failures surface as the exception the
        // signature declares.
        return Glide.with(context)
                .load(uri)
                .submit(width, height)
                .get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView view) {
        // asGif forces GIF decoding, so a source that is not a GIF fails instead of showing a
        // still image.
        Glide.with(context)
                .asGif()
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    @Override
    public void loadBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView view) {
        // asBitmap decodes a single frame, so for an animated source only the first frame is
        // shown, and no transition is applied.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(view);
    }

}
