/*
 * Binds one item of the find list: a FrameLayout root holding a reference container, content and
 * flag text views, and a plain View named vLine. inflate creates the item, and bind resolves the
 * four children by id once, so holders can reuse the references instead of searching again.
 */
package app.learning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.learning.R;

public final class ItemLearningFindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llReference;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final View vLine;

  public ItemLearningFindBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llReference, @NonNull TextView tvContent,
      @NonNull TextView tvFlag, @NonNull View vLine) {
    this.rootView = rootView;
    this.llReference = llReference;
    this.tvContent = tvContent;
    this.tvFlag = tvFlag;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For RecyclerView items, pass the list as parent with attachToParent false, because
    // RecyclerView attaches items itself. The parent then only sets layout parameters.
    View root = inflater.inflate(R.layout.item_learning_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningFindBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // The four lookups run ll_reference, tv_content, tv_flag, then v_line. The first null leaves
    // id on that view for the message.
    missingId: {
      id = R.id.ll_reference;
      LinearLayoutCompat llReference = rootView.findViewById(id);
      if (llReference == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed as View, so a view of any class with the v_line id passes this check.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemLearningFindBinding((FrameLayout) rootView, llReference, tvContent, tvFlag,
          vLine);
    }
    // Turns the failing id into its resource name. For example, if only tv_flag is missing, the
    // message ends in id/tv_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
