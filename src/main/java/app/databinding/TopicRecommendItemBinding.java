/*
 * Wraps an item layout whose root is a single TextView and exposes that same view through two
 * fields, rootView and text. There are no child lookups, so bind fails only on a null root or a
 * non-TextView one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class TopicRecommendItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The same object as rootView, because bind passes the one TextView for both.
   */
  @NonNull
  public final TextView text;

  public TopicRecommendItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the TextView root itself, not the parent.
    View root = inflater.inflate(R.layout.item_topic_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicRecommendItemBinding bind(@NonNull View rootView) {
    // Guards the non-null contract. Casting null would not fail and would otherwise leave both
    // fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // A non-TextView root has already thrown ClassCastException on the cast above, so both
    // arguments here are the same valid TextView.
    return new TopicRecommendItemBinding(textView, textView);
  }
}
