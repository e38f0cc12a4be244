package androidx.databinding;

/**
 * Generated form: the app's root data-binding mapper, which DataBindingUtil creates by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.home.BindingMapper());
  }
}
