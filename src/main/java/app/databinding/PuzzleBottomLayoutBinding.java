/*
 * Binds a RelativeLayout bottom bar with a text view and two image views. They are looked up under
 * puzzle_bottom_layout_tv, puzzle_hidde_bottom_layout_iv and puzzle_show_bottom_layout_iv. inflate
 * creates the bar from the puzzle_bottom_layout_common layout and calls bind. bind checks the
 * three ids in that order and returns a binding holding them and the root, or throws naming the
 * first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class PuzzleBottomLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView puzzleBottomLayoutTv;

    @NonNull
    public final ImageView puzzleHiddeBottomLayoutIv;

    @NonNull
    public final ImageView puzzleShowBottomLayoutIv;

    public PuzzleBottomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView puzzleBottomLayoutTv, @NonNull ImageView puzzleHiddeBottomLayoutIv, @NonNull ImageView puzzleShowBottomLayoutIv) {
        this.rootView = rootView;
        this.puzzleBottomLayoutTv = puzzleBottomLayoutTv;
        this.puzzleHiddeBottomLayoutIv = puzzleHiddeBottomLayoutIv;
        this.puzzleShowBottomLayoutIv = puzzleShowBottomLayoutIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PuzzleBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PuzzleBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here, so the returned root stays detached unless
        // attachToParent is true. In that case parent must not be null.
        View root = inflater.inflate(R.layout.puzzle_bottom_layout_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PuzzleBottomLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        missingId: {
            id = R.id.puzzle_bottom_layout_tv;
            TextView puzzleBottomLayoutTv = rootView.findViewById(id);
            if (puzzleBottomLayoutTv == null) {
                break missingId;
            }

            id = R.id.puzzle_hidde_bottom_layout_iv;
            // Each lookup also casts to the declared type. A non-ImageView under this id throws
            // ClassCastException instead of reaching the null check.
            ImageView puzzleHiddeBottomLayoutIv = rootView.findViewById(id);
            if (puzzleHiddeBottomLayoutIv == null) {
                break missingId;
            }

            id = R.id.puzzle_show_bottom_layout_iv;
            ImageView puzzleShowBottomLayoutIv = rootView.findViewById(id);
            if (puzzleShowBottomLayoutIv == null) {
                break missingId;
            }

            // All three children exist. The root itself must be a RelativeLayout, or the cast
            // throws.
            return new PuzzleBottomLayoutBinding((RelativeLayout) rootView, puzzleBottomLayoutTv,
                    puzzleHiddeBottomLayoutIv, puzzleShowBottomLayoutIv);
        }
        // Suppose the text view is present but the puzzleHiddeBottomLayoutIv image is missing.
        // Then id still holds puzzle_hidde_bottom_layout_iv, and the show image is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
