/*
 * Binds the web-view screen layout: a LinearLayout root with a custom toolbar and a web view. bind
 * looks both up by ID and returns them together, or throws naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cm.largeboard.R;
import cm.largeboard.view.CustomToolbar;
import cm.largeboard.view.MyWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LargeboardWebviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final MyWebView webView;

    /**
     * Fields are assigned as given; bind is what ensures neither view is null.
     */
    public LargeboardWebviewBinding(@NonNull LinearLayout rootView, @NonNull CustomToolbar toolbar, @NonNull MyWebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LargeboardWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LargeboardWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only. Attaching goes through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_largeboard_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LargeboardWebviewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it names the missing view: the
        // toolbar is checked first, then the web view.
        missingId: {
            id = R.id.web_title;
            CustomToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.web_view;
            MyWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout, otherwise the cast throws.
            return new LargeboardWebviewBinding((LinearLayout) rootView, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
