/*
 * Binds the hot-list fragment layout: a FrameLayout root holding a search input, search and delete
 * buttons, a search row, a back button, two rank titles, and a pull-to-refresh list with a classic
 * header. inflate builds the tree. bind checks ten required views in a fixed order and either
 * returns them all in one object or throws, naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cm.largeboard.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HotListFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ClassicsHeader header;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView rankSubTitle;

    @NonNull
    public final TextView rankTitle;

    /**
     * Takes views already resolved by bind. The argument order matches the field order, so adding
     * a view means editing the fields, the constructor and the bind call together.
     */
    public HotListFragmentBinding(@NonNull FrameLayout rootView, @NonNull ClassicsHeader header,
            @NonNull EditText searchInput, @NonNull TextView searchButton,
            @NonNull ImageView deleteButton, @NonNull LinearLayout searchLayout,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView backButton, @NonNull TextView rankSubTitle,
            @NonNull TextView rankTitle) {
        this.rootView = rootView;
        this.header = header;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.deleteButton = deleteButton;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.backButton = backButton;
        this.rankSubTitle = rankSubTitle;
        this.rankTitle = rankTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation gets parent only for LayoutParams. Attaching is done by the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_hot_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Every step stores its ID in id before searching, so a break leaves the first missing
        // view's ID for the exception message.
        missingId: {
            id = R.id.header_view;
            ClassicsHeader header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.hot_et;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.hot_search;
            TextView searchButton = rootView.findViewById(id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.hot_text_delete;
            ImageView deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.lin_search;
            LinearLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            // The list and refresh layout IDs come from the cm.lib R class, unlike the other IDs
            // here, so they must exist in that module's resources.
            id = cm.lib.R.id.recycle_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = cm.lib.R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.tv_rank_sub_title;
            TextView rankSubTitle = rootView.findViewById(id);
            if (rankSubTitle == null) {
                break missingId;
            }

            // This is the last lookup; once it passes, all ten children are non-null, which is
            // what makes the @NonNull fields hold.
            id = R.id.tv_rank_title;
            TextView rankTitle = rootView.findViewById(id);
            if (rankTitle == null) {
                break missingId;
            }

            // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
            return new HotListFragmentBinding((FrameLayout) rootView, header, searchInput,
                    searchButton, deleteButton, searchLayout, recyclerView, refreshLayout,
                    backButton, rankSubTitle, rankTitle);
        }
        // Converts the failing numeric ID into its resource name, so the message shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
