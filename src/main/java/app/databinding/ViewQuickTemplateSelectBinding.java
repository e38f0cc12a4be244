/*
 * Binds the view_quick_template_select_view layout to typed fields: a LinearLayout root, a
 * RelativeLayout, a TemplateListView and two text views. inflate builds the tree and passes the
 * root to bind. bind looks up the four children by id in order and stops at the first absent one,
 * throwing a NullPointerException with its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.main.make.view.TemplateListView;

public final class ViewQuickTemplateSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to id ll_bottom and typed RelativeLayout; a view of another type under that id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TemplateListView templateListView;

  /**
   * saveButton and shareButton are bound to ids tvSave and tvShare.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView shareButton;

  public ViewQuickTemplateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TemplateListView templateListView,
      @NonNull TextView saveButton, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.templateListView = templateListView;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickTemplateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuickTemplateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back; attaching to parent,
    // if asked, happens by hand afterwards.
    View root = inflater.inflate(R.layout.view_quick_template_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuickTemplateSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Example: with ll_bottom present but templateListView absent, id holds
      // R.id.templateListView at the break. The message names templateListView, and the two text
      // views are never looked up.
      id = R.id.ll_bottom;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.templateListView;
      TemplateListView templateListView = rootView.findViewById(id);
      if (templateListView == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      return new ViewQuickTemplateSelectBinding((LinearLayout) rootView, bottomLayout,
          templateListView, saveButton, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
