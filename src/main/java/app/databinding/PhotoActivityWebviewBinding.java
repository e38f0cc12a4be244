/*
 * Binds the photo_activity_webview layout: a LinearLayout root holding a CustomToolbar and a
 * MyWebView. Both inflate overloads end in bind, which finds the two children and throws an
 * exception naming the first ID it cannot resolve.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.CustomToolbar;
import cm.largeboard.view.MyWebView;

public final class PhotoActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final MyWebView webView;

  public PhotoActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar toolbar, @NonNull MyWebView webView) {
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
  public static PhotoActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; the addView below
    // attaches the view when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar field is looked up by the web_title ID, not by an ID matching the field name,
      // so renaming either one must keep the two paired.
      id = R.id.web_title;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Searched only after the toolbar is found; if both are missing, the error names web_title.
      id = R.id.web_view;
      MyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new PhotoActivityWebviewBinding((LinearLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
