/*
 * Connects the data-binding runtime to this module's single bound layout, activity_sports_setting.
 * getDataBinder turns the framework layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds a SportSettingDialogBinding.
 * getLayoutId goes the other way, from tag string to layout id via LayoutIdLookup.
 * collectDependencies adds the base adapters mapper so the runtime also consults it.
 */
package app.sport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sport.databinding.SportSettingDialogBinding;

import com.alvaza.sport.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SportDataBinderMapper extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  public static final int LAYOUT_ACTIVITYSPORTSSETTING = 1;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sports_setting, LAYOUT_ACTIVITYSPORTSSETTING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Ids other than 0 and 1 give null.
    return VariableNames.names.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get yields 0 for an absent key, so any layout id not registered here skips to
    // returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPORTSSETTING: {
          // Only the exact tag layout/activity_sports_setting_0 is accepted; any other non-null
          // tag throws.
          if ("layout/activity_sports_setting_0".equals(tag)) {
            return new SportSettingDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sports_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the registered layout this overload only demands a tag on the first view; it returns
    // null in every case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Unknown tags map to 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/activity_sports_setting_0", R.layout.activity_sports_setting);
    }
  }

  public static class VariableNames {
    public static final SparseArray<String> names = new SparseArray<String>(2);

    static {
      names.put(0, "_all");
      names.put(1, "sVM");
    }
  }
}
