/*
 * Holds the views of the font-size popup layout: a seek bar, three size rows (small, mid, big)
 * with their labels, a text row and a button, all inside a ConstraintLayout root. inflate creates
 * the layout and passes its root to bind. bind resolves the nine child ids in a fixed order and
 * throws, naming the first absent one. The container field is not a separate child but the root
 * itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cm.largeboard.R;

public final class PopFontSizeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout linText;

  /**
   * If the view under progress_bar is not a SeekBar, the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final RelativeLayout relBig;

  @NonNull
  public final RelativeLayout relMid;

  @NonNull
  public final RelativeLayout relSmall;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvPopBig;

  @NonNull
  public final TextView tvPopMid;

  @NonNull
  public final TextView tvPopSmall;

  public PopFontSizeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout linText,
      @NonNull SeekBar progressBar, @NonNull RelativeLayout relBig, @NonNull RelativeLayout relMid,
      @NonNull RelativeLayout relSmall, @NonNull TextView tvBtn, @NonNull TextView tvPopBig,
      @NonNull TextView tvPopMid, @NonNull TextView tvPopSmall) {
    this.rootView = rootView;
    this.container = container;
    this.linText = linText;
    this.progressBar = progressBar;
    this.relBig = relBig;
    this.relMid = relMid;
    this.relSmall = relSmall;
    this.tvBtn = tvBtn;
    this.tvPopBig = tvPopBig;
    this.tvPopMid = tvPopMid;
    this.tvPopSmall = tvPopSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the popup root. Attaching happens
    // afterwards and needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_font_size_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFontSizeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException at once. id is only read after a lookup has set it, so it needs no
      // initial value.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lin_text;
      LinearLayout linText = rootView.findViewById(id);
      if (linText == null) {
        break missingId;
      }

      // The only id here from cm.lib.R; all other child ids come from cm.largeboard.R.
      id = cm.lib.R.id.progress_bar;
      SeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rel_big;
      RelativeLayout relBig = rootView.findViewById(id);
      if (relBig == null) {
        break missingId;
      }

      id = R.id.rel_mid;
      RelativeLayout relMid = rootView.findViewById(id);
      if (relMid == null) {
        break missingId;
      }

      id = R.id.rel_small;
      RelativeLayout relSmall = rootView.findViewById(id);
      if (relSmall == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_big;
      TextView tvPopBig = rootView.findViewById(id);
      if (tvPopBig == null) {
        break missingId;
      }

      id = R.id.tv_pop_mid;
      TextView tvPopMid = rootView.findViewById(id);
      if (tvPopMid == null) {
        break missingId;
      }

      id = R.id.tv_pop_small;
      TextView tvPopSmall = rootView.findViewById(id);
      if (tvPopSmall == null) {
        break missingId;
      }

      // rootView and container receive the same root object.
      return new PopFontSizeLayoutBinding((ConstraintLayout) rootView, container, linText,
          progressBar, relBig, relMid, relSmall, tvBtn, tvPopBig, tvPopMid, tvPopSmall);
    }
    // id names the first lookup that returned null; for example, tv_pop_mid if that label is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
