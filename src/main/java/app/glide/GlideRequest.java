package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import f.b.a0;
import f.b.i0;
import f.b.j0;
import f.b.n0;
import f.b.s_2;
import f.b.t_2;

import java.io.File;
import java.net.URL;

/**
 * Request builder whose chained option calls keep returning this type.
 */
@SuppressWarnings("unchecked")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Copy constructor: starts from the state of other but produces results of transcodeClass, so a
   * download-only or retyped request can reuse the model and options already set.
   */
  public GlideRequest(
      @i0 Class<TranscodeType> transcodeClass,
      @i0 RequestBuilder<?> other) {
    // All state is taken from other; nothing here adds to it.
    super(transcodeClass, other);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> format(@i0 DecodeFormat format) {
    // Every override below only narrows the return type so chained calls stay on GlideRequest. The
    // unchecked cast holds because the parent method returns this builder, or a copy of it of the
    // same runtime type.
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> frame(@a0(from = 0L) long value) {
    // The value carries a lower bound of 0 through its annotation; negative frame times are
    // outside the declared range.
    return (GlideRequest<TranscodeType>) super.frame(value);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<File> getDownloadOnlyRequest() {
    // Builds a File request from this one, then applies the download-only options on top, so those
    // settings win over whatever this request already carried.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> listener(@j0 RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> load(@j0 Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> load(@j0 Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> load(@j0 Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> load(@j0 File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> load(@j0 @n0 @s_2 Integer id) {
    return (GlideRequest<TranscodeType>) super.load(id);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> load(@j0 Object model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> load(@j0 String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @Override
  @Deprecated
  @f.b.j_2
  public GlideRequest<TranscodeType> load(@j0 URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> load(@j0 byte[] model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> optionalTransform(@i0 Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @Override
  @i0
  @f.b.j_2
  public <Y> GlideRequest<TranscodeType> optionalTransform(@i0 Class<Y> resourceClass,
      @i0 Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> override(int size) {
    // A single size is passed on as both width and height; for example, 200 acts like
    // override(200, 200).
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> placeholder(@s_2 int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> placeholder(@j0 Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> priority(@i0 Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> addListener(@j0 RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  @Override
  @i0
  @f.b.j_2
  public <Y> GlideRequest<TranscodeType> set(@i0 Option<Y> option, @i0 Y value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> signature(@i0 Key key) {
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> apply(@i0 BaseRequestOptions<?> requestOptions) {
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> sizeMultiplier(@t_2(from = 0.0, to = 1.0) float sizeMultiplier) {
    // The annotation limits the multiplier to the range 0.0 to 1.0; for example, 0.5 asks for half
    // of the target size in each dimension.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> theme(@j0 Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @Override
  @f.b.j_2
  public GlideRequest<TranscodeType> clone() {
    // The copy keeps the runtime type of this object, so casting the parent's result back is
    // sound; changes to the copy do not flow back into this builder.
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> thumbnail(@j0 RequestBuilder<TranscodeType> thumbnailRequest) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> decode(@i0 Class<?> resourceClass) {
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  @Override
  @SafeVarargs
  @i0
  @f.b.j_2
  public final GlideRequest<TranscodeType> thumbnail(
      @j0 RequestBuilder<TranscodeType>... thumbnails) {
    // Declared final so @SafeVarargs is allowed on a generic varargs parameter; an override could
    // not carry it.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> timeout(@a0(from = 0L) int value) {
    // The annotation marks the timeout as non-negative.
    return (GlideRequest<TranscodeType>) super.timeout(value);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> diskCacheStrategy(@i0 DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> transform(@i0 Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @Override
  @i0
  @f.b.j_2
  public <Y> GlideRequest<TranscodeType> transform(@i0 Class<Y> resourceClass,
      @i0 Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> dontTransform() {
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> transform(@i0 Transformation<Bitmap>... transformations) {
    // Takes a generic varargs array without @SafeVarargs, so callers may get an unchecked generic
    // array warning.
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @Override
  @Deprecated
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> transforms(@i0 Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> transition(
      @i0 TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> downsample(@i0 DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> encodeFormat(@i0 Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> encodeQuality(@a0(from = 0L, to = 100L) int value) {
    // Quality is bounded to 0..100 by its annotation; it is passed straight to the parent.
    return (GlideRequest<TranscodeType>) super.encodeQuality(value);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> error(@s_2 int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> error(@j0 Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @Override
  @i0
  public GlideRequest<TranscodeType> error(@j0 RequestBuilder<TranscodeType> errorBuilder) {
    // Unlike the other overrides, this one has no j_2 annotation; the return type is still
    // narrowed the same way.
    return (GlideRequest<TranscodeType>) super.error(errorBuilder);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> fallback(@s_2 int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> fallback(@j0 Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @Override
  @i0
  @f.b.j_2
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  /**
   * Constructor used by GlideRequests.as, binding the new builder to the given Glide instance,
   * request manager and context.
   */
  public GlideRequest(@i0 Glide glide, @i0 RequestManager requestManager,
      @i0 Class<TranscodeType> transcodeClass, @i0 Context context) {
    // The request manager passed here owns the request's lifecycle; builders made by GlideRequests
    // always pass that manager itself.
    super(glide, requestManager, transcodeClass, context);
  }
}
