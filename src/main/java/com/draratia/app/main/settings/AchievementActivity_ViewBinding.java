/*
 * Binds every AchievementActivity view field by resource id when the screen is created, and sets
 * each one back to null in unbind(). The one-argument constructor searches the activity's decor
 * view. Each lookup is required, so a layout missing any of these ids fails at bind time rather
 * than later when the field is used. Unlike the unlocked screen's binding, there are no click
 * listeners here, so unbind() only has to clear fields.
 */
package com.draratia.app.main.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.draratia.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class AchievementActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value here means the bindings were already released.
     */
    public AchievementActivity target;

    @UiThread
    public AchievementActivity_ViewBinding(AchievementActivity target) {
        // Uses the decor view so that lookups cover the whole window content set by the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AchievementActivity_ViewBinding(AchievementActivity target, View source) {
        // The target is stored before the lookups so that unbind() can later reach the same
        // activity.
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong class; the
        // quoted name only appears in that error message.
        target.achieventLevel = Utils.findRequiredViewAsType(source, R.id.achievent_level, "field 'achieventLevel'", ImageView.class);
        // The id b is bound to the contentLayout field, while the error text still calls it 'b'.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.b, "field 'b'", RelativeLayout.class);
        target.imgS1Shose = Utils.findRequiredViewAsType(source, R.id.img_s1_shose, "field 'imgS1Shose'", ImageView.class);
        target.imgS1 = Utils.findRequiredViewAsType(source, R.id.img_s1, "field 'imgS1'", ImageView.class);
        target.s1Center = Utils.findRequiredViewAsType(source, R.id.s1_center, "field 's1Center'", ImageView.class);
        target.imgS2 = Utils.findRequiredViewAsType(source, R.id.img_s2, "field 'imgS2'", ImageView.class);
        target.imgS2Shose = Utils.findRequiredViewAsType(source, R.id.img_s2_shose, "field 'imgS2Shose'", ImageView.class);
        target.s2Center = Utils.findRequiredViewAsType(source, R.id.s2_center, "field 's2Center'", ImageView.class);
        target.imgS3Shose = Utils.findRequiredViewAsType(source, R.id.img_s3_shose, "field 'imgS3Shose'", ImageView.class);
        target.imgS3 = Utils.findRequiredViewAsType(source, R.id.img_s3, "field 'imgS3'", ImageView.class);
        target.s3Center = Utils.findRequiredViewAsType(source, R.id.s3_center, "field 's3Center'", ImageView.class);
        target.imgS4 = Utils.findRequiredViewAsType(source, R.id.img_s4, "field 'imgS4'", ImageView.class);
        target.imgS4Shose = Utils.findRequiredViewAsType(source, R.id.img_s4_shose, "field 'imgS4Shose'", ImageView.class);
        target.s4Center = Utils.findRequiredViewAsType(source, R.id.s4_center, "field 's4Center'", ImageView.class);
        target.imgS5Shose = Utils.findRequiredViewAsType(source, R.id.img_s5_shose, "field 'imgS5Shose'", ImageView.class);
        target.imgS5 = Utils.findRequiredViewAsType(source, R.id.img_s5, "field 'imgS5'", ImageView.class);
        target.s5Center = Utils.findRequiredViewAsType(source, R.id.s5_center, "field 's5Center'", ImageView.class);
        target.imgS6 = Utils.findRequiredViewAsType(source, R.id.img_s6, "field 'imgS6'", ImageView.class);
        target.imgS6Shose = Utils.findRequiredViewAsType(source, R.id.img_s6_shose, "field 'imgS6Shose'", ImageView.class);
        target.s6Center = Utils.findRequiredViewAsType(source, R.id.s6_center, "field 's6Center'", ImageView.class);
        target.imgS7Shose = Utils.findRequiredViewAsType(source, R.id.img_s7_shose, "field 'imgS7Shose'", ImageView.class);
        target.imgS7 = Utils.findRequiredViewAsType(source, R.id.img_s7, "field 'imgS7'", ImageView.class);
        target.s7Center = Utils.findRequiredViewAsType(source, R.id.s7_center, "field 's7Center'", ImageView.class);
        // These three images are the progress-bar segments whose layout weights the activity
        // rewrites for each level.
        target.imgMb0 = Utils.findRequiredViewAsType(source, R.id.img_mb0, "field 'imgMb0'", ImageView.class);
        target.imgMb1 = Utils.findRequiredViewAsType(source, R.id.img_mb1, "field 'imgMb1'", ImageView.class);
        target.imgMb2 = Utils.findRequiredViewAsType(source, R.id.img_mb2, "field 'imgMb2'", ImageView.class);
        target.tvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'tvCurrentLevel'", TextView.class);
        target.tvTotalSteps = Utils.findRequiredViewAsType(source, R.id.tv_total_steps, "field 'tvTotalSteps'", TextView.class);
        // The stage-1 label is bound to tvPeopleNum, which has no S1 suffix, unlike the labels for
        // stages 2 to 7.
        target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num_s1, "field 'tvPeopleNum'", TextView.class);
        target.tvPeopleNumS2 = Utils.findRequiredViewAsType(source, R.id.tv_people_num_s2, "field 'tvPeopleNumS2'", TextView.class);
        target.tvPeopleNumS3 = Utils.findRequiredViewAsType(source, R.id.tv_people_num_s3, "field 'tvPeopleNumS3'", TextView.class);
        target.tvPeopleNumS4 = Utils.findRequiredViewAsType(source, R.id.tv_people_num_s4, "field 'tvPeopleNumS4'", TextView.class);
        target.tvPeopleNumS5 = Utils.findRequiredViewAsType(source, R.id.tv_people_num_s5, "field 'tvPeopleNumS5'", TextView.class);
        target.tvPeopleNumS6 = Utils.findRequiredViewAsType(source, R.id.tv_people_num_s6, "field 'tvPeopleNumS6'", TextView.class);
        target.tvPeopleNumS7 = Utils.findRequiredViewAsType(source, R.id.tv_people_num_s7, "field 'tvPeopleNumS7'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AchievementActivity target = this.target;
        // Calling unbind() twice throws, because the first call nulls target before it clears the
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so a repeated call fails at the check above instead
        // of writing to the activity again.
        this.target = null;

        // Every bound field is reset to null so the binding keeps no view references after
        // unbind(); any field added to the constructor needs a matching line here.
        target.achieventLevel = null;
        target.contentLayout = null;
        target.imgS1Shose = null;
        target.imgS1 = null;
        target.s1Center = null;
        target.imgS2 = null;
        target.imgS2Shose = null;
        target.s2Center = null;
        target.imgS3Shose = null;
        target.imgS3 = null;
        target.s3Center = null;
        target.imgS4 = null;
        target.imgS4Shose = null;
        target.s4Center = null;
        target.imgS5Shose = null;
        target.imgS5 = null;
        target.s5Center = null;
        target.imgS6 = null;
        target.imgS6Shose = null;
        target.s6Center = null;
        target.imgS7Shose = null;
        target.imgS7 = null;
        target.s7Center = null;
        target.imgMb0 = null;
        target.imgMb1 = null;
        target.imgMb2 = null;
        target.tvCurrentLevel = null;
        target.tvTotalSteps = null;
        target.tvPeopleNum = null;
        target.tvPeopleNumS2 = null;
        target.tvPeopleNumS3 = null;
        target.tvPeopleNumS4 = null;
        target.tvPeopleNumS5 = null;
        target.tvPeopleNumS6 = null;
        target.tvPeopleNumS7 = null;

    }
}
