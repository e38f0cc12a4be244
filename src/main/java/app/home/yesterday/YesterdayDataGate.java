/*
 * Decides whether yesterday's summary is due and shows it on a given activity.
 */
package app.home.yesterday;

import cm.lib.core.in.ICMMgr;

import androidx.appcompat.app.AppCompatActivity;

public interface YesterdayDataGate extends ICMMgr {

    boolean shouldShowYesterdayData();

    void showYesterdayData(AppCompatActivity act);
}
