/*
 * Exposes the views of the background-group layout through final fields, so callers can set up its
 * tabs, pager and icons without looking views up again. Inflate builds the tree from the layout
 * resource and defers to bind. Bind resolves each child by ID in a fixed order and throws at the
 * first one that is absent. The root itself also serves as the content layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.bramerel.app.R;

public final class BackgroundGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * This is the same object as rootView: bind takes it from the root, not from an ID lookup.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public BackgroundGroupBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivSave,
            @NonNull LinearLayout llBottom,
            @NonNull LinearLayout contentLayout,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivSave = ivSave;
        this.llBottom = llBottom;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackgroundGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, with no parent layout parameters applied, because null
        // and false are passed on.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackgroundGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added with addView after inflation, so that case
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_background_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackgroundGroupBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block with id still holding the ID just searched for,
        // and the code after the block names that ID in the exception.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_save;
            ImageView ivSave = (ImageView) rootView.findViewById(id);
            if (ivSave == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            // This entry has no lookup and no null check, so it can never be the view reported as
            // missing. A root that is not a LinearLayout fails here with ClassCastException before
            // the tab layout is searched.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new BackgroundGroupBinding((LinearLayout) rootView, ivClose, ivSave, llBottom,
                    contentLayout, tabLayout, viewPager);
        }
        // This runs only after a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
