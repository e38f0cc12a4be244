/*
 * Exposes the views of a screen layout with a FrameLayout root as final fields, among them a
 * ViewPager2, an indicator, a Lottie animation view, images, text and container layouts. inflate
 * builds the tree and passes its root to bind, which finds twelve children by id in a fixed order;
 * the first missing one ends the lookups and raises a NullPointerException naming that resource. A
 * returned binding therefore has every field set, and the root must be a FrameLayout for the final
 * cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.app.R;
import com.bramerel.app.view.ViewPagerIndicator;

public final class MaterialActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A LinearLayout despite its fl prefix; the layout's fl_button view must be a LinearLayout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flButton;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSame;

  /**
   * Typed with the app's own ViewPagerIndicator class, so the indicator view in the layout must be
   * of that type for bind's lookup to assign.
   */
  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDownloadSize;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Plain field assignment in parameter order; nothing is looked up or checked here, so direct
   * callers must supply views from the same tree to keep the binding consistent.
   */
  public MaterialActivityBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flButton,
      @NonNull ImageView imageBack, @NonNull ImageView imageSame,
      @NonNull ViewPagerIndicator indicator, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLock, @NonNull LottieAnimationView lottieView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textTitle,
      @NonNull TextView textView, @NonNull TextView tvDownloadSize, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flButton = flButton;
    this.imageBack = imageBack;
    this.imageSame = imageSame;
    this.indicator = indicator;
    this.llContent = llContent;
    this.llLock = llLock;
    this.lottieView = lottieView;
    this.relativeLayout = relativeLayout;
    this.textTitle = textTitle;
    this.textView = textView;
    this.tvDownloadSize = tvDownloadSize;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout root; the parent, when given, only
    // shapes layout parameters, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // The return inside this block is the only normal exit; any break skips it and falls through
    // to the error path below, with id left at the failed lookup.
    missingId: {
      id = R.id.fl_button;
      LinearLayout flButton = rootView.findViewById(id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_same;
      ImageView imageSame = rootView.findViewById(id);
      if (imageSame == null) {
        break missingId;
      }

      id = R.id.indicator;
      ViewPagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = rootView.findViewById(id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvDownloadSize;
      TextView tvDownloadSize = rootView.findViewById(id);
      if (tvDownloadSize == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MaterialActivityBinding((FrameLayout) rootView, flButton, imageBack, imageSame,
          indicator, llContent, llLock, lottieView, relativeLayout, textTitle, textView,
          tvDownloadSize, viewPager);
    }
    // The reported name comes from the id of the last lookup tried; for example, a layout that
    // holds the other eleven views but lacks viewPager produces a message naming viewPager's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
