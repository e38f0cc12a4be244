/*
 * Declares the data-binding base for the activity_sports_setting layout: the view fields below
 * plus a bindable SportSettingVM. The static inflate and bind methods do no lookup of their own.
 * They hand the layout id and a binding component to ViewDataBinding, which resolves the concrete
 * binding and casts it to this type. Subclasses supply the views through the constructor and
 * implement setViewModel, which getViewModel reads back.
 */
package app.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaza.sport.R;
import com.alvaza.sport.core.SportSettingVM;
import com.alvaza.sport.view.ChangeFontButton;
import com.alvaza.sport.view.ChangeFontTextView;

public abstract class ActivitySportSettingBinding extends ViewDataBinding {
  @NonNull
  public final ChangeFontButton btnSave;

  @NonNull
  public final CheckBox cbAudio;

  @NonNull
  public final CheckBox cbVibrate;

  @NonNull
  public final CheckBox cbVoice;

  @NonNull
  public final CheckBox cbWait;

  @NonNull
  public final CheckBox cbWakeScreen;

  @NonNull
  public final CheckBox cbWakeSleep;

  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView iv_eight;

  @NonNull
  public final ImageView iv_eleven;

  @NonNull
  public final ImageView iv_five;

  @NonNull
  public final ImageView iv_four;

  @NonNull
  public final ImageView iv_nine;

  @NonNull
  public final ImageView iv_seven;

  @NonNull
  public final ImageView iv_six;

  @NonNull
  public final ImageView iv_ten;

  @NonNull
  public final ImageView iv_three;

  @NonNull
  public final ImageView iv_twelve;

  @NonNull
  public final ImageView iv_twirteen;

  @NonNull
  public final ScrollView llSettings;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ChangeFontTextView tvNine;

  @NonNull
  public final ChangeFontTextView tvOne;

  @NonNull
  public final ChangeFontTextView tvSeven;

  @NonNull
  public final ChangeFontTextView tvSix;

  @NonNull
  public final ChangeFontTextView tv_eight;

  @NonNull
  public final ChangeFontTextView tv_five;

  @NonNull
  public final ChangeFontTextView tv_four;

  @NonNull
  public final ChangeFontTextView tv_three;

  @NonNull
  public final ChangeFontTextView tv_two;

  /**
   * Written by the subclass's setViewModel; null until a view model is set.
   */
  @Bindable
  public SportSettingVM mViewModel;

  /**
   * Parameters arrive in camelCase while several fields use underscore names, so each assignment
   * below pairs them by hand. For example, ivThree goes into iv_three and ivThirteen into
   * iv_twirteen. _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
   */
  public ActivitySportSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeFontButton btnSave, CheckBox cbAudio, CheckBox cbVibrate, CheckBox cbVoice,
      CheckBox cbWait, CheckBox cbWakeScreen, CheckBox cbWakeSleep, ConstraintLayout clSettings,
      ImageView ivOne, ImageView ivTwo, ImageView ivThree, ImageView ivFour, ImageView ivFive,
      ImageView ivSix, ImageView ivSeven, ImageView ivEight, ImageView ivNine, ImageView ivTen,
      ImageView ivEleven, ImageView ivTwelve, ImageView ivThirteen, ScrollView llSettings,
      RelativeLayout rlHeader, ChangeFontTextView tvOne, ChangeFontTextView tvTwo,
      ChangeFontTextView tvThree, ChangeFontTextView tvFour, ChangeFontTextView tvFive,
      ChangeFontTextView tvSix, ChangeFontTextView tvSeven, ChangeFontTextView tvEight,
      ChangeFontTextView tvNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbAudio = cbAudio;
    this.cbVibrate = cbVibrate;
    this.cbVoice = cbVoice;
    this.cbWait = cbWait;
    this.cbWakeScreen = cbWakeScreen;
    this.cbWakeSleep = cbWakeSleep;
    this.clSettings = clSettings;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.iv_three = ivThree;
    this.iv_four = ivFour;
    this.iv_five = ivFive;
    this.iv_six = ivSix;
    this.iv_seven = ivSeven;
    this.iv_eight = ivEight;
    this.iv_nine = ivNine;
    this.iv_ten = ivTen;
    this.iv_eleven = ivEleven;
    this.iv_twelve = ivTwelve;
    // The thirteenth image view parameter is stored under the field name iv_twirteen.
    this.iv_twirteen = ivThirteen;
    this.llSettings = llSettings;
    this.rlHeader = rlHeader;
    this.tvOne = tvOne;
    this.tv_two = tvTwo;
    this.tv_three = tvThree;
    this.tv_four = tvFour;
    this.tv_five = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.tv_eight = tvEight;
    this.tvNine = tvNine;
  }

  /**
   * Implemented by the concrete binding; a null argument is accepted per its annotation.
   */
  public abstract void setViewModel(@Nullable SportSettingVM viewModel);

  @Nullable
  public SportSettingVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching. A binding of another type returned for this layout
    // would fail the cast with ClassCastException.
    return (ActivitySportSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sports_setting, null, false, component);
  }

  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the single-argument form, root and attachToRoot are passed on, so the inflated view
    // may be added to root.
    return (ActivitySportSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sports_setting, root, attachToRoot, component);
  }

  public static ActivitySportSettingBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding goes by layout id, so the view must be the root of an activity_sports_setting layout
    // carrying its layout tag.
    return (ActivitySportSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_sports_setting);
  }
}
