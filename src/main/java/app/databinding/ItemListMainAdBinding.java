/*
 * Wraps a list-item layout whose root is a CardView, exposed twice as rootView and adCard. No
 * child lookups are made, so bind can only fail on a null root or a root that is not a CardView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ItemListMainAdBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView adCard;

  public ItemListMainAdBinding(@NonNull CardView rootView, @NonNull CardView adCard) {
    this.rootView = rootView;
    this.adCard = adCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMainAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_main_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMainAdBinding bind(@NonNull View rootView) {
    // This check is explicit because no findViewById call would fail first on a null root; the
    // message is the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CardView adCard = (CardView) rootView;

    return new ItemListMainAdBinding((CardView) rootView, adCard);
  }
}
