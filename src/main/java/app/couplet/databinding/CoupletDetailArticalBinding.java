/*
 * Binds the article-detail layout. inflate creates the view tree and passes its root to bind. bind
 * finds the content text view and the toolbar by id and uses the root itself as the inner layout.
 * The first missing id ends the lookup and raises a NullPointerException that names it.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;
import com.alvaza.couplet.view.ChangeFontTextView;
import cm.largeboard.view.MyToolbar;

/**
 * A view binding class for the layout 'activity_couplet_detail_artical.xml'.
 */
public final class CoupletDetailArticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChangeFontTextView contentText;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final MyToolbar toolbar;

  public CoupletDetailArticalBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeFontTextView contentText, @NonNull LinearLayout innerLayout,
      @NonNull MyToolbar toolbar) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.innerLayout = innerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupletDetailArticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletDetailArticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout root. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_couplet_detail_artical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletDetailArticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_text;
      ChangeFontTextView contentText = rootView.findViewById(id);
      // Lookups stop at the first failure, so if content_text is missing the error names it even
      // when the toolbar is also absent.
      if (contentText == null) {
        break missingId;
      }

      // innerLayout is the root cast to LinearLayout, the same object as rootView.
      LinearLayout innerLayout = (LinearLayout) rootView;

      id = R.id.view_toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CoupletDetailArticalBinding((LinearLayout) rootView, contentText, innerLayout,
          toolbar);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
