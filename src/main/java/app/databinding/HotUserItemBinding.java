package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.CustomRatioImageView;

/**
 * A view binding class for the layout:
 * <li>{@code item_list_hot_user_layout.xml}
 * </ul>
 * <p>
 * The following methods are included:
 * <li>{@link #inflate(LayoutInflater) inflate(LayoutInflater)} for programmatically inflating
 * views described by this document
 * <li>{@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(LayoutInflater, ViewGroup,
 * boolean)} as above, plus specifying whether the inflated views are to
 * be automatically added to the provided {@code ViewGroup}
 * <li>{@link #bind(View)} to bind an existing set of views creared from this layout.
 * </ul>
 */
public final class HotUserItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomRatioImageView imageContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTag;

  /**
   * Every argument is required; bind guarantees this by throwing before construction if any view
   * is absent.
   */
  public HotUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRatioImageView imageContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.tvLikeCount = tvLikeCount;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached by hand below, so a null parent needs attachToParent false.
    View root = inflater.inflate(R.layout.item_list_hot_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotUserItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageContent;
      // The found view must be a CustomRatioImageView, since the generic lookup casts to the
      // variable type.
      CustomRatioImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a LinearLayout.
      return new HotUserItemBinding((LinearLayout) rootView, imageContent, tvLikeCount, tvTag);
    }
    // The id is whichever lookup broke out of the block, giving its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
