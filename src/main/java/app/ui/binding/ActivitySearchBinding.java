/*
 * Holds typed references to the search screen's views. inflate builds the activity_search layout
 * and hands its root to bind. bind finds eleven required children by id and passes them, with the
 * root, to the constructor. The first id that cannot be found ends the lookup with a
 * NullPointerException naming that id, so a binding returned by bind has no null fields. The root
 * must be a LinearLayout, because bind casts it to one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cm.largeboard.R;
import cm.largeboard.view.MyWebView;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout consSearch;

    @NonNull
    public final ConstraintLayout consTitle;

    @NonNull
    public final AppCompatEditText editSearch;

    @NonNull
    public final LinearLayout ivSearchBack;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final LinearLayout linHotWord;

    @NonNull
    public final TagFlowLayout tagFlow;

    @NonNull
    public final TextView tvAllHot;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvHotSearch;

    @NonNull
    public final MyWebView webview;

    /**
     * Stores the given views as they are, without checking them. Only bind guarantees that none is
     * null, so any other caller must supply non-null views itself.
     */
    public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout consSearch,
                                  @NonNull ConstraintLayout consTitle, @NonNull AppCompatEditText editSearch,
                                  @NonNull LinearLayout ivSearchBack, @NonNull ImageView ivSearchIcon,
                                  @NonNull LinearLayout linHotWord, @NonNull TagFlowLayout tagFlow,
                                  @NonNull TextView tvAllHot, @NonNull TextView tvBack,
                                  @NonNull TextView tvHotSearch, @NonNull MyWebView webview) {
        this.rootView = rootView;
        this.consSearch = consSearch;
        this.consTitle = consTitle;
        this.editSearch = editSearch;
        this.ivSearchBack = ivSearchBack;
        this.ivSearchIcon = ivSearchIcon;
        this.linHotWord = linHotWord;
        this.tagFlow = tagFlow;
        this.tvAllHot = tvAllHot;
        this.tvBack = tvBack;
        this.tvHotSearch = tvHotSearch;
        this.webview = webview;
    }

    /**
     * Returns the root passed to the constructor. For a binding made by inflate, this is the top
     * view of the inflated layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. With attach set to false it returns the layout's
        // own root rather than parent, and that root is what bind needs. parent is still passed so
        // the root's layout params are built for that parent's type.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // Each lookup that returns null breaks out of this labelled block. That skips the return
        // and reaches the throw below, with id still set to the failing view.
        missingId:
        {
            // Lookups run in field order. For example, if edit_search is absent, cons_search and
            // cons_title are found first, id holds R.id.edit_search at the break, and the message
            // names that resource.
            id = R.id.cons_search;
            ConstraintLayout consSearch = rootView.findViewById(id);
            if (consSearch == null) {
                break missingId;
            }

            id = R.id.cons_title;
            ConstraintLayout consTitle = rootView.findViewById(id);
            if (consTitle == null) {
                break missingId;
            }

            id = R.id.edit_search;
            AppCompatEditText editSearch = rootView.findViewById(id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_back;
            LinearLayout ivSearchBack = rootView.findViewById(id);
            if (ivSearchBack == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = rootView.findViewById(id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.lin_hot_word;
            LinearLayout linHotWord = rootView.findViewById(id);
            if (linHotWord == null) {
                break missingId;
            }

            id = R.id.tag_flow;
            TagFlowLayout tagFlow = rootView.findViewById(id);
            if (tagFlow == null) {
                break missingId;
            }

            id = R.id.tv_all_hot;
            TextView tvAllHot = rootView.findViewById(id);
            if (tvAllHot == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_hot_search;
            TextView tvHotSearch = rootView.findViewById(id);
            if (tvHotSearch == null) {
                break missingId;
            }

            id = R.id.webview;
            MyWebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout. Any other type throws
            // ClassCastException here.
            return new ActivitySearchBinding((LinearLayout) rootView, consSearch, consTitle,
                    editSearch, ivSearchBack, ivSearchIcon, linHotWord, tagFlow, tvAllHot, tvBack,
                    tvHotSearch, webview);
        }
        // getResourceName turns the numeric id into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
