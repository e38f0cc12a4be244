/*
 * Binds the money fragment layout. It has a ConstraintLayout root with settings and WeChat icons,
 * a money header, a popup text view, a nested scroll view, a status bar view, a bind-status text
 * and a recycler list. inflate builds the tree, and bind resolves the eight children in a fixed
 * order. It either returns them in one object or throws with the resource name of the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cm.largeboard.R;
import cm.largeboard.view.MoneyHeaderView;
import cm.largeboard.view.PopupTextView;
import cm.largeboard.view.StatusBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MoneyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView settingIcon;

    @NonNull
    public final ImageView wechatImage;

    @NonNull
    public final MoneyHeaderView moneyHeader;

    @NonNull
    public final PopupTextView popupTextView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TextView wechatBindText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Constructor arguments follow the field order, and bind passes them in the same order, so a
     * new view needs matching changes in the fields, the constructor and bind.
     */
    public MoneyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView settingIcon, @NonNull ImageView wechatImage,
            @NonNull MoneyHeaderView moneyHeader, @NonNull PopupTextView popupTextView,
            @NonNull NestedScrollView scrollView, @NonNull StatusBarView statusBar,
            @NonNull TextView wechatBindText, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.settingIcon = settingIcon;
        this.wechatImage = wechatImage;
        this.moneyHeader = moneyHeader;
        this.popupTextView = popupTextView;
        this.scrollView = scrollView;
        this.statusBar = statusBar;
        this.wechatBindText = wechatBindText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no container LayoutParams, and the caller must
        // attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation uses parent only for LayoutParams. The addView call attaches afterwards and
        // needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each findViewById, so breaking out on a null leaves exactly the ID
        // that failed for the message after the block.
        missingId: {
            id = R.id.iv_setting;
            ImageView settingIcon = rootView.findViewById(id);
            if (settingIcon == null) {
                break missingId;
            }

            id = R.id.iv_wechat_img;
            ImageView wechatImage = rootView.findViewById(id);
            if (wechatImage == null) {
                break missingId;
            }

            id = R.id.money_header_view;
            MoneyHeaderView moneyHeader = rootView.findViewById(id);
            if (moneyHeader == null) {
                break missingId;
            }

            id = R.id.pop_text_view;
            PopupTextView popupTextView = rootView.findViewById(id);
            if (popupTextView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.status_view;
            StatusBarView statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tv_wechat_bind;
            TextView wechatBindText = rootView.findViewById(id);
            if (wechatBindText == null) {
                break missingId;
            }

            // The list is the last required child; passing this check means all eight lookups
            // returned non-null.
            id = R.id.view_recycler;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException here.
            return new MoneyBinding((ConstraintLayout) rootView, settingIcon, wechatImage,
                    moneyHeader, popupTextView, scrollView, statusBar, wechatBindText, recyclerView);
        }
        // Resolves the numeric ID to a readable resource name; this is reached only by a break
        // from the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
