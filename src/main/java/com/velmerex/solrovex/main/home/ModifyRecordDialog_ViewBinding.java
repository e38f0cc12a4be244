/*
 * Binds ModifyRecordDialog's option rows, their labels, the time label and the bottle view on top
 * of the base dialog bindings. Each of the four option rows gets a debounced click listener that
 * forwards to the dialog's onViewClicked. The row views are also kept in this object so unbind can
 * remove those listeners after the dialog's fields are cleared. unbind clears this class's fields
 * first and then calls the base unbind; a second call throws.
 */
package com.velmerex.solrovex.main.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog_ViewBinding;
import com.velmerex.solrovex.main.views.BottleView;

public class ModifyRecordDialog_ViewBinding extends BaseDialog_ViewBinding {
  public ModifyRecordDialog target;

  /**
   * Held apart from target.ll1 so its listener can still be removed once the dialog field is
   * nulled.
   */
  public View ll1View;

  public View ll2View;

  public View ll3View;

  public View ll4View;

  @UiThread
  public ModifyRecordDialog_ViewBinding(ModifyRecordDialog target) {
    // Searches from the dialog window's decor view, which requires the window to exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyRecordDialog_ViewBinding(final ModifyRecordDialog target, View source) {
    // Base bindings are made first, so the base fields are ready before the dialog's own.
    super(target, source);

    this.target = target;

    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // One lookup serves both the field and the click binding; the message names both, so a missing
    // row points at either use.
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
    ll1View = view;
    // All four rows call the same onViewClicked, which tells them apart by view id; the debouncing
    // wrapper suppresses a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_4, "field 'll4' and method 'onViewClicked'");
    target.ll4 = Utils.castView(view, R.id.ll_4, "field 'll4'", LinearLayout.class);
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.bottleView = Utils.findRequiredViewAsType(source, R.id.bottle_view, "field 'bottleView'", BottleView.class);
  }

  @Override
  public void unbind() {
    ModifyRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.ll1 = null;
    target.tv2 = null;
    target.ll2 = null;
    target.tv3 = null;
    target.ll3 = null;
    target.tv4 = null;
    target.ll4 = null;
    target.tvTime = null;
    target.bottleView = null;

    // Detaching the listeners drops their reference to the dialog, so the released rows can no
    // longer call into it.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;

    // The base class is unbound last, after this class's own fields and listeners are gone.
    super.unbind();
  }
}
