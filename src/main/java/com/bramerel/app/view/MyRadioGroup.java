/*
 * LinearLayout that acts as a radio group for CompoundButtons nested at any depth, not only direct
 * children. checkedId holds the selected button's id, with -1 for none. The checking flag is
 * raised while the group toggles buttons itself, so ButtonCheckListener ignores those echoes and
 * the group listener is told exactly once through setCheckedId. addView records buttons that
 * arrive already checked, and the hierarchy listener wires or unwires each added or removed
 * child's buttons. onFinishInflate pushes the recorded choice back onto the buttons.
 */
package com.bramerel.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MyRadioGroup extends LinearLayout {
    public int checkedId;
    /**
     * True only while the group itself calls setChecked on buttons; it tells ButtonCheckListener
     * to ignore the resulting callbacks.
     */
    public boolean checking;
    public GroupCheckListener onCheckedChangeListener;
    public HierarchyListener hierarchyListener;
    public CompoundButton.OnCheckedChangeListener childCheckListener;

    public MyRadioGroup(Context context) {
        super(context);
        initState();
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initState();
    }

    private void initState() {
        checkedId = -1;
        checking = false;
        childCheckListener = new ButtonCheckListener();
        hierarchyListener = new HierarchyListener();
        // Uses super directly because this class overrides setOnHierarchyChangeListener to store
        // outside listeners as a delegate.
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    @Override
    public LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this class's nested LayoutParams count as valid for children.
        return p instanceof LayoutParams;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        //如果有初始化的选中项，则在初始化完成后设置选中状态
        if (checkedId != -1) {
            // checkedId was recorded by addView from a pre-checked child; re-checking under the
            // flag keeps ButtonCheckListener quiet, and setCheckedId then notifies once.
            checking = true;
            setButtonChecked(checkedId, true);
            checking = false;
            setCheckedId(checkedId);
        }
    }

    public void clearCheck() {
        check(-1);
    }

    public void check(int id) {
        // -1 always proceeds so clearCheck can notify; any other id is skipped when it is already
        // selected.
        if(id==-1||id!=checkedId){
            // Example: checkedId 5 and check(7) unchecks 5, then checks 7 while checking is true,
            // so neither button's callback acts. setCheckedId(7) then fires the listener once.
            checking = true;
            if(checkedId!=-1){
                setButtonChecked(checkedId,false);
            }

            if(id!=-1){
                setButtonChecked(id,true);
            }
            checking = false;

            setCheckedId(id);
        }
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    private void setButtonChecked(int id, boolean checked){
        // The search covers the whole subtree, which is how buttons inside nested layouts are
        // reached by id.
        View view = findViewById(id);
        if(view!=null&&view instanceof CompoundButton){
            CompoundButton button = (CompoundButton)view;
            button.setChecked(checked);
        }
    }

    private void setCheckedId(int id){
        checkedId = id;
        if(onCheckedChangeListener != null){
            // Receives -1 after clearCheck.
            onCheckedChangeListener.onCheckedChanged2(this,id);
        }
    }

    public void setOnCheckedChangeListener(GroupCheckListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // Stores the listener as the delegate instead of replacing the internal one, so button
        // wiring keeps working and the caller is still notified.
        hierarchyListener.delegate = listener;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(int w, int h, float initWeight) {
            super(w, h, initWeight);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        @Override
        public void setBaseAttributes(TypedArray a,
                                      int widthAttr, int heightAttr) {

            // A missing layout_width or layout_height defaults to WRAP_CONTENT instead of being
            // required from XML.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }

    }

    /**
     * 用于监听指定控件的 选中状态变化
     */
    public class ButtonCheckListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ignores unchecks and echoes from the group's own setChecked calls, so only a button
            // becoming checked by other means is handled.
            if (checking || !isChecked) {
                return;
            }

            checking = true;

            // Unchecking the old button fires this listener again, but checking is true so that
            // call returns at once.
            if (checkedId != -1) {
                setButtonChecked(checkedId, false);
            }

            checking = false;
            int id = buttonView.getId();
            setCheckedId(id);
        }
    }

    /**
     * 用于监听viewGroup的子view变化
     */
    public class HierarchyListener implements ViewGroup.OnHierarchyChangeListener {
        public OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            //自己的
            if (parent == MyRadioGroup.this) {
                // Covers buttons anywhere inside the added direct child, because this callback
                // only fires for direct children.
                List<CompoundButton> buttons = getCheckableButtons(child);
                for (CompoundButton btn : buttons) {
                    if (btn != null) {
                        btn.setOnCheckedChangeListener(childCheckListener);
                    }
                }
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == MyRadioGroup.this) {
                List<CompoundButton> buttons = getCheckableButtons(child);
                for (CompoundButton btn : buttons) {
                    if (btn != null) {
                        // Detaching the listener stops a removed button from still changing this
                        // group's selection.
                        btn.setOnCheckedChangeListener(null);
                    }
                }
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    /**
     * 提前设置初始化默认选中项
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Runs before super.addView, so findViewById can still reach the previously checked button
        // in the group while the new child is not attached yet. If several checked buttons arrive,
        // the last one found wins checkedId.
        List<CompoundButton> buttons = getCheckableButtons(child);
        for (CompoundButton btn:buttons){
            if (btn != null && btn.isChecked()) {
                checking = true;
                if (checkedId != -1) {
                    setButtonChecked(checkedId,false);
                }

                checking = false;
                setCheckedId(btn.getId());
            }
        }

        super.addView(child, index, params);
    }

    /**
     * 获取所有的 支持 setChecked()方法的子view
     */
    public static List<CompoundButton> getCheckableButtons(View v) {
        // Depth-first search: a CompoundButton is returned alone without looking inside it, and a
        // plain non-group view or null gives an empty list.
        List<CompoundButton> views = new ArrayList<>();
        if (v instanceof CompoundButton) {
            views.add((CompoundButton) v);
            return views;
        }

        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0, count = vg.getChildCount(); i < count; i++) {
                views.addAll(getCheckableButtons(vg.getChildAt(i)));
            }
        }
        return views;
    }


    public interface GroupCheckListener {
        /**
         * 组件选中项 改变的回调方法
         *
         * @param group RadioGroup
         * @param id    选中控件的id
         */
        void onCheckedChanged2(MyRadioGroup group, int id);
    }

}
