/*
 * Gives typed access to the views of the activity_sport_record layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind checks
 * the four required children in order (fl_title, iv_close, rl, tv_title) and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.sport.R;
import com.alvaza.sport.view.ChangeFontTextView;

public final class ActivitySportRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout flTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final ChangeFontTextView tvTitle;

  public ActivitySportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout flTitle, @NonNull ImageView ivClose,
      @NonNull RecyclerView rl, @NonNull ChangeFontTextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.flTitle = flTitle;
    this.ivClose = ivClose;
    this.rl = rl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. Attaching, when asked, is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // root and rootView are the same object; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.fl_title;
      ConstraintLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ChangeFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivitySportRecordBinding((ConstraintLayout) rootView, root, flTitle, ivClose, rl,
          tvTitle);
    }
    // id still holds the failed lookup, e.g. R.id.rl when the RecyclerView is absent, and
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
