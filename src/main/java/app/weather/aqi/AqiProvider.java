/*
 * Contract for index-based AQI lookups, joined with the library's manager and observer interfaces
 * over the empty AqiObserver type.
 */
package app.weather.aqi;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface AqiProvider extends ICMMgr, ICMObserver<AqiProvider.AqiObserver> {
	String getSourceContent(int index);

    String getAqiTitle(int index);

    int getIconRes(int index);

	String getHealthContent(int currentItem);

	public interface AqiObserver {
		
	}
}
