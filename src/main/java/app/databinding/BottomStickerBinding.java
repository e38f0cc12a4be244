/*
 * Gives typed access to the fragment_bottom_sticker layout. inflate builds the view tree and hands
 * its root to bind, which looks up the RecyclerView by ID and then either returns a binding or
 * throws, naming the missing ID. The root itself must be a SmartRefreshLayout, and it is stored as
 * both rootView and refreshLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BottomStickerBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Always the same object as rootView, because bind casts the root once for each field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public BottomStickerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here and the view is not attached; the
    // next step attaches it, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomStickerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed, so the
    // code after the block can name it.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // If the root is not a SmartRefreshLayout, this cast throws ClassCastException instead of
      // the missing-ID error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new BottomStickerBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
