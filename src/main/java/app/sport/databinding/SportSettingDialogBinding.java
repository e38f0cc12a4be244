/*
 * Keeps six check boxes in a sport settings layout in two-way sync with the SportsSetting value
 * held by the view model's MutableLiveData. Setting the view model, or a change of that LiveData,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then copies six boolean getters
 * into the boxes, and on a full rebind it also installs inverse listeners that write each box's
 * state back through the matching setter. The dirty bits are the shared state and are read and
 * written only under the lock on this object. The constructor ends with invalidateAll, so the
 * first pass attaches the listeners.
 */
package app.sport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.alvaza.sport.R;

import app.sport.BR;

/**
 * The check boxes and other view fields, plus mViewModel, come from ActivitySportSettingBinding.
 * This class supplies the wiring between those fields and the view model.
 */
public class SportSettingDialogBinding extends ActivitySportSettingBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. Slots 0
     * to 6 are the root and the six tagged check boxes, so these ids start at slot 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example: fl_title goes to slot 7, which the second constructor casts to ConstraintLayout
        // as the title container argument.
        sViewsWithIds.put(R.id.fl_title, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.iv_runing, 13);
        sViewsWithIds.put(R.id.tv_runing, 14);
        sViewsWithIds.put(R.id.textView13, 15);
        sViewsWithIds.put(R.id.imageView4, 16);
        sViewsWithIds.put(R.id.iv_houswork, 17);
        sViewsWithIds.put(R.id.tv_houswork, 18);
        sViewsWithIds.put(R.id.imageView5, 19);
        sViewsWithIds.put(R.id.iv_yoga, 20);
        sViewsWithIds.put(R.id.tv_yoga, 21);
        sViewsWithIds.put(R.id.imageView6, 22);
        sViewsWithIds.put(R.id.iv_taiji, 23);
        sViewsWithIds.put(R.id.tv_taiji, 24);
        sViewsWithIds.put(R.id.imageView7, 25);
        sViewsWithIds.put(R.id.iv_badminton, 26);
        sViewsWithIds.put(R.id.tv_badminton, 27);
        sViewsWithIds.put(R.id.imageView8, 28);
        sViewsWithIds.put(R.id.iv_square_dance, 29);
        sViewsWithIds.put(R.id.tv_square_dance, 30);
        sViewsWithIds.put(R.id.imageView9, 31);
    }
    // Inverse Binding Event Handlers: each one writes its checkbox state back into the current settings
    public InverseBindingListener firstCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads cbVoice and stores the result through setRunning. The variable name differs
            // from the setter, but the pairing is what counts.
            boolean isSound = cbVoice.isChecked();
            com.alvaza.sport.core.SportSettingVM viewModelState = mViewModel;
            boolean viewModelSettingsJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<com.alvaza.sport.db.SportsSetting> viewModelSettings = null;
            com.alvaza.sport.db.SportsSetting viewModelSettingsGetValue = null;
            // Each level can be null: no view model, no LiveData, or a LiveData with no value yet.
            // In any of those cases the user's tap is simply not recorded.
            if (viewModelState != null) {
                viewModelSettings = viewModelState.getMSettingMLD();


                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {


                    viewModelSettingsGetValue = viewModelSettings.getValue();
                    if (viewModelSettingsGetValue != null) {
                        // Changes the held SportsSetting object in place. setValue is never called
                        // on the LiveData, so this write alone does not notify its observers.
                        viewModelSettingsGetValue.setRunning(isSound);
                    }

                }
            }
        }
    };
    public InverseBindingListener secondCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cbVibrate is paired with setHousWork. Apart from this pair, the listener follows the
            // same null-guarded path as firstCheckListener.
            boolean isVibration = cbVibrate.isChecked();
            com.alvaza.sport.core.SportSettingVM viewModelState = mViewModel;
            boolean viewModelSettingsJavaLangObjectNull = false;
            com.alvaza.sport.db.SportsSetting viewModelSettingsGetValue = null;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<com.alvaza.sport.db.SportsSetting> viewModelSettings = null;



            viewModelJavaLangObjectNull = (viewModelState) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettings = viewModelState.getMSettingMLD();


                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {


                    viewModelSettingsGetValue = viewModelSettings.getValue();
                    if (viewModelSettingsGetValue != null) {
                        viewModelSettingsGetValue.setHousWork(isVibration);
                    }

                }
            }
        }
    };
    public InverseBindingListener thirdCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cbWakeSleep is paired with setYugao.
            boolean isReminder = cbWakeSleep.isChecked();
            com.alvaza.sport.core.SportSettingVM viewModelState = mViewModel;
            boolean viewModelSettingsJavaLangObjectNull = false;
            com.alvaza.sport.db.SportsSetting viewModelSettingsGetValue = null;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<com.alvaza.sport.db.SportsSetting> viewModelSettings = null;



            viewModelJavaLangObjectNull = (viewModelState) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettings = viewModelState.getMSettingMLD();


                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {


                    viewModelSettingsGetValue = viewModelSettings.getValue();
                    if (viewModelSettingsGetValue != null) {
                        viewModelSettingsGetValue.setYugao(isReminder);
                    }

                }
            }
        }
    };
    public InverseBindingListener fourthCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cbWakeScreen is paired with setTaiji.
            boolean isPause = cbWakeScreen.isChecked();
            com.alvaza.sport.core.SportSettingVM viewModelState = mViewModel;
            boolean viewModelSettingsJavaLangObjectNull = false;
            com.alvaza.sport.db.SportsSetting viewModelSettingsGetValue = null;
            androidx.lifecycle.MutableLiveData<com.alvaza.sport.db.SportsSetting> viewModelSettings = null;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModelState) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettings = viewModelState.getMSettingMLD();


                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {


                    viewModelSettingsGetValue = viewModelSettings.getValue();
                    if (viewModelSettingsGetValue != null) {
                        viewModelSettingsGetValue.setTaiji(isPause);
                    }

                }
            }
        }
    };
    public InverseBindingListener fifthCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cbAudio is paired with setBadminton.
            boolean isKeepScreen = cbAudio.isChecked();
            com.alvaza.sport.core.SportSettingVM viewModelState = mViewModel;
            androidx.lifecycle.MutableLiveData<com.alvaza.sport.db.SportsSetting> viewModelSettings = null;
            boolean viewModelSettingsJavaLangObjectNull = false;
            com.alvaza.sport.db.SportsSetting viewModelSettingsGetValue = null;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModelState) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettings = viewModelState.getMSettingMLD();


                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {


                    viewModelSettingsGetValue = viewModelSettings.getValue();
                    if (viewModelSettingsGetValue != null) {
                        viewModelSettingsGetValue.setBadminton(isKeepScreen);
                    }

                }
            }
        }
    };
    public InverseBindingListener sixthCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cbWait is paired with setSquaredance.
            boolean isKeepWake = cbWait.isChecked();
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<com.alvaza.sport.db.SportsSetting> viewModelSettings = null;
            com.alvaza.sport.db.SportsSetting viewModelSettingsGetValue = null;
            boolean viewModelSettingsJavaLangObjectNull = false;
            com.alvaza.sport.core.SportSettingVM viewModelState = mViewModel;



            viewModelJavaLangObjectNull = (viewModelState) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettings = viewModelState.getMSettingMLD();


                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {


                    viewModelSettingsGetValue = viewModelSettings.getValue();
                    if (viewModelSettingsGetValue != null) {
                        viewModelSettingsGetValue.setSquaredance(isKeepWake);
                    }

                }
            }
        }
    };
    /**
     * Holds the pending-change bits: 0x1 means the settings LiveData changed, 0x2 means a new view
     * model was set, and 0x4 means a full rebind. It starts at -1 (all bits set), but the
     * constructor's invalidateAll overwrites it with 0x4 before any binding pass runs.
     */
    public  long mDirtyFlags = -1L;
    public SportSettingDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to walk the inflated tree into a 32-slot array, one slot per index 0 to
        // 31. The root view and the six check boxes are found by their layout tags, and every
        // other view through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public SportSettingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only the settings LiveData is watched,
        // at local id 0. Each argument is cast from a fixed slot; for example, slot 11 is
        // btn_confirm and becomes the ChangeFontButton.
        super(bindingComponent, root, 1
            , (com.alvaza.sport.view.ChangeFontButton) bindings[11]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.alvaza.sport.view.ChangeFontTextView) bindings[15]
            , (com.alvaza.sport.view.ChangeFontTextView) bindings[27]
            , (com.alvaza.sport.view.ChangeFontTextView) bindings[10]
            , (com.alvaza.sport.view.ChangeFontTextView) bindings[18]
            , (com.alvaza.sport.view.ChangeFontTextView) bindings[14]
            , (com.alvaza.sport.view.ChangeFontTextView) bindings[30]
            , (com.alvaza.sport.view.ChangeFontTextView) bindings[24]
            , (com.alvaza.sport.view.ChangeFontTextView) bindings[9]
            , (com.alvaza.sport.view.ChangeFontTextView) bindings[21]
            );
        // Clears the tags that let mapBindings find these seven views, now that they are held in
        // fields.
        this.cbVoice.setTag(null);
        this.cbVibrate.setTag(null);
        this.cbWakeSleep.setTag(null);
        this.cbWakeScreen.setTag(null);
        this.cbAudio.setTag(null);
        this.cbWait.setTag(null);
        this.rlHeader.setTag(null);
        // Links the root view to this binding so the library can look the binding up from the view
        // later.
        setRootTag(root);
        // Must run last in the constructor so that the first executeBindings sees the 0x4 bit and
        // attaches the inverse listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any smaller pending bits; 0x4 already
                // covers them in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own dirty bits, because the layout has no included child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false and leaves the
        // state unchanged, so the caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvaza.sport.core.SportSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvaza.sport.core.SportSettingVM viewModel) {
        // The field is written outside the lock; only the dirty bit is written under it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The 0x2 bit refreshes the check box states on the next pass. It does not reinstall the
        // listeners, since those are gated on 0x4 alone.
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the settings LiveData that executeBindings registered. Changes
                // from any other id are ignored.
                return onChangeSettings((androidx.lifecycle.MutableLiveData<com.alvaza.sport.db.SportsSetting>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(androidx.lifecycle.MutableLiveData<com.alvaza.sport.db.SportsSetting> Settings, int fieldId) {
        // A LiveData reports its changes as BR._all. Returning true tells the library to schedule
        // a rebind, which then re-reads every getter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes them inside the lock, then works from the copy. A change
     * that arrives during the pass therefore sets fresh bits and causes another pass instead of
     * being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvaza.sport.db.SportsSetting viewModelSettingsGetValue = null;
        boolean viewModelSettingsGetValueIsVibration = false;
        boolean viewModelSettingsGetValueIsSound = false;
        boolean viewModelSettingsGetValueIsKeepWake = false;
        boolean viewModelSettingsGetValueIsReminder = false;
        androidx.lifecycle.MutableLiveData<com.alvaza.sport.db.SportsSetting> viewModelSettings = null;
        boolean viewModelSettingsGetValueIsPause = false;
        com.alvaza.sport.core.SportSettingVM viewModelState = mViewModel;
        boolean viewModelSettingsGetValueIsKeepScreen = false;

        // 0x1: settings changed, 0x2: view model replaced, 0x4: full rebind
        if ((dirtyFlags & 0x7L) != 0) {


                // With no view model, viewModelSettings stays null, and the registration below
                // drops any LiveData observed before.
                if (viewModelState != null) {
                    viewModelSettings = viewModelState.getMSettingMLD();
                }
                // Registering here, on every pass, means a newly set view model moves observation
                // to its own LiveData. Changes to that LiveData then reach onFieldChange with
                // local id 0.
                updateLiveDataRegistration(0, viewModelSettings);


                if (viewModelSettings != null) {
                    viewModelSettingsGetValue = viewModelSettings.getValue();
                }


                // If there is no value yet, all six booleans keep their default of false, so every
                // check box is shown unchecked.
                if (viewModelSettingsGetValue != null) {
                    viewModelSettingsGetValueIsVibration = viewModelSettingsGetValue.getHousWork();
                    viewModelSettingsGetValueIsSound = viewModelSettingsGetValue.getRunning();
                    viewModelSettingsGetValueIsKeepWake = viewModelSettingsGetValue.getSquaredance();
                    viewModelSettingsGetValueIsReminder = viewModelSettingsGetValue.getYugao();
                    viewModelSettingsGetValueIsPause = viewModelSettingsGetValue.getTaiji();
                    viewModelSettingsGetValueIsKeepScreen = viewModelSettingsGetValue.getBadminton();
                }
        }

        // Any of the three bits refreshes all six boxes. Example: after setViewModel the bits are
        // 0x2, and 0x2 & 0x7 is nonzero, so the boxes are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                // The adapter skips the call when the box already shows the same state. This keeps
                // the inverse listener from firing back into the settings for no change.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbVoice, viewModelSettingsGetValueIsSound);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbVibrate, viewModelSettingsGetValueIsVibration);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbWakeSleep, viewModelSettingsGetValueIsReminder);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbWakeScreen, viewModelSettingsGetValueIsPause);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAudio, viewModelSettingsGetValueIsKeepScreen);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbWait, viewModelSettingsGetValueIsKeepWake);
        }
        // Only a full rebind (0x4) attaches listeners. Example: the constructor leaves 0x4, and
        // 0x4 & 0x4 is nonzero, so they are attached once; a later pass with only 0x1 or 0x2 skips
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes null as the plain change listener, so the only callback on each box is its
            // inverse binding listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbVoice, (android.widget.CompoundButton.OnCheckedChangeListener)null, firstCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbVibrate, (android.widget.CompoundButton.OnCheckedChangeListener)null, secondCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbWakeSleep, (android.widget.CompoundButton.OnCheckedChangeListener)null, thirdCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbWakeScreen, (android.widget.CompoundButton.OnCheckedChangeListener)null, fourthCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAudio, (android.widget.CompoundButton.OnCheckedChangeListener)null, fifthCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbWait, (android.widget.CompoundButton.OnCheckedChangeListener)null, sixthCheckListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.settings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
