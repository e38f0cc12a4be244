/*
 * Maps data binding layouts for this module by delegating to other mappers, while its own lookup
 * tables stay almost empty. The getDataBinder overloads can only ever return null, because
 * tagRequiredLayouts holds no entries. getLayoutId and convertBrIdToString read the nested IdMap
 * and KeyNames tables.
 */
package app.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.BaseDataBinderMapper;
import app.couplet.CoupletDataBinderMapper;
import app.sport.SportDataBinderMapper;

/**
 * Data binding mapper for this module; it creates no bindings itself and hands the work to the
 * mappers returned by collectDependencies().
 */
public class BindingMapper extends DataBinderMapper {

  public static final SparseIntArray tagRequiredLayouts;

  static {
    // Empty, so tag_id is always 0 and the tag checks in the getDataBinder methods never throw.
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
      // The delegates are returned in this order: the library's base-adapter mapper first, then
      // the base, couplet and sport module mappers.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
      result.add(new DataBinderMapperImpl());
      result.add(new BaseDataBinderMapper());
      result.add(new CoupletDataBinderMapper());
      result.add(new SportDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int layoutId) {
      // The id is used as a key into KeyNames.keys, so 0 gives "_all", 1 gives "sVM", and any
      // other id gives null from SparseArray.get.
      return KeyNames.keys.get(layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is every key here.
    int tag_id = tagRequiredLayouts.get(layoutId);
    if (tag_id > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Returns null because this mapper binds no layout of its own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Returning early on a null or empty array keeps the view[0] access below from throwing.
    if(view == null || view.length == 0) {
 		return null;
 	}
    int tag_id = tagRequiredLayouts.get(layoutId);
    if (tag_id > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }


  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // IdMap.ids is empty, so every non-null tag also yields 0.
    Integer tmpVal = IdMap.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class IdMap {
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }

  public static class KeyNames {
    /**
     * Holds exactly the two entries put below, matching the initial capacity of 2.
     */
    public static final SparseArray<String> keys = new SparseArray<String>(2);

    static {
        keys.put(0, "_all");
        keys.put(1, "sVM");
    }
  }
}
