/*
 * Opens the share alert screen on the AlertActivity base and sets its action button label, both
 * when the screen is created and whenever a new intent reaches an existing instance.
 */
package com.weather.app.main.alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weather.app.R;

import androidx.annotation.Nullable;

import app.alert.AlertActivity;

public class ShareAlertActivity extends AlertActivity {

	/**
	 * 启动界面
	 */
	public static void launch(Context context) {
		if (context == null) {
			return;
		}
		Intent intent = new Intent(context, ShareAlertActivity.class);
		// A non-Activity context, such as a service, needs a new task to start the screen.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	private void readBean(Intent intent) {

	}

	private void init() {
		setActionText(getString(R.string.alert_share_btn));
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		readBean(getIntent());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_alert);
		init();
	}

	@Override
	public void onNewIntent(Intent intent) {
		readBean(intent);
		super.onNewIntent(intent);
		// Reapplies the label after the base class has handled the new intent.
		init();
	}
}
