/*
 * Gives typed access to the views of the layout_bottom_bokeh layout. The inflate overloads inflate
 * it and pass the root to bind. bind finds ten child views by id, casts the root to LinearLayout
 * and builds the binding. The root appears in two fields, rootView and root. A missing child stops
 * bind at the first absent id, and it throws with that id's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class LayoutBottomBokehBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAutoBokeh;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout llBokeh;

  @NonNull
  public final LinearLayout llPoatrait;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, filled by the cast inside bind.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The id is scroll_layout, and it must belong to a HorizontalScrollView.
   */
  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final SeekBar seekBarBokeh;

  @NonNull
  public final SeekBar seekBarLight;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvLight;

  public LayoutBottomBokehBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAutoBokeh,
      @NonNull ImageView ivLight, @NonNull LinearLayout llBokeh, @NonNull LinearLayout llPoatrait,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root,
      @NonNull HorizontalScrollView scrollLayout, @NonNull SeekBar seekBarBokeh,
      @NonNull SeekBar seekBarLight, @NonNull TextView tvAuto, @NonNull TextView tvLight) {
    this.rootView = rootView;
    this.ivAutoBokeh = ivAutoBokeh;
    this.ivLight = ivLight;
    this.llBokeh = llBokeh;
    this.llPoatrait = llPoatrait;
    this.recyclerView = recyclerView;
    this.root = root;
    this.scrollLayout = scrollLayout;
    this.seekBarBokeh = seekBarBokeh;
    this.seekBarLight = seekBarLight;
    this.tvAuto = tvAuto;
    this.tvLight = tvLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBokehBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBokehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout root. Attaching is done afterwards by
    // addView, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_bokeh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBokehBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_auto_bokeh;
      ImageView ivAutoBokeh = rootView.findViewById(id);
      if (ivAutoBokeh == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ll_bokeh;
      LinearLayout llBokeh = rootView.findViewById(id);
      if (llBokeh == null) {
        break missingId;
      }

      id = R.id.ll_poatrait;
      LinearLayout llPoatrait = rootView.findViewById(id);
      if (llPoatrait == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Placed after five lookups, so a root of the wrong type shows up as ClassCastException only
      // if those five children were all found. Otherwise the missing-view message comes first.
      LinearLayout root = (LinearLayout) rootView;

      // Example: if scroll_layout is absent but every earlier id is present, the cast above has
      // already run and the break reports scroll_layout.
      id = R.id.scroll_layout;
      HorizontalScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar_bokeh;
      SeekBar seekBarBokeh = rootView.findViewById(id);
      if (seekBarBokeh == null) {
        break missingId;
      }

      id = R.id.seek_bar_light;
      SeekBar seekBarLight = rootView.findViewById(id);
      if (seekBarLight == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = rootView.findViewById(id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object that was stored as root.
      return new LayoutBottomBokehBinding((LinearLayout) rootView, ivAutoBokeh, ivLight, llBokeh,
          llPoatrait, recyclerView, root, scrollLayout, seekBarBokeh, seekBarLight, tvAuto, tvLight);
    }
    // id holds the last id that was tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
