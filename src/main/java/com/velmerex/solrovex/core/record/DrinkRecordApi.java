/*
 * Adds a drink record, and reports the result to RecordListener callbacks that are registered
 * through the observer base.
 */
package com.velmerex.solrovex.core.record;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface DrinkRecordApi extends ICMObserver<DrinkRecordApi.RecordListener>, ICMMgr {

	void addRecord(float capacity, int cupSize);

	interface RecordListener {
		void onRecordAdded(boolean achieved);

		void onGoalReached();
	}

}
