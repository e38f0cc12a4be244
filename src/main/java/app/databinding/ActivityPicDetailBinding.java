/*
 * Keeps typed references to the eight views of the activity_pic_detail layout, root included.
 * inflate builds the layout and passes its root to bind, while callers that already hold a tree
 * call bind directly. bind looks up the seven required children by id in a fixed order. It returns
 * an instance only when every one is found, and throws otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPicDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RecyclerView viewRecycler;

  public ActivityPicDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBack,
      @NonNull LinearLayout llContent, @NonNull LottieAnimationView lottieView,
      @NonNull RelativeLayout relativeLayout, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView textTitle, @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.llContent = llContent;
    this.lottieView = lottieView;
    this.relativeLayout = relativeLayout;
    this.smartRefresh = smartRefresh;
    this.textTitle = textTitle;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout attributes from the XML are not turned into
   * LayoutParams at inflation time.
   */
  @NonNull
  public static ActivityPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding root by hand keeps root as the returned view; inflate
    // with true would return parent, and bind would then search and cast the wrong view. A
    // non-null parent still supplies layout params, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_pic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so on an early exit it holds the first missing child's id
    // and later children go unchecked; a tree with imageBack but no llContent leaves id equal to
    // R.id.llContent.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = (ImageView) rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = (RecyclerView) rootView.findViewById(id);
      if (viewRecycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityPicDetailBinding((FrameLayout) rootView, imageBack, llContent, lottieView,
          relativeLayout, smartRefresh, textTitle, viewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
