/*
 * Shows a two-page share screen for one Area: a tab bar over a ViewPager holding two ShareFragment
 * pages, with buttons that share or save the visible page. init() attaches a ShareManager listener
 * that shows a toast and logs each result, reads the Area from the launching Intent, and then
 * builds the pager. onDestroy() removes that same listener before destroying the manager. The
 * share and save clicks first request the external-storage write permission, and only when it is
 * granted do they delegate to the fragment at the pager's current index. A page's edit icon calls
 * openEditPopup(), whose bottom popup edits shareText and on confirm pushes it back into the
 * current page.
 */
package com.weather.app.main.share;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cm.lib.utils.UtilsPermissions;
import cm.lib.utils.UtilsSize;
import cm.logic.utils.ToastUtils;

import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.google.android.material.tabs.TabLayout;
import com.weather.app.R;
import com.weather.app.bean.Area;

import app.pull.PullFactory;
import k.w.a.p.share.ShareManager;
import app.analytics4.ShareStats;
import app.base2.BaseActivity2;
import app.weather.home.card.ShareContentAdapter;
import app.utils.AppUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends BaseActivity2 {
    /**
     * Intent extra key: start() stores the Serializable Area under it, and init() reads it back.
     */
    public static final String AREA_EXTRA = "area";
    public static final String POSITION_EXTRA = "position";

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_save)
    public TextView mTvSave;
    @BindView(R.id.ll_share)
    public LinearLayout mLlShare;
    public PagerAdapter pagerAdapter;
    /**
     * Built once in setupViewPager(); entry i is the page at pager position i, so every delegate
     * checks the size against getCurrentItem() before casting to ShareFragment.
     */
    public List<Fragment> fragments;
    public ShareManager sharePresenter;
    /**
     * Kept so that onDestroy() removes exactly the listener instance that init() added.
     */
    public ShareManager.ShareListener shareListener;
    public Area area;
    public String[] tabTitles;
    /**
     * Set when the user types in the popup's text field and cleared by a non-empty preset pick, so
     * confirm uses the field text only if typing came after the last pick.
     */
    public boolean textEdited;
    /**
     * Working text of the edit popup, updated by typing, by preset picks and on confirm.
     */
    public String shareText;
    /**
     * Passed to every ShareStats.logShareClick call; nothing in this class changes it from true.
     */
    public boolean trackingEnabled = true;

    public static void start(Context context, Area area) {
        // A null context makes this a no-op. A null area is still sent, and each page then skips
        // filling its views.
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, ShareActivity.class);
        starter.putExtra(AREA_EXTRA, area);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share;
    }

    @Override
    public void init() {
        // Order matters: the listener is registered before any share can start, and area must be
        // read before setupViewPager(), because both pages receive it in their arguments.
        AppUtil.setTransparentStatusBar(this);
        ShareStats.logShareShow();
        sharePresenter = PullFactory.getInstance().createInstance(ShareManager.class);
        sharePresenter.init();
        sharePresenter.addListener(shareListener = new ShareManager.ShareListener() {
            @Override
            public void onFailure(int platform, String msg) {
                super.onFailure(platform, msg);
                // Toasts are posted through runOnUiThread, so the callback can run on any thread.
                ShareActivity.this.runOnUiThread(() -> ToastUtils.show(msg));
                ShareStats.logShareClick(false, trackingEnabled, platform);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(int platform) {
                super.onSuccess(platform);
                ShareActivity.this.runOnUiThread(() -> ToastUtils.show("分享成功"));
                ShareStats.logShareClick(true, trackingEnabled, platform);
            }
        });
        Intent intent = getIntent();
        area = (Area) intent.getSerializableExtra(AREA_EXTRA);
        setupViewPager();
    }

    @Override
    public void onDestroy() {
        if (sharePresenter != null) {
            // The listener is removed with the same reference that init() stored.
            sharePresenter.removeListener(shareListener);
            sharePresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sharePresenter != null) {
            // Runs on every resume, including the first one after init(), and each time reports a
            // finished share to the manager with true and an empty message.
            sharePresenter.onShareFinished(true, "");
        }
    }

    @OnClick({R.id.iv_we_chat, R.id.iv_friend, R.id.iv_qq, R.id.iv_close, R.id.tv_save})
    public void onViewClicked(View view) {
        // Platform indexes 0, 1 and 2 stand for the three share icons. They go unchanged to
        // ShareFragment.shareToPlatform, and the listener logs the platform value passed to its
        // callbacks.
        switch (view.getId()) {
            case R.id.iv_we_chat:
                shareWithPermission(0);
                break;
            case R.id.iv_friend:
                shareWithPermission(1);
                break;
            case R.id.iv_qq:
                shareWithPermission(2);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_save:
                // Saving writes an image, so it waits for the storage permission; if it is denied,
                // nothing happens and no message is shown.
                UtilsPermissions.requestPermission(ShareActivity.this,
                        new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                        (granted, grantedList, deniedList) -> {
                            if (granted) {
                                saveCurrentFragmentImage();
                            }
                        });
                break;
            default:
        }
    }

    private void saveCurrentFragmentImage() {
        // Skips the save when the pager is null or its index is past the page list. The cast holds
        // for both pages that setupViewPager() creates.
        if (viewPager != null && fragments.size() > viewPager.getCurrentItem()) {
            ((ShareFragment) fragments.get(viewPager.getCurrentItem())).saveToAlbum();
        }
    }

    /**
     * Blends a tab's title color from text_blue_color at offset 0 to textColorPrimary at offset 1,
     * and fades its tag image by the same amount. For example, offset 0.25 gives a color a quarter
     * of the way to primary and a tag alpha of 0.75. It returns early while a tab has no custom
     * view, which is the case until setupTabViews() runs.
     */
    private void updateTabStyle(int position, float positionOffset) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab == null) {
            return;
        }
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView ivTag = view.findViewById(R.id.iv_tag);
        int startColor = ContextCompat.getColor(this, R.color.text_blue_color);
        int endColor = ContextCompat.getColor(this, R.color.textColorPrimary);
        tvTitle.setTextColor(ArgbEvaluatorCompat.getInstance().evaluate(positionOffset, startColor, endColor));
        ivTag.setAlpha(1f - positionOffset);
    }

    private void shareToPlatform(int shareTarget) {
        // Uses the same bounds guard as saveCurrentFragmentImage, so a share click before the
        // pages exist does nothing.
        if (viewPager != null && fragments.size() > viewPager.getCurrentItem()) {
            ShareFragment fragment = (ShareFragment) fragments.get(viewPager.getCurrentItem());
            fragment.shareToPlatform(shareTarget);
        }
    }

    private void showEditPopup(String shareText) {
        ShareActivity.this.shareText = shareText;
        // The activity window drops to half alpha while the popup is up; the dismiss listener set
        // at the end restores it.
        dimWindow(true);
        View viewPopup = LayoutInflater.from(this).inflate(R.layout.popup_window_share, null);
        PopupWindow popupWindow = new PopupWindow(viewPopup,
                ViewGroup.LayoutParams.MATCH_PARENT,
                UtilsSize.dpToPx(this, 360));
        EditText etContent = viewPopup.findViewById(R.id.et_content);
        RecyclerView recyclerView = viewPopup.findViewById(R.id.recycler_view);
        // If the current text is one of the manager's preset contents, the field starts empty and
        // the text goes to the list adapter instead. Otherwise the field holds the text and the
        // adapter gets an empty string.
        boolean isContentShare = sharePresenter.isShareContent(ShareActivity.this.shareText);
        if (!isContentShare) {
            etContent.setText(ShareActivity.this.shareText);
        }
        // The watcher is added after the initial setText, so filling the field in does not count
        // as an edit.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ShareActivity.this.shareText = s.toString();
                textEdited = true;
            }
        });

        ShareContentAdapter adapter = new ShareContentAdapter(sharePresenter.getShareContents(),
                isContentShare ? ShareActivity.this.shareText : "");
        adapter.setListener(string -> {
            // An empty string from the list falls back to the field's current text and leaves
            // textEdited alone. A non-empty pick replaces shareText and clears textEdited, so
            // confirm keeps the preset.
            if (TextUtils.isEmpty(string)) {
                ShareActivity.this.shareText = etContent.getText().toString();
            } else {
                ShareActivity.this.shareText = string;
                textEdited = false;
            }
        });
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(viewPopup.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        viewPopup.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (textEdited) {
                ShareActivity.this.shareText = etContent.getText().toString();
            }
            // setShareContent ignores empty text, so confirming with an empty field leaves the
            // page's text unchanged.
            if (viewPager != null && fragments.size() > viewPager.getCurrentItem()) {
                ShareFragment fragment = (ShareFragment) fragments.get(viewPager.getCurrentItem());
                fragment.setShareContent(ShareActivity.this.shareText);
            }
            popupWindow.dismiss();
        });
        popupWindow.setAnimationStyle(R.style.popup_window_anim_style);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_share_popup));
        // Focusable, so the popup's EditText can take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(viewPopup, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> dimWindow(false));
    }

    /**
     * Must run after setupWithViewPager() has created the tabs. Each tab gets a custom view whose
     * title color and tag alpha start in the selected or unselected style; updateTabStyle later
     * animates both. tabTitles[i] needs an entry for every tab.
     */
    private void setupTabViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View view = inflater.inflate(R.layout.item_share_tab, null);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                ImageView ivTag = view.findViewById(R.id.iv_tag);
                ivTag.setAlpha(tab.isSelected() ? 1f : 0f);
                tvTitle.setText(tabTitles[i]);
                tvTitle.setTextColor(getResources().getColor(tab.isSelected() ? R.color.text_blue_color : R.color.textColorPrimary));
                tab.setCustomView(view);
            }
        }
    }

    /**
     * Public entry point used by ShareFragment's edit icon, passing the text currently shown on
     * the card.
     */
    public void openEditPopup(String shareText) {
        showEditPopup(shareText);
    }

    private void dimWindow(boolean dim) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Sets the alpha of the whole activity window: 0.5 while dimmed, 1 when restored.
        layoutParams.alpha = dim ? 0.5f : 1f;
        getWindow().setAttributes(layoutParams);
    }

    private void shareWithPermission(int platform) {
        // Shares also need the storage permission; a denied request drops the share without any
        // message.
        UtilsPermissions.requestPermission(this,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                (granted, grantedList, deniedList) -> {
                    if (granted) {
                        shareToPlatform(platform);
                    }
                });
    }

    private void setupViewPager() {
        // Titles come from the share_tab array; getPageTitle and setupTabViews both index it by
        // position.
        tabTitles = getResources().getStringArray(R.array.share_tab);
        fragments = new ArrayList<>();
        fragments.add(ShareFragment.newPageInstance(0, area));
        fragments.add(ShareFragment.newPageInstance(1, area));
        // An offscreen limit equal to the page count keeps both pages' views alive, so switching
        // tabs does not rebuild the cards.
        viewPager.setOffscreenPageLimit(fragments.size());
        // behavior 1: only the current fragment is resumed
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        setupTabViews();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                updateTabStyle(position, positionOffset);
                // The current tab fades toward unselected and the next tab toward selected. For
                // example, position 0 with offset 0.3 gives tab 0 offset 0.3 and tab 1 offset 0.7.
                // The modulo wraps position 1 to 0 when the pager has two children.
                int nextIndex = (position + 1) % viewPager.getChildCount();
                updateTabStyle(nextIndex, 1 - positionOffset);
            }
        });
    }
}
