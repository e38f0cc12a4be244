/*
 * Binds the text-and-sticker panel layout to final fields, including a nested binding for an
 * included bottom bar. Inflate builds the tree and calls bind. Bind resolves the bottom bar first,
 * hands that view to the bottom bar's own bind, and then checks the remaining children in order.
 * The first absent ID ends the process with an exception. The root doubles as the content layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.bramerel.app.R;

public final class PuzzleBottomTextStickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This field holds a nested binding, not a view. Its root is the view found under
     * R.id.bottom_bar, and its children are resolved by ViewImageBottomBarBinding.bind.
     */
    @NonNull
    public final ViewImageBottomBarBinding bottomBar;

    @NonNull
    public final ImageView btnAddText;

    /**
     * This is the same object as rootView; no separate view is looked up for it.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TabLayout tabSticker;

    @NonNull
    public final ImageView tabStickerClearStateIv;

    @NonNull
    public final ImageView tabStickerCopyIv;

    @NonNull
    public final ImageView tabStickerImeIv;

    @NonNull
    public final ViewPager vpSticker;

    public PuzzleBottomTextStickerBinding(@NonNull LinearLayout rootView,
            @NonNull ViewImageBottomBarBinding bottomBar,
            @NonNull ImageView btnAddText,
            @NonNull LinearLayout contentLayout,
            @NonNull TabLayout tabSticker,
            @NonNull ImageView tabStickerClearStateIv,
            @NonNull ImageView tabStickerCopyIv,
            @NonNull ImageView tabStickerImeIv,
            @NonNull ViewPager vpSticker) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnAddText = btnAddText;
        this.contentLayout = contentLayout;
        this.tabSticker = tabSticker;
        this.tabStickerClearStateIv = tabStickerClearStateIv;
        this.tabStickerCopyIv = tabStickerCopyIv;
        this.tabStickerImeIv = tabStickerImeIv;
        this.vpSticker = vpSticker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PuzzleBottomTextStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PuzzleBottomTextStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added with addView after inflation, which throws
        // a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.puzzle_bottom_text_sticker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PuzzleBottomTextStickerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed check breaks out of this block. id, set just before each lookup, then holds
        // the ID reported below.
        missingId: {
            id = R.id.bottom_bar;
            // This is looked up as a plain View with no cast, because its children are handled by
            // the nested bind that follows.
            View bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. Any exception it throws leaves
            // this method at once, so the later IDs are not checked.
            ViewImageBottomBarBinding binditbottomBar = ViewImageBottomBarBinding.bind(bottomBar);

            id = R.id.btn_add_text;
            ImageView btnAddText = (ImageView) rootView.findViewById(id);
            if (btnAddText == null) {
                break missingId;
            }

            // The root is cast directly, so this entry cannot be the missing view. A
            // non-LinearLayout root fails here before the tab strip is searched.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.tab_sticker;
            TabLayout tabSticker = (TabLayout) rootView.findViewById(id);
            if (tabSticker == null) {
                break missingId;
            }

            id = R.id.tab_sticker_clear_state_iv;
            ImageView tabStickerClearStateIv = (ImageView) rootView.findViewById(id);
            if (tabStickerClearStateIv == null) {
                break missingId;
            }

            id = R.id.tab_sticker_copy_iv;
            ImageView tabStickerCopyIv = (ImageView) rootView.findViewById(id);
            if (tabStickerCopyIv == null) {
                break missingId;
            }

            id = R.id.tab_sticker_ime_iv;
            ImageView tabStickerImeIv = (ImageView) rootView.findViewById(id);
            if (tabStickerImeIv == null) {
                break missingId;
            }

            id = R.id.vp_sticker;
            ViewPager vpSticker = (ViewPager) rootView.findViewById(id);
            if (vpSticker == null) {
                break missingId;
            }

            // The root is cast a second time here. The nested binding, not the raw bottom bar
            // view, is what gets stored.
            return new PuzzleBottomTextStickerBinding((LinearLayout) rootView, binditbottomBar, btnAddText,
                    contentLayout, tabSticker, tabStickerClearStateIv, tabStickerCopyIv, tabStickerImeIv, vpSticker);
        }
        // This is reached only through a break, never after a return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
