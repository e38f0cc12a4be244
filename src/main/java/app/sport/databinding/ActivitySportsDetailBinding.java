/*
 * Gives typed access to the views of the activity_sports_detail layout, rooted at a
 * ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind looks up
 * twelve required children one after another and builds the binding only when all exist. The first
 * missing child stops the search, and its id, kept in a shared local, is turned into a resource
 * name for the NullPointerException message.
 */
package app.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.sport.R;
import com.alvaza.sport.view.ChangeFontTextView;

public final class ActivitySportsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under the name of the layout root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton ibToggle;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTypeBg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ScrollView llContent;

  @NonNull
  public final ChangeFontTextView tvCalorie;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ChangeFontTextView tvToggleDesc;

  @NonNull
  public final ChangeFontTextView tvTypeDesc;

  public ActivitySportsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageButton ibToggle, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView ivClose, @NonNull ImageView ivTypeBg,
      @NonNull LinearLayout linearLayout, @NonNull ScrollView llContent,
      @NonNull ChangeFontTextView tvCalorie, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull ChangeFontTextView tvToggleDesc, @NonNull ChangeFontTextView tvTypeDesc) {
    this.rootView = rootView;
    this.root = root;
    this.ibToggle = ibToggle;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.ivClose = ivClose;
    this.ivTypeBg = ivTypeBg;
    this.linearLayout = linearLayout;
    this.llContent = llContent;
    this.tvCalorie = tvCalorie;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToggleDesc = tvToggleDesc;
    this.tvTypeDesc = tvTypeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent, so no parent layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView call below so
    // that the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_sports_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast of the root view; fails with ClassCastException if the layout root is another type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ib_toggle;
      // findViewById searches the whole tree under rootView, including rootView itself. Its result
      // is cast to the declared type, so a view with this id but another class fails with
      // ClassCastException.
      ImageButton ibToggle = rootView.findViewById(id);
      if (ibToggle == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_type_bg;
      ImageView ivTypeBg = rootView.findViewById(id);
      if (ivTypeBg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ScrollView llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      ChangeFontTextView tvCalorie = rootView.findViewById(id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Example: if every earlier view exists but tv_title is absent, id holds R.id.tv_title when
      // the block is left, so the message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toggle_desc;
      ChangeFontTextView tvToggleDesc = rootView.findViewById(id);
      if (tvToggleDesc == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      ChangeFontTextView tvTypeDesc = rootView.findViewById(id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      // Only reached after all twelve lookups returned a view.
      return new ActivitySportsDetailBinding((ConstraintLayout) rootView, root, ibToggle,
          imageView10, imageView11, ivClose, ivTypeBg, linearLayout, llContent, tvCalorie, tvTime,
          tvTitle, tvToggleDesc, tvTypeDesc);
    }
    // getResourceName gives the package:type/entry form of the id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
