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

import f.b.i0;
import f.b.j0;
import f.b.n0;
import f.b.s_2;

import java.io.File;
import java.net.URL;

/**
 * Request manager that hands out {@link GlideRequest} builders.
 *
 * @see GlideRequest
 * @see GlideRequestOptions
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(@i0 Glide glide, @i0 Lifecycle lifecycle,
      @i0 RequestManagerTreeNode treeNode, @i0 Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  @i0
  public synchronized GlideRequests applyDefaultRequestOptions(
      @i0 RequestOptions requestOptions) {
    // Synchronized like setDefaultRequestOptions, so the two calls do not interleave on the same
    // manager.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @Override
  @i0
  public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
    return (GlideRequests) super.addDefaultRequestListener(listener);
  }

  @i0
  @Override
  @f.b.j_2
  public <ResourceType> GlideRequest<ResourceType> as(
      @i0 Class<ResourceType> resourceClass) {
    // Creates the builder directly instead of calling the parent, so every asX and load call that
    // goes through as() yields a GlideRequest. The other casts in this class depend on that.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @i0
  @Override
  @f.b.j_2
  public GlideRequest<Bitmap> asBitmap() {
    // The cast is valid only because the parent's asBitmap goes through the overridden as(); if
    // as() stopped returning GlideRequest, this would fail at runtime.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @i0
  @Override
  @f.b.j_2
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @i0
  @Override
  @f.b.j_2
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @i0
  @Override
  @f.b.j_2
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @i0
  @Override
  @f.b.j_2
  public GlideRequest<Drawable> load(@j0 Bitmap bitmap) {
    // The load overloads produce Drawable requests; call asBitmap, asFile or asGif first to get
    // another result type.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @i0
  @Override
  @f.b.j_2
  public GlideRequest<Drawable> load(@j0 Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @i0
  @Override
  @f.b.j_2
  public GlideRequest<Drawable> load(@j0 Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @i0
  @Override
  @f.b.j_2
  public GlideRequest<Drawable> load(@j0 File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @i0
  @Override
  @f.b.j_2
  public GlideRequest<Drawable> load(@j0 @n0 @s_2 Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @i0
  @Override
  @f.b.j_2
  public GlideRequest<Drawable> load(@j0 Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @i0
  @Override
  @f.b.j_2
  public GlideRequest<Drawable> load(@j0 String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Deprecated
  @Override
  @f.b.j_2
  public GlideRequest<Drawable> load(@j0 URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @i0
  @Override
  @f.b.j_2
  public GlideRequest<Drawable> load(@j0 byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @i0
  @Override
  @f.b.j_2
  public GlideRequest<File> download(@j0 Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @i0
  @Override
  @f.b.j_2
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @Override
  @i0
  public synchronized GlideRequests setDefaultRequestOptions(
      @i0 RequestOptions requestOptions) {
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  /**
   * Wraps options that are not already {@link GlideRequestOptions} before storing them.
   */
  @Override
  public void setRequestOptions(@i0 RequestOptions toSet) {
    // Stores a GlideRequestOptions as is. Any other RequestOptions is copied into a new
    // GlideRequestOptions, so the stored defaults are always of the generated subtype.
    if (toSet instanceof GlideRequestOptions) {
      super.setRequestOptions(toSet);
    } else {
      // Applying the options onto a fresh instance keeps every setting from toSet while changing
      // only the runtime type.
      super.setRequestOptions(new GlideRequestOptions().apply(toSet));
    }
  }
}
