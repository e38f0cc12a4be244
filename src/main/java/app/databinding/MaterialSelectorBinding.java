/*
 * Binds a LinearLayout panel holding two RecyclerViews, rvMaterial and rvTitle, and a tvRandom
 * text. inflate builds the panel from its layout and hands it to bind. bind finds the three
 * children in that order and returns a binding only if all are present; otherwise it throws with
 * the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class MaterialSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvRandom;

  public MaterialSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMaterial, @NonNull RecyclerView rvTitle,
      @NonNull TextView tvRandom) {
    this.rootView = rootView;
    this.rvMaterial = rvMaterial;
    this.rvTitle = rvTitle;
    this.tvRandom = tvRandom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching. The attach below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_material_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialSelectorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.rvMaterial;
      RecyclerView rvMaterial = rootView.findViewById(id);
      if (rvMaterial == null) {
        break missingId;
      }

      id = R.id.rvTitle;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tvRandom;
      TextView tvRandom = rootView.findViewById(id);
      if (tvRandom == null) {
        break missingId;
      }

      // All three lookups succeeded. A root that is not a LinearLayout makes this cast throw.
      return new MaterialSelectorBinding((LinearLayout) rootView, rvMaterial, rvTitle, tvRandom);
    }
    // getResourceName turns the int id into its package-qualified name. The message therefore
    // names the first missing child, such as rvTitle when rvMaterial was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
