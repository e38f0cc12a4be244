/*
 * Binds the fragment_novel layout: a LinearLayout root holding a header ConstraintLayout, a
 * settings icon, a title, a StatusBarView and a FrameLayout container. The inflate overloads
 * inflate the layout unattached, optionally add it to a parent, and hand the root to bind. bind
 * looks up the five children in a fixed order. It throws on the first missing child, and otherwise
 * casts the root and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cm.largeboard.R;
import cm.largeboard.view.StatusBarView;

public final class FragmentNovelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout constraintHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FrameLayout novelContainer;

  /**
   * Looked up like any other child, but findViewById's generic return must be assignable to
   * StatusBarView. A view of another type under that id would throw ClassCastException in bind.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvTitle;

  public FragmentNovelBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout constraintHead, @NonNull ImageView ivSetting,
      @NonNull FrameLayout novelContainer, @NonNull StatusBarView statusBar,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.constraintHead = constraintHead;
    this.ivSetting = ivSetting;
    this.novelContainer = novelContainer;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root rather than the parent. bind needs
    // that root to cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in this order: constraint_head, iv_setting, novel_container, status_bar,
   * tv_title. Example: if novel_container and tv_title are both absent, the exception names
   * novel_container, the earlier of the two.
   */
  @NonNull
  public static FragmentNovelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.constraint_head;
      ConstraintLayout constraintHead = rootView.findViewById(id);
      if (constraintHead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.novel_container;
      FrameLayout novelContainer = rootView.findViewById(id);
      if (novelContainer == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // tv_title is taken from cm.lib.R, unlike the other four ids.
      id = cm.lib.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children were found. A non-LinearLayout root
      // therefore fails with ClassCastException only when no id is missing.
      return new FragmentNovelBinding((LinearLayout) rootView, constraintHead, ivSetting,
          novelContainer, statusBar, tvTitle);
    }
    // The id is turned back into its resource name for the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
