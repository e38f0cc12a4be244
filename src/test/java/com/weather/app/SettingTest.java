/*
 * Walks from the located page's drawer into settings and checks the version row and the two switch
 * rows. It then makes the located city the default and waits for the notification that UtilsAlive
 * keeps in a static field. Because that field is cleared first, the wait ends only on a
 * notification built during this test. Settings then opens About, and About opens the privacy
 * page, each built from the intent its own parent recorded.
 */
package com.weather.app;

import static com.weather.app.CityTest.row;
import static com.weather.app.WeatherStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.app.main.WebViewActivity;
import com.weather.app.main.home.HomeFragment;
import com.weather.app.main.home.WeatherFragment;
import com.weather.app.main.setting.AboutActivity;
import com.weather.app.main.setting.SettingActivity;
import com.weather.app.view.DrawerChildLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cm.lib.utils.UtilsAlive;
import daemon.service.DaemonService;

/**
 * The weather settings, opened from the city drawer: with the notification bar switched on, the
 * default city's weather goes to the foreground service's notification; "about" shows the app's
 * name and opens the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SettingTest {

    @Test
    public void notificationBarShowsTheDefaultCitysWeather() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        // A new process has shown no notification yet.
        UtilsAlive.sNotification = null;
        AppCompatActivity host = WeatherStart.host();
        HomeFragment located = WeatherStart.locatedPage(app, host);
        DrawerChildLayout drawer = ((WeatherFragment) located.getParentFragment()).drawerChildLayout;

        // The drawer toolbar's right icon opens SettingActivity, taken from the host's started
        // intents.
        drawer.myToolbar.ivRight.performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The version row names the manifest's version.
        assertEquals("当前版本 1.0.1", settings.mViewVersion.mTvTitle.getText().toString());
        // The notification and animation rows' switches show their stored values: on, as a new
        // install has them.
        assertTrue(settings.mViewNotification.mIvSwitch.isShown());
        // isSelected is how each row's switch shows its on state.
        assertTrue(settings.mViewNotification.mIvSwitch.isSelected());
        assertTrue(settings.mViewAnim.mIvSwitch.isSelected());

        drawer.findViewById(R.id.tv_city_edit).performClick();
        RecyclerView cities = drawer.findViewById(R.id.rv_city_list);
        // Edit mode is switched on first, then row 0, the located city, is made the default. That
        // step is what fills sNotification for the wait below.
        row(cities, 0).findViewById(R.id.tv_set_default).performClick();
        waitFor(() -> UtilsAlive.sNotification != null);
        // DaemonService must be among the services the app has started.
        assertTrue(shadowOf(app).getAllStartedServices().stream().anyMatch(i -> DaemonService.class.getName().equals(i.getComponent().getClassName())));
        // The notification's content view is inflated against the app so its fields can be read.
        // The address must be the located district, and the temperature must end in °C.
        View bar = UtilsAlive.sNotification.contentView.apply(app, null);
        assertEquals("海淀区", ((TextView) bar.findViewById(R.id.tv_address)).getText().toString());
        assertTrue(((TextView) bar.findViewById(R.id.tv_temperature)).getText().toString().endsWith("°C"));

        settings.findViewById(R.id.view_about).performClick();
        // About is started by the settings activity, not by the host, so its intent is read from
        // the settings shadow; the privacy page's intent is likewise read from About's shadow.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertTrue(about.mTvAppName.getText().toString().startsWith(app.getString(R.string.app_name)));
        about.findViewById(R.id.tv_privacy).performClick();
        WebViewActivity privacy = Robolectric.buildActivity(WebViewActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        // The privacy page loads a file from the app's assets, checked through the WebView
        // shadow's last loaded URL.
        assertEquals("file:///android_asset/privacy.html", shadowOf(privacy.webView).getLastLoadedUrl());
    }
}
