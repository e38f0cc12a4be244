/*
 * Binds the pho_activity_suggest layout: a LinearLayout root with a Button and two EditTexts,
 * exposed as final fields. inflate builds the tree and passes it to bind, which resolves the three
 * children by ID. If any is missing, bind throws a NullPointerException naming the first one not
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class PhoActivitySuggestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtConnect;

  @NonNull
  public final EditText edtDescribe;

  public PhoActivitySuggestBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtConnect, @NonNull EditText edtDescribe) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtConnect = edtConnect;
    this.edtDescribe = edtDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached default; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is added at most once, below. attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pho_activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoActivitySuggestBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    // Checks run btn_submit, edt_connect, edt_describe. A missing btn_submit is reported even if
    // the EditTexts are also absent, since the block is left at the first null.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_connect;
      EditText edtConnect = (EditText) rootView.findViewById(id);
      if (edtConnect == null) {
        break missingId;
      }

      id = R.id.edt_describe;
      EditText edtDescribe = (EditText) rootView.findViewById(id);
      if (edtDescribe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PhoActivitySuggestBinding((LinearLayout) rootView, btnSubmit, edtConnect,
          edtDescribe);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
