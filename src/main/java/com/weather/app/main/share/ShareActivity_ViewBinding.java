/*
 * Binds ShareActivity's views and click handlers by id. The constructor looks up the tab bar, the
 * pager, the save text and the share layout into the activity's fields, and routes clicks on the
 * save text and four icons to onViewClicked through debouncing listeners. It keeps its own
 * references to the five clickable views, so unbind() can clear their listeners after nulling the
 * activity's fields. unbind() works once; a second call throws IllegalStateException.
 */
package com.weather.app.main.share;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weather.app.R;

public class ShareActivity_ViewBinding implements Unbinder {
  public ShareActivity target;

  public View viewTvSave;

  public View viewWeChat;

  public View viewFriend;

  public View viewQq;

  public View viewClose;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field and method in the exception that these required
    // lookups throw when a view is missing or has the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    viewTvSave = view;
    // The debouncing listener drops a rapid repeat tap, so onViewClicked does not fire twice for
    // one quick double click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    // The four icons have no field in the activity; the binding keeps each view only to clear its
    // listener on unbind.
    view = Utils.findRequiredView(source, R.id.iv_we_chat, "method 'onViewClicked'");
    viewWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_friend, "method 'onViewClicked'");
    viewFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // target is nulled before anything else, so any later unbind() call reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mTvSave = null;
    target.mLlShare = null;

    // Every saved clickable view loses its listener, so no click can reach onViewClicked after
    // unbinding.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
    viewFriend.setOnClickListener(null);
    viewFriend = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
