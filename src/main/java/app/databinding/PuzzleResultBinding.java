/*
 * Binds the puzzle result screen layout, whose root is a LinearLayout. The root holds back, home
 * and success images, a RecyclerView, a RelativeLayout, a SmartRefreshLayout and two text labels.
 * inflate loads the layout detached, optionally adds it to a parent, and delegates to bind. bind
 * resolves the eight children in a fixed order and either returns a binding with every field set
 * or throws a NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PuzzleResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvOpen;

  public PuzzleResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageHome, @NonNull ImageView ivSuccess,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textTitle,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageHome = imageHome;
    this.ivSuccess = ivSuccess;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textTitle = textTitle;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters. The caller
    // decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView separately keeps the returned root
    // equal to the layout root in both cases, which is what bind and getRoot depend on.
    View root = inflater.inflate(R.layout.activity_puzzle_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step overwrites id before searching. For example, if imageBack, imageHome and ivSuccess
    // are found but recyclerView is missing, the exception names recyclerView, and the remaining
    // four ids are not looked up.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageHome;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The view must be a SmartRefreshLayout from the refresh library or a subclass of it. A
      // different type fails the implicit cast rather than the null check.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // Each child is found by searching the root's whole subtree. If an id appears more than
      // once, findViewById returns whichever match it reaches first.
      return new PuzzleResultBinding((LinearLayout) rootView, imageBack, imageHome, ivSuccess,
          recyclerView, relativeLayout, smartRefreshLayout, textTitle, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
