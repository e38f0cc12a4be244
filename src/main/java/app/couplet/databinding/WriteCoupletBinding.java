/*
 * Binds the write-couplet layout: three EditText inputs for the first, second and horizontal
 * lines, their three title texts, a generate text view and a toolbar. inflate builds the tree from
 * the layout resource and passes the root to bind. bind looks up the eight children by id in a
 * fixed order and builds the binding only when every one is found. A missing child stops the
 * lookup and raises a NullPointerException that names its resource id.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;
import cm.largeboard.view.MyToolbar;

/**
 * A view binding class for the layout 'activity_write_couplet.xml'.
 */
public final class WriteCoupletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText firstLineEdit;

  @NonNull
  public final TextView generateText;

  @NonNull
  public final EditText horizontalLineEdit;

  @NonNull
  public final EditText secondLineEdit;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * writeDownTitle, writeHorTitle and writeUpTitle are bound from the write_down, write_hor and
   * write_up couplet_text_title ids.
   */
  @NonNull
  public final TextView writeDownTitle;

  @NonNull
  public final TextView writeHorTitle;

  @NonNull
  public final TextView writeUpTitle;

  /**
   * Takes the views in field order and stores them without checks. bind is the path that ensures
   * none is null.
   */
  public WriteCoupletBinding(@NonNull LinearLayout rootView, @NonNull EditText firstLineEdit,
      @NonNull TextView generateText, @NonNull EditText horizontalLineEdit,
      @NonNull EditText secondLineEdit, @NonNull MyToolbar toolbar, @NonNull TextView writeDownTitle,
      @NonNull TextView writeHorTitle, @NonNull TextView writeUpTitle) {
    this.rootView = rootView;
    this.firstLineEdit = firstLineEdit;
    this.generateText = generateText;
    this.horizontalLineEdit = horizontalLineEdit;
    this.secondLineEdit = secondLineEdit;
    this.toolbar = toolbar;
    this.writeDownTitle = writeDownTitle;
    this.writeHorTitle = writeHorTitle;
    this.writeUpTitle = writeUpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteCoupletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteCoupletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. The manual add below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_write_couplet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteCoupletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the first absent
      // child. For example, if only the generate text is missing, the message names
      // couplet_generate_text.
      id = R.id.couplet_first_line_edit;
      EditText firstLineEdit = rootView.findViewById(id);
      if (firstLineEdit == null) {
        break missingId;
      }

      id = R.id.couplet_generate_text;
      TextView generateText = rootView.findViewById(id);
      if (generateText == null) {
        break missingId;
      }

      id = R.id.couplet_horizontal_line_edit;
      EditText horizontalLineEdit = rootView.findViewById(id);
      if (horizontalLineEdit == null) {
        break missingId;
      }

      id = R.id.couplet_second_line_edit;
      EditText secondLineEdit = rootView.findViewById(id);
      if (secondLineEdit == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.write_down_couplet_text_title;
      TextView writeDownTitle = rootView.findViewById(id);
      if (writeDownTitle == null) {
        break missingId;
      }

      id = R.id.write_hor_couplet_text_title;
      TextView writeHorTitle = rootView.findViewById(id);
      if (writeHorTitle == null) {
        break missingId;
      }

      id = R.id.write_up_couplet_text_title;
      TextView writeUpTitle = rootView.findViewById(id);
      if (writeUpTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children have been found. Any other
      // root type throws ClassCastException here.
      return new WriteCoupletBinding((LinearLayout) rootView, firstLineEdit, generateText,
          horizontalLineEdit, secondLineEdit, toolbar, writeDownTitle, writeHorTitle, writeUpTitle);
    }
    // Turns the failing id into its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
