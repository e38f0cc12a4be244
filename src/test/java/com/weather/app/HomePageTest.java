/*
 * Runs two checks on the located city's page from WeatherStart. Both register on the weather
 * service through WeatherDataTest.listen, trigger autoRefresh, and wait for one answer and then
 * for the refresh header to stop opening. Only then do they assert, so the page has applied the
 * refreshed data. One test then opens a life-index dialog; the other checks that the 15-day card's
 * button is reset by the refresh.
 */
package com.weather.app;

import static com.weather.app.WeatherStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.weather.app.main.home.HomeFragment;
import com.weather.app.main.home.LifeIndexDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.pull.PullFactory;
import app.weather.WeatherService;

/**
 * A city's page: pulling it down asks the weather API again, and a life index opens its dialog
 * with the index's title and the city's weather of the day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomePageTest {

    @Test
    public void pageRefreshesAndOpensALifeIndex() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        HomeFragment page = WeatherStart.locatedPage(app, WeatherStart.host());

        // Listening must start before autoRefresh, or the refresh's answer would be missed. The
        // wait expects exactly one answer.
        List<Object> answers = WeatherDataTest.listen(PullFactory.getInstance().createInstance(WeatherService.class));
        page.smartRefreshLayout.autoRefresh();
        waitFor(() -> answers.size() == 1);
        // The answer can arrive before the header has closed, so this second wait keeps the
        // assertions off a half-finished refresh.
        waitFor(() -> !page.smartRefreshLayout.getState().isOpening);

        // subItems[1] opens the dressing index, as the title check shows; the dialog's weather
        // line must begin with the page area's address.
        page.lifeIndexItem.subItems[1].performClick();
        LifeIndexDialog dialog = (LifeIndexDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.dressing), dialog.tvLifeIndexTitle.getText().toString());
        assertTrue(dialog.tvWeather.getText().toString().startsWith(page.getArea().getAddress()));
    }

    @Test
    public void fifteenDayButtonFollowsTheListAfterARefresh() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        HomeFragment page = WeatherStart.locatedPage(app, WeatherStart.host());
        TextView expand = page.mLl15daysLayout.findViewById(R.id.btn_expand_collapse);
        expand.performClick();
        // Expanding switches the button to its collapse label. The refresh below must reset both
        // the label and the selected state.
        assertEquals(app.getString(R.string.fifteen_day_weather_collapse_), expand.getText().toString());

        // The refreshed card shows the short list again, so its button offers to open it.
        List<Object> answers = WeatherDataTest.listen(PullFactory.getInstance().createInstance(WeatherService.class));
        page.smartRefreshLayout.autoRefresh();
        waitFor(() -> answers.size() == 1);
        waitFor(() -> !page.smartRefreshLayout.getState().isOpening);
        assertEquals(app.getString(R.string.view_fifteen_day_weather), expand.getText().toString());
        assertFalse(expand.isSelected());
    }
}
