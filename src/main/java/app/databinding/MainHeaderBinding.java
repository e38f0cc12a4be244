/*
 * Binds the main_header layout, rooted in a ConstraintLayout, to a NestedScrollableHost, a
 * RecyclerView and four TextViews. Both inflate methods lead to bind. bind finds the six children
 * by id in a fixed order and either builds the binding or throws for the first id that resolves to
 * null. Two of the text fields come from separate ids, tv_func_page_index and tv_func_page_index2,
 * which must both be present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.NestedScrollableHost;

public final class MainHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the custom NestedScrollableHost, so the view under parent_function_list must be of
   * that class or bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollableHost parentFunctionList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFuncPageIndex;

  @NonNull
  public final TextView tvFuncPageIndex2;

  @NonNull
  public final TextView tvHotFunction;

  @NonNull
  public final TextView tvHotMaterial;

  public MainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost parentFunctionList, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvFuncPageIndex, @NonNull TextView tvFuncPageIndex2,
      @NonNull TextView tvHotFunction, @NonNull TextView tvHotMaterial) {
    this.rootView = rootView;
    this.parentFunctionList = parentFunctionList;
    this.recyclerView = recyclerView;
    this.tvFuncPageIndex = tvFuncPageIndex;
    this.tvFuncPageIndex2 = tvFuncPageIndex2;
    this.tvHotFunction = tvHotFunction;
    this.tvHotMaterial = tvHotMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root. The parent, when non-null,
    // only provides layout params, and attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeaderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the first lookup, so a layout missing parent_function_list reports that id, even
      // if later ids are missing too.
      id = R.id.parent_function_list;
      NestedScrollableHost parentFunctionList = rootView.findViewById(id);
      if (parentFunctionList == null) {
        break missingId;
      }

      // findViewById returns the first match in a depth-first search of rootView. A RecyclerView
      // nested inside parent_function_list with this id would be found here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_func_page_index;
      TextView tvFuncPageIndex = rootView.findViewById(id);
      if (tvFuncPageIndex == null) {
        break missingId;
      }

      // tv_func_page_index2 is checked only after tv_func_page_index succeeds. If only the second
      // is missing, id holds R.id.tv_func_page_index2 at the break.
      id = R.id.tv_func_page_index2;
      TextView tvFuncPageIndex2 = rootView.findViewById(id);
      if (tvFuncPageIndex2 == null) {
        break missingId;
      }

      id = R.id.tv_hot_function;
      TextView tvHotFunction = rootView.findViewById(id);
      if (tvHotFunction == null) {
        break missingId;
      }

      id = R.id.tv_hot_material;
      TextView tvHotMaterial = rootView.findViewById(id);
      if (tvHotMaterial == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The cast fails with ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new MainHeaderBinding((ConstraintLayout) rootView, parentFunctionList, recyclerView,
          tvFuncPageIndex, tvFuncPageIndex2, tvHotFunction, tvHotMaterial);
    }
    // Converting the id to its resource name makes the thrown message point at the exact missing
    // entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
