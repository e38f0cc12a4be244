/*
 * Brings the located page up first, so the app has a city with shown weather. Robolectric's widget
 * host then creates the app widget and inflates its views. The test reads the widget's texts and
 * clicks its root.
 */
package com.weather.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alvaza.tianqi.weather.WeatherAppWidget;
import com.weather.app.main.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import cm.largeboard.SplashActivity;

/**
 * The home-screen widget, placed by the host: it shows the default city's weather, and a tap
 * opens the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WidgetTest {

    @Test
    public void widgetShowsTheDefaultCityAndOpensTheApp() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        HomeFragment located = WeatherStart.locatedPage(app, WeatherStart.host());

        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget runs the provider's update for the new id with this layout, and getViewFor
        // returns the inflated views.
        int id = host.createWidget(WeatherAppWidget.class, R.layout.weather_app_widget);
        View widget = host.getViewFor(id);
        assertEquals("海淀区", ((TextView) widget.findViewById(R.id.tv_address)).getText().toString());
        // The description only has to start with the page's temperature text, such as "22°", so
        // more text may follow it.
        assertTrue(((TextView) widget.findViewById(R.id.tv_desc)).getText().toString().startsWith(WeatherTabTest.heat(located)));

        widget.findViewById(R.id.ll_widget_root).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // The started intent is resolved through the package manager, so this passes whichever
        // form the intent takes, as long as it leads to SplashActivity.
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
    }
}
