/*
 * Binds the layout_add_pic layout, whose root is a LinearLayout, to one field per required child:
 * two TextViews, an ImageView and a Button. The inflate overloads inflate the layout and delegate
 * to bind. bind looks up the four IDs in a fixed order and constructs the object only when all of
 * them are found. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

/**
 * ViewBinding for {@code layout_add_pic}
 */
public final class AddPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView textTip;

  /**
   * Performs no validation; instances built here directly carry whatever references the caller
   * passes.
   */
  public AddPicBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull ImageView btnClose, @NonNull Button btnNext, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the returned
    // view stays the layout root itself.
    View root = inflater.inflate(R.layout.layout_add_pic, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPicBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so breaking out of this block reports
    // exactly that view.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      // The value returned by findViewById is cast to Button here, so a view with this ID of
      // another type throws ClassCastException.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new AddPicBinding((LinearLayout) rootView, btnAgree, btnClose, btnNext, textTip);
    }
    // Example: if btn_close and btn_next are both missing, the lookup stops at btn_close and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
