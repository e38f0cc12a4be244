/*
 * Shows a two-page swipeable battery guide in a dialog that a tap outside does not close. The
 * constructor inflates the layout and wires every view straight away, so all fields are ready
 * before show is called. When a page is selected, the page listener moves the highlight from the
 * previously focused dot to the new one and keeps selectedPage and currentPage in step. The action
 * text tries to open a system settings screen and then dismisses the dialog whether or not that
 * launch worked.
 */
package com.draratia.app.main.widget.dialog;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.draratia.app.R;
import com.draratia.app.main.base.XDialog3;

import java.util.ArrayList;
import java.util.List;

import app.home.share.pager.ViewListPagerAdapter;

public class BatteryDialog extends XDialog3 {

    public ImageView closeButton;
    public TextView todoText;
    public ViewPager viewPager;
    public ViewListPagerAdapter adapter;
    /**
     * Pages handed to the adapter in display order; there must be as many as there are dots,
     * because onPageSelected uses the page position to index into dots.
     */
    public List<View> pages = new ArrayList<>();
    public View firstPage;
    public View secondPage;

    public List<View> dots;
    public int currentPage;
    public FragmentActivity activity;
    public LayoutInflater inflater;

    /**
     * Index of the dot currently drawn as focused; it starts at 0 to match the dot highlighted
     * during setup.
     */
    public int selectedPage = 0;

    public BatteryDialog(FragmentActivity ctx) {
        super(ctx);
        this.activity = ctx;
        // Taken before initViews runs, because initViews uses this inflater to build both pages.
        inflater = this.getLayoutInflater();
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_battery_guide);
        setCanceledOnTouchOutside(false);
        closeButton = findViewById(R.id.dialog_battery_close);
        todoText = findViewById(R.id.battery_todo);
        viewPager = findViewById(R.id.viewPager_battery_guide);
        dots = new ArrayList<>();
        dots.add(findViewById(R.id.dot_1));
        dots.add(findViewById(R.id.dot_2));

        //将第一个点设置为选中状态
        dots.get(0).setBackgroundResource(R.drawable.dot_focused);

        // Inflated without a parent, so the page views are not attached to anything at this point.
        firstPage = inflater.inflate(R.layout.dialog_battery0, null);
        secondPage = inflater.inflate(R.layout.dialog_batter1, null);

        pages.add(firstPage);
        pages.add(secondPage);

        closeButton.setOnClickListener(view -> {
            dismiss();
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //将上一个点设置为普通状态，然后将当前点设置为选中状态
                dots.get(selectedPage).setBackgroundResource(R.drawable.dot_normal);
                dots.get(position).setBackgroundResource(R.drawable.dot_focused);
                selectedPage = position;
                //记录页面
                currentPage = selectedPage;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter = new ViewListPagerAdapter(activity, pages);
        viewPager.setAdapter(adapter);
        todoText.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                try {
                    //打开系统的电池优化设置页面
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // The flattened name is split at the slash into package and class, and the
                    // leading dot is expanded with the package name; if no such screen exists,
                    // startActivity throws and the empty catch ignores it.
                    ComponentName cn = ComponentName.unflattenFromString("com.android.settings/.Settings$HighPowerApplicationsActivity");
                    intent.setComponent(cn);
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
                // Sits outside the try block so the dialog closes even when the launch fails.
                BatteryDialog.this.dismiss();
            }
        });
    }

    /**
     * Only delegates; the dialog content is already built in the constructor.
     */
    @Override
    public void show() {
        super.show();
    }

}
