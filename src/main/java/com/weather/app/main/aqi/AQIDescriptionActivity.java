/*
 * Shows an explanation screen for one air-quality type. The type number passed at launch selects
 * the title, source text, health text and image, all read from an AqiProvider obtained through
 * PullFactory.
 */
package com.weather.app.main.aqi;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.weather.app.R;
import com.weather.app.view.MyToolbar;

import app.base2.BaseActivity2;
import app.pull.PullFactory;
import app.utils.AppUtil;
import app.weather.aqi.AqiProvider;

public class AQIDescriptionActivity extends BaseActivity2 {

	public static final String EXTRA_TYPE = "type";

	@BindView(R.id.my_toolbar)
	public MyToolbar myToolbar;
	@BindView(R.id.tv_source_content)
	public TextView tvSourceContent;
	@BindView(R.id.tv_health_content)
	public TextView tvHealthContent;
	@BindView(R.id.iv_img)
	public ImageView ivImg;

	/**
	 * 启动界面
	 */
	public static void launch(Context context, int type) {
		// A null context is ignored and nothing is started.
		if (context == null) {
			return;
		}
		Intent intent = new Intent(context, AQIDescriptionActivity.class);
		intent.putExtra(EXTRA_TYPE, type);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_aqidescription;
	}

	@Override
	public void init() {
		// Makes the status bar transparent before the content is filled in.
		AppUtil.setTransparentStatusBar(this);
		AqiProvider aqiProvider = PullFactory.getInstance().createInstance(AqiProvider.class);
		// An intent without the extra falls back to type 0, and that one value feeds all four
		// provider lookups below.
		int type = getIntent().getIntExtra(EXTRA_TYPE, 0);
		myToolbar.setTitle(aqiProvider.getAqiTitle(type));
		tvSourceContent.setText(aqiProvider.getSourceContent(type));
		tvHealthContent.setText(aqiProvider.getHealthContent(type));
		ivImg.setImageResource(aqiProvider.getIconRes(type));
	}
}
