/*
 * Holds typed references to the nine required child views of the activity_upload_material layout,
 * plus its LinearLayout root. inflate builds the view tree and, when asked, attaches it to a
 * parent. bind then resolves each child by id in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find. No state is shared beyond
 * the final fields set once in the constructor.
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

public final class ActivityUploadMaterialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addTopicName;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final RelativeLayout chickenSoupLayout;

  @NonNull
  public final RelativeLayout contentRelativeLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout pasterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the lookup order in bind, not the order the fields are declared in, so a
   * caller building this directly must pass submitButton second and title last.
   */
  public ActivityUploadMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView submitButton, @NonNull ImageView imageBack,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout contentRelativeLayout,
      @NonNull RelativeLayout backgroundLayout, @NonNull RelativeLayout chickenSoupLayout,
      @NonNull RelativeLayout pasterLayout, @NonNull TextView addTopicName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.imageBack = imageBack;
    this.recyclerView = recyclerView;
    this.contentRelativeLayout = contentRelativeLayout;
    this.backgroundLayout = backgroundLayout;
    this.chickenSoupLayout = chickenSoupLayout;
    this.pasterLayout = pasterLayout;
    this.addTopicName = addTopicName;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, leaving the root detached
    // with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent lets the inflater size the
    // root's layout params from the parent; the explicit addView then attaches it, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadMaterialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any null lookup breaks out of this block to the throw below, carrying in id the resource
    // that was missing; if btnSubmit, imageBack and recyclerView resolve but relativeLayout does
    // not, the exception names relativeLayout and no later id is checked.
    missingId: {
      id = R.id.btnSubmit;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout contentRelativeLayout = rootView.findViewById(id);
      if (contentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rlBackground;
      RelativeLayout backgroundLayout = rootView.findViewById(id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.rlChickenSoup;
      RelativeLayout chickenSoupLayout = rootView.findViewById(id);
      if (chickenSoupLayout == null) {
        break missingId;
      }

      id = R.id.rlPaster;
      RelativeLayout pasterLayout = rootView.findViewById(id);
      if (pasterLayout == null) {
        break missingId;
      }

      id = R.id.textAddTopicName;
      TextView addTopicName = rootView.findViewById(id);
      if (addTopicName == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityUploadMaterialBinding((LinearLayout) rootView, submitButton, imageBack,
          recyclerView, contentRelativeLayout, backgroundLayout, chickenSoupLayout, pasterLayout,
          addTopicName, title);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
