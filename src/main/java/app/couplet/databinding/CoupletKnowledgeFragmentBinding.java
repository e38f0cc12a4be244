/*
 * Inflates the couplet knowledge fragment layout and binds its FrameLayout root, a write image and
 * a RecyclerView. inflate creates the tree and passes the root to bind. bind looks up
 * couplet_write_image and then recycle_view. The root itself is reused as the container field, so
 * rootView and container refer to the same FrameLayout.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class CoupletKnowledgeFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView coupletWriteImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycleView;

  public CoupletKnowledgeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coupletWriteImage, @NonNull FrameLayout container,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.coupletWriteImage = coupletWriteImage;
    this.container = container;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupletKnowledgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletKnowledgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's root and not the parent.
    // The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_couplet_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletKnowledgeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.couplet_write_image;
      ImageView coupletWriteImage = (ImageView) rootView.findViewById(id);
      if (coupletWriteImage == null) {
        break missingId;
      }

      // container needs no lookup because it is the root cast to FrameLayout. This line is reached
      // only if couplet_write_image was found, and it throws ClassCastException if the root is not
      // a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the same object as container, so
      // both fields share one instance.
      return new CoupletKnowledgeFragmentBinding((FrameLayout) rootView, coupletWriteImage,
          container, recycleView);
    }
    // id is either couplet_write_image or recycle_view, whichever lookup broke out, and it is
    // rendered as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
