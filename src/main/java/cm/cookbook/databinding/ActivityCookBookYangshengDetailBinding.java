/*
 * Binds the views of the yangsheng detail layout to typed fields: inflate builds the layout, bind
 * resolves the eight required children by id, and the private constructor stores them; a missing
 * child stops binding with a NullPointerException naming its id.
 */
package cm.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cm.cookbook.R;
import cm.largeboard.view.MyToolbar;

public final class ActivityCookBookYangshengDetailBinding implements ViewBinding {
  /**
   * Also what getRoot returns; bind casts its argument to LinearLayout, so any other root class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolbar titleBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as LinearLayout, so in bind a view of another class under this id throws
   * ClassCastException at the assignment instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final ImageView imageSmall;

  @NonNull
  public final TextView tvNextName;

  @NonNull
  public final TextView tvNextContent;

  /**
   * Only bind calls this, after checking each view, so no field is ever null.
   */
  private ActivityCookBookYangshengDetailBinding(@NonNull LinearLayout rootView, @NonNull MyToolbar titleBar, @NonNull ImageView image, @NonNull TextView tvName, @NonNull TextView tvContent, @NonNull LinearLayout layoutNext, @NonNull ImageView imageSmall, @NonNull TextView tvNextName, @NonNull TextView tvNextContent) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.image = image;
    this.tvName = tvName;
    this.tvContent = tvContent;
    this.layoutNext = layoutNext;
    this.imageSmall = imageSmall;
    this.tvNextName = tvNextName;
    this.tvNextContent = tvNextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookBookYangshengDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no parent layout params, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookBookYangshengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only shapes layout params, and the root
    // is added by hand below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cook_book_yangsheng_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookBookYangshengDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves the failing id in it.
    int id;
    // The first null lookup, in this order, breaks out; the return inside runs only after all
    // eight are found.
    missingId: {
      id = R.id.title_bar;
      MyToolbar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = rootView.findViewById(id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.image_small;
      ImageView imageSmall = rootView.findViewById(id);
      if (imageSmall == null) {
        break missingId;
      }

      id = R.id.tv_next_name;
      TextView tvNextName = rootView.findViewById(id);
      if (tvNextName == null) {
        break missingId;
      }

      id = R.id.tv_next_content;
      TextView tvNextContent = rootView.findViewById(id);
      if (tvNextContent == null) {
        break missingId;
      }

      return new ActivityCookBookYangshengDetailBinding((LinearLayout) rootView, titleBar, image, tvName, tvContent, layoutNext, imageSmall, tvNextName, tvNextContent);
    }
    // Turns the id into its package:type/name resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
