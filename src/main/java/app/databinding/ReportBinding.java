/*
 * Binds the activity_report layout to typed fields under a ConstraintLayout root. The eighteen
 * children include a commit Button, a bottom FrameLayout, a back ImageView, two LinearLayouts and
 * a RelativeLayout. They also include five RadioButtons, two TextViews, a MyRadioGroup and four
 * ReportInputViews. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves all eighteen IDs in the order the fields are declared and builds the instance only if
 * every one is found. Otherwise it throws a NullPointerException naming the first ID that was not
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.MyRadioGroup;
import com.bramerel.app.view.ReportInputView;

/**
 * ViewBinding for {@code activity_report}
 */
public final class ReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Declared as a RelativeLayout despite its ll prefix, so the view with ID ll_top must be a
   * RelativeLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTop;

  /**
   * The five cause buttons are bound as separate fields; nothing here states whether they sit
   * inside viewRadioGroup or how their checked state relates to it.
   */
  @NonNull
  public final RadioButton rbReportCause1;

  @NonNull
  public final RadioButton rbReportCause2;

  @NonNull
  public final RadioButton rbReportCause3;

  @NonNull
  public final RadioButton rbReportCause4;

  @NonNull
  public final RadioButton rbReportCause5;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvReportType;

  /**
   * Typed as MyRadioGroup, so the view with ID view_radio_group must be that class or a subclass.
   */
  @NonNull
  public final MyRadioGroup viewRadioGroup;

  @NonNull
  public final ReportInputView viewReportContact;

  @NonNull
  public final ReportInputView viewReportCopyright;

  @NonNull
  public final ReportInputView viewReportDescribe;

  @NonNull
  public final ReportInputView viewReportName;

  /**
   * Nineteen parameters that must stay in the same order as the call in bind. Several have
   * identical types, so swapped arguments would still compile.
   */
  public ReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCommit,
      @NonNull FrameLayout flBottom, @NonNull ImageView imageBack, @NonNull LinearLayout llList,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout llTop,
      @NonNull RadioButton rbReportCause1, @NonNull RadioButton rbReportCause2,
      @NonNull RadioButton rbReportCause3, @NonNull RadioButton rbReportCause4,
      @NonNull RadioButton rbReportCause5, @NonNull TextView textTitle,
      @NonNull TextView tvReportType, @NonNull MyRadioGroup viewRadioGroup,
      @NonNull ReportInputView viewReportContact, @NonNull ReportInputView viewReportCopyright,
      @NonNull ReportInputView viewReportDescribe, @NonNull ReportInputView viewReportName) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.flBottom = flBottom;
    this.imageBack = imageBack;
    this.llList = llList;
    this.llMore = llMore;
    this.llTop = llTop;
    this.rbReportCause1 = rbReportCause1;
    this.rbReportCause2 = rbReportCause2;
    this.rbReportCause3 = rbReportCause3;
    this.rbReportCause4 = rbReportCause4;
    this.rbReportCause5 = rbReportCause5;
    this.textTitle = textTitle;
    this.tvReportType = tvReportType;
    this.viewRadioGroup = viewRadioGroup;
    this.viewReportContact = viewReportContact;
    this.viewReportCopyright = viewReportCopyright;
    this.viewReportDescribe = viewReportDescribe;
    this.viewReportName = viewReportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root afterwards, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view the layout root; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id. A break therefore exits with id naming the failing
    // view, and all later lookups are skipped.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // The found view is cast to RelativeLayout on assignment, which is where a type mismatch in
      // the layout would surface.
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rb_report_cause_1;
      RadioButton rbReportCause1 = rootView.findViewById(id);
      if (rbReportCause1 == null) {
        break missingId;
      }

      id = R.id.rb_report_cause_2;
      RadioButton rbReportCause2 = rootView.findViewById(id);
      if (rbReportCause2 == null) {
        break missingId;
      }

      id = R.id.rb_report_cause_3;
      RadioButton rbReportCause3 = rootView.findViewById(id);
      if (rbReportCause3 == null) {
        break missingId;
      }

      id = R.id.rb_report_cause_4;
      RadioButton rbReportCause4 = rootView.findViewById(id);
      if (rbReportCause4 == null) {
        break missingId;
      }

      id = R.id.rb_report_cause_5;
      RadioButton rbReportCause5 = rootView.findViewById(id);
      if (rbReportCause5 == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_type;
      TextView tvReportType = rootView.findViewById(id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.view_radio_group;
      // The results for the custom view types are cast on assignment as well, so a layout entry of
      // another class fails here rather than later.
      MyRadioGroup viewRadioGroup = rootView.findViewById(id);
      if (viewRadioGroup == null) {
        break missingId;
      }

      id = R.id.view_report_contact;
      ReportInputView viewReportContact = rootView.findViewById(id);
      if (viewReportContact == null) {
        break missingId;
      }

      id = R.id.view_report_copyright;
      ReportInputView viewReportCopyright = rootView.findViewById(id);
      if (viewReportCopyright == null) {
        break missingId;
      }

      id = R.id.view_report_describe;
      ReportInputView viewReportDescribe = rootView.findViewById(id);
      if (viewReportDescribe == null) {
        break missingId;
      }

      id = R.id.view_report_name;
      ReportInputView viewReportName = rootView.findViewById(id);
      if (viewReportName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ReportBinding((ConstraintLayout) rootView, btCommit, flBottom, imageBack, llList,
          llMore, llTop, rbReportCause1, rbReportCause2, rbReportCause3, rbReportCause4,
          rbReportCause5, textTitle, tvReportType, viewRadioGroup, viewReportContact,
          viewReportCopyright, viewReportDescribe, viewReportName);
    }
    // Example: if ll_more and view_report_name are both missing, lookups stop at ll_more, the
    // fifth ID, so the message ends with package:id/ll_more and view_report_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
