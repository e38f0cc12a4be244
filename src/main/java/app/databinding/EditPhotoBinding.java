/*
 * Binds the fragment_edit_photo layout: a header brought in by an include, a page indicator and a
 * custom pager. bind walks the three ids in order and wraps the included header in its own
 * LayoutHeadBinding. It returns a binding only when every lookup succeeds; otherwise it throws
 * with the resource name of the first missing id.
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
import com.bramerel.app.view.MyViewPager;
import com.bramerel.app.view.ViewPagerIndicator;

public final class EditPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutHeadBinding includeHead;

  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final MyViewPager myViewPager;

  public EditPhotoBinding(@NonNull LinearLayout rootView, @NonNull LayoutHeadBinding includeHead,
      @NonNull ViewPagerIndicator indicator, @NonNull MyViewPager myViewPager) {
    this.rootView = rootView;
    this.includeHead = includeHead;
    this.indicator = indicator;
    this.myViewPager = myViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotoBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.include_head;
      // The include's id is looked up as a plain View and not cast, since LayoutHeadBinding.bind
      // takes any View.
      View includeHead = rootView.findViewById(id);
      if (includeHead == null) {
        break missingId;
      }
      // This call runs before the indicator and pager are checked. Any exception it raises for the
      // header escapes first, and the later ids are never looked up.
      LayoutHeadBinding binding_includeHead = LayoutHeadBinding.bind(includeHead);

      id = R.id.indicator;
      ViewPagerIndicator indicator = (ViewPagerIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.my_view_pager;
      MyViewPager myViewPager = (MyViewPager) rootView.findViewById(id);
      if (myViewPager == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all lookups have succeeded.
      return new EditPhotoBinding((LinearLayout) rootView, binding_includeHead, indicator,
          myViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
