/*
 * Inflates or wraps the activity_photo_show layout and exposes thirteen views under its
 * ConstraintLayout root: a top ConstraintLayout, three ImageViews, a PhotoView, a LinearLayout,
 * six TextViews and a CustomViewPager. inflate hands the view to bind, which looks each child up
 * once in a fixed order and throws on the first one absent. Callers can then read the fields
 * without null checks or repeated tree searches.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.bramerel.app.R;
import com.bramerel.app.view.CustomViewPager;

public final class PhotoShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMorePhoto;

  @NonNull
  public final PhotoView ivPhotoView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCompile;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomViewPager viewPager;

  public PhotoShowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull ImageView ivMorePhoto,
      @NonNull PhotoView ivPhotoView, @NonNull LinearLayout llBottom, @NonNull TextView tvCompile,
      @NonNull TextView tvCount, @NonNull TextView tvDelete, @NonNull TextView tvDetail,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivMorePhoto = ivMorePhoto;
    this.ivPhotoView = ivPhotoView;
    this.llBottom = llBottom;
    this.tvCompile = tvCompile;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only shapes the layout params. If
    // attachToParent is true, the root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoShowBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    // Example: with tv_count and view_pager both absent, the block exits at tv_count, the eighth
    // lookup, and view_pager is never searched.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_photo;
      ImageView ivMorePhoto = rootView.findViewById(id);
      if (ivMorePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_view;
      // If the view with this id is not a PhotoView, the generic findViewById cast throws
      // ClassCastException rather than breaking out. Only absence is reported by id.
      PhotoView ivPhotoView = rootView.findViewById(id);
      if (ivPhotoView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_compile;
      TextView tvCompile = rootView.findViewById(id);
      if (tvCompile == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only once every child has been found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new PhotoShowBinding((ConstraintLayout) rootView, clTop, ivBack, ivMore, ivMorePhoto,
          ivPhotoView, llBottom, tvCompile, tvCount, tvDelete, tvDetail, tvShare, tvTitle,
          viewPager);
    }
    // The reported name is package-qualified, for example package:id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
