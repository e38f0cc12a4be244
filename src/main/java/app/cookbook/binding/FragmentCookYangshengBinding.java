/*
 * Binds the views of the fragment_cook_yangsheng layout into one immutable holder: a FrameLayout
 * root, a radio group with three radio buttons, and a RecyclerView. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up each child by id and either returns the
 * holder or throws, so a returned holder never has a null field. The root frame is stored twice,
 * as root and rootRef, and both fields are the same object.
 */
package app.cookbook.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cm.cookbook.R;

/**
 * This class holds references to views within the project and provides a convenient
 * reference point for other code in the module that needs to access these views.
 *
 * @see @layout/fragment_cook_yangsheng
 */
public final class FragmentCookYangshengBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout rootRef;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final RecyclerView yangshengRecycler;

  public FragmentCookYangshengBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootRef,
      @NonNull RadioGroup rbGroup, @NonNull RadioButton rbFirst, @NonNull RadioButton rbSecond,
      @NonNull RadioButton rbThird, @NonNull RecyclerView yangshengRecycler) {
    this.root = root;
    this.rootRef = rootRef;
    this.rbGroup = rbGroup;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.yangshengRecycler = yangshengRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCookYangshengBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookYangshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view. The view is added only by the addView below, and only when
    // asked; with attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cook_yangsheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookYangshengBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException instead of the missing-view message.
      FrameLayout rootRef = (FrameLayout) rootView;

      id = R.id.rb;
      RadioGroup rbGroup = rootView.findViewById(id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rbFirst = rootView.findViewById(id);
      if (rbFirst == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rbSecond = rootView.findViewById(id);
      if (rbSecond == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rbThird = rootView.findViewById(id);
      if (rbThird == null) {
        break missingId;
      }

      id = R.id.rv_yangsheng;
      RecyclerView yangshengRecycler = rootView.findViewById(id);
      if (yangshengRecycler == null) {
        break missingId;
      }

      return new FragmentCookYangshengBinding((FrameLayout) rootView, rootRef, rbGroup, rbFirst,
          rbSecond, rbThird, yangshengRecycler);
    }
    // Example: if rb_1 is absent, id still holds R.id.rb_1 here, rb_2, rb_3 and rv_yangsheng are
    // never looked up, and the message ends with the full resource name of the form
    // package:id/rb_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
