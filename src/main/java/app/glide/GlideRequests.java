/*
 * A lifecycle-bound request manager that hands out GlideRequest builders instead of plain
 * RequestBuilders. The narrowing rests on the override of as, which builds the GlideRequest
 * itself. The other as* and load methods only cast what the superclass returns, so those casts
 * hold only while the superclass builds its requests through as. setRequestOptions wraps plain
 * options in the matching GlideRequestOptions type before storing them.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;

import java.io.File;
import java.net.URL;

/**
 * Request manager that hands out {@link GlideRequest} builders.
 *
 * @see GlideRequest
 * @see GlideRequestOptions
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  @NonNull
  public synchronized GlideRequests applyDefaultRequestOptions(
      @NonNull RequestOptions requestOptions) {
    // synchronized matches the superclass, which locks this manager while the stored default
    // options are merged.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @Override
  @NonNull
  public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
    return (GlideRequests) super.addDefaultRequestListener(listener);
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // The only place in this file that creates a builder directly. It passes this manager and its
    // glide and context fields so the request follows this manager's lifecycle.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<Bitmap> asBitmap() {
    // The cast succeeds only because the superclass builds this request by calling the as override
    // above.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    // load first builds a Drawable request and then sets the model, so the result is typed to
    // Drawable, not to the model type.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<Drawable> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Deprecated
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<File> download(@Nullable Object model) {
    // Fetches the model's source data into the cache and yields the cached File without decoding
    // it.
    return (GlideRequest<File>) super.download(model);
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @Override
  @NonNull
  public synchronized GlideRequests setDefaultRequestOptions(
      @NonNull RequestOptions requestOptions) {
    // Replaces the defaults outright, unlike applyDefaultRequestOptions, which merges into them.
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  /**
   * Wraps options that are not already {@link GlideRequestOptions} before storing them.
   */
  @Override
  public void setRequestOptions(@NonNull RequestOptions toSet) {
    // A GlideRequestOptions is passed through unchanged. Any other RequestOptions is applied onto
    // a new GlideRequestOptions, which copies its settings onto that object's defaults. For
    // example, plain options with centerCrop are stored as GlideRequestOptions with centerCrop
    // set.
    if (toSet instanceof GlideRequestOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideRequestOptions().apply(toSet));
    }
  }
}
