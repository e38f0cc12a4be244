/*
 * Gives typed access to the puzzle_bottom_text_sticker_stytle_layout layout. Either inflate
 * overload inflates it and passes the root to bind, which finds the single child with id
 * iv_sticker and pairs it with the root, cast to LinearLayout.
 */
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

public final class PuzzleBottomTextStickerBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a TextView, so the view with id iv_sticker must be one, or the assignment in bind
   * fails with a cast error.
   */
  @NonNull
  public final TextView ivSticker;

  public PuzzleBottomTextStickerBinding2(@NonNull LinearLayout rootView,
      @NonNull TextView ivSticker) {
    this.rootView = rootView;
    this.ivSticker = ivSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleBottomTextStickerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleBottomTextStickerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached while inflating, so the layout root itself is returned; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.puzzle_bottom_text_sticker_stytle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleBottomTextStickerBinding2 bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its id is reported.
    int id;
    missingId: {
      id = R.id.iv_sticker;
      TextView ivSticker = rootView.findViewById(id);
      if (ivSticker == null) {
        break missingId;
      }

      return new PuzzleBottomTextStickerBinding2((LinearLayout) rootView, ivSticker);
    }
    // Only one lookup can fail here, so the message always names iv_sticker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
