/*
 * Saves one drink record on each addRecord call and reports the result to registered listeners.
 * The record is built on the caller's thread with the current time and a rate of 1. It is then
 * saved and checked inside a thread-pool task. That task calls only onGoalReached when the rating
 * manager says a rating should show. Otherwise it calls onRecordAdded and passes true only the
 * first time in a calendar day that the stats report today's goal as met.
 */
package com.velmerex.solrovex.core.record;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMObserver;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;

import water.app.core.WaterFactory;
import com.velmerex.solrovex.core.data.RecordBean;
import app.rating2.RatingMgr;
import app.stats2.DrinkStats;
import app.utils.DateUtils2;

public class DrinkRecordManager extends CMObserver<DrinkRecordApi.RecordListener> implements DrinkRecordApi {

	public static final String ACHIEVE_DAY_KEY = "achieve_day";
	public static final String ACHIEVE_RESULT_KEY = "achieve_result";
	public final DrinkStats dataRepo;
	public final RatingMgr goalManager;
	public final SharedPreferences prefs;
	public final ICMThreadPool threadPool;

	public DrinkRecordManager() {
		dataRepo = WaterFactory.sharedInstance().createInstance(DrinkStats.class);
		prefs = PreferenceManager.getDefaultSharedPreferences(SolroVexFactory.getApplication());
		threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);
		goalManager = WaterFactory.sharedInstance().createInstance(RatingMgr.class);
	}

	/**
	 * 写入一条饮水记录
	 *
	 * @param capacity 水杯容量
	 * @param cupSize  水杯尺寸
	 */
	@Override
	public void addRecord(float capacity, int cupSize) {
		RecordBean record = new RecordBean();
		record.setReferenceValue(capacity);
		record.setTime(System.currentTimeMillis());
		record.setCupSize(cupSize);
		record.setRate(1);

		threadPool.run(() -> {});

		//保存本条
		threadPool.run(new ICMThreadPoolListener() {
			public boolean goalReached;

			@Override
			public void onRun() {
				dataRepo.addRecord(record);
				// When this branch returns, the achieved-today flag is neither read nor written.
				if (goalManager.shouldShowRating()) {
					notifyListener(DrinkRecordApi.RecordListener::onGoalReached);
					return;
				}
				//是否达成目标
				goalReached = dataRepo.isTodayGoalReached();
				if (goalReached) {
					// The flag is read before it is written. So a second record that reaches the
					// goal on the same day finds true and reports false to listeners.
					if (readAchievedToday()) {
						//今日已经达成过
						goalReached = false;
					} else {
						writeAchievedToday();
					}
				}
				notifyListener(it -> it.onRecordAdded(goalReached));
			}
		});
	}

	/**
	 * Returns the stored flag only when the saved day equals today. A missing or older day resets
	 * the flag to false and saves today, so each new day starts as not reached.
	 */
	private boolean readAchievedToday() {
		String today = DateUtils2.formatDate(System.currentTimeMillis());
		String saveTime = prefs.getString(ACHIEVE_DAY_KEY, null);
		if (TextUtils.equals(today, saveTime)) {
			return prefs.getBoolean(ACHIEVE_RESULT_KEY, false);
		} else {
			//Reset status
			prefs.edit().putBoolean(ACHIEVE_RESULT_KEY, false).putString(ACHIEVE_DAY_KEY, today).apply();
			return false;
		}
	}

	private void writeAchievedToday() {
		String today = DateUtils2.formatDate(System.currentTimeMillis());
		prefs.edit().putBoolean(ACHIEVE_RESULT_KEY, true).putString(ACHIEVE_DAY_KEY, today).apply();
	}

}
