/*
 * Covers city management through the weather tab's drawer and the city search screen; each test
 * starts the app through WeatherStart. Screens opened by taps are built with Robolectric from the
 * intent the host recorded, so each read of that intent has to follow its own tap. The tab's
 * cityManager holds the ordered list the pager mirrors: the located city sits at index 0 and added
 * cities come after it. Tests change that list or tap through the UI, then use waitFor until the
 * pager's page count follows.
 */
package com.weather.app;

import static com.weather.app.WeatherStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draratia.app.HealthTestSupport;
import com.weather.app.bean.Area;
import com.weather.app.main.city.CityManagerAddActivity;
import com.weather.app.main.home.HomeFragment;
import com.weather.app.main.home.WeatherFragment;
import com.weather.app.main.location.LocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.location.LocationManager;
import app.location.LocationService;
import app.pull.PullFactory;
import app.pull.area.AreaRepository;

/**
 * Cities: the drawer's "add" opens the city search, a search with no match says so on the screen,
 * a first city picked there shows its weather
 * on its first load, a picked place becomes the tab's next page,
 * the drawer's edit mode removes it again, and the last city left can't be removed; a removed
 * located city is located again from its empty place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CityTest {

    /** The list's row at the position, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080 by 2000 makes the RecyclerView create and bind
        // its visible rows. Without it, findViewHolderForAdapterPosition can return null for a
        // list that has not been laid out, and reading itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The city search, opened by the drawer's "add". */
    static CityManagerAddActivity openSearch(AppCompatActivity host, WeatherFragment tab) {
        tab.drawerChildLayout.findViewById(R.id.tv_city_add).performClick();
        return Robolectric.buildActivity(CityManagerAddActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void firstCityFromTheSearchShowsItsWeatherOnTheFirstLoad() throws Exception {
        WeatherStart.start(RuntimeEnvironment.getApplication());
        AppCompatActivity host = WeatherStart.host();
        WeatherFragment tab = (WeatherFragment) WeatherStart.openTab(host);
        CityManagerAddActivity add = openSearch(host, tab);
        // The test sets the text directly and reads the adapter straight after, taking its first
        // match as the city the row tap will add.
        add.etSearch.setText("西安");
        Area xian = add.searchAdapter.getItem(0);
        row(add.recyclerView, 0).performClick();
        // Waits until the pager holds exactly one page, then takes position 0 as the picked city's
        // page.
        waitFor(() -> tab.pagerAdapter.getCount() == 1);
        HomeFragment page = (HomeFragment) tab.pagerAdapter.instantiateItem(tab.viewPager, 0);
        // The heat text ends with the degree sign only once the forecast has loaded. It must then
        // equal WeatherStart's temperature for the picked area, and the load-failure toast must
        // not have been shown.
        waitFor(() -> WeatherTabTest.heat(page).endsWith("°"));
        assertEquals(WeatherStart.temperature(xian) + "°", WeatherTabTest.heat(page));
        assertFalse(ShadowToast.showedToast("天气数据获取失败..."));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void searchWithNoMatchSaysSoOnScreen() throws Exception {
        WeatherStart.start(RuntimeEnvironment.getApplication());
        AppCompatActivity host = WeatherStart.host();
        WeatherFragment tab = (WeatherFragment) WeatherStart.openTab(host);
        CityManagerAddActivity add = openSearch(host, tab);
        // Idling the main looper runs the search screen's pending posts before the field is
        // touched.
        shadowOf(Looper.getMainLooper()).idle();

        // A finger on the search field, then the keyboard types the name.
        HealthTestSupport.touch(add.etSearch);
        // The name is committed through an input connection, as a keyboard would send it, so the
        // search reacts to typed input. The idle that follows lets that search finish before its
        // result is read.
        add.etSearch.onCreateInputConnection(new EditorInfo()).commitText("火星城", 1);
        shadowOf(Looper.getMainLooper()).idle();

        // A name with no match leaves the adapter empty, and ll_no_data must show the no-result
        // message exactly once.
        assertEquals(0, add.searchAdapter.getItemCount());
        ArrayList<View> answer = new ArrayList<>();
        add.findViewById(R.id.ll_no_data).findViewsWithText(answer, add.getString(R.string.wth_city_search_none), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, answer.size());
        View text = answer.get(0);
        int[] at = new int[2];
        text.getLocationInWindow(at);
        assertTrue(text.isShown());
        assertTrue(text.getWidth() > 0 && text.getHeight() > 0);
        // The message must be shown, have a size, and end within the decor view's height, so it is
        // not pushed below the screen. This test runs on a 640dp-high screen, shorter than the
        // class default of 800dp.
        assertTrue(at[1] + text.getHeight() <= add.getWindow().getDecorView().getHeight());
    }

    @Test
    public void cityIsAddedFromTheSearchAndRemovedFromTheDrawer() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        AppCompatActivity host = WeatherStart.host();
        HomeFragment located = WeatherStart.locatedPage(app, host);
        WeatherFragment tab = (WeatherFragment) located.getParentFragment();
        View drawer = tab.drawerChildLayout;

        CityManagerAddActivity add = openSearch(host, tab);
        add.etSearch.setText("广州");
        Area picked = add.searchAdapter.getItem(0);
        row(add.recyclerView, 0).performClick();
        // Picking a result finishes the search screen right away.
        assertTrue(add.isFinishing());
        waitFor(() -> tab.pagerAdapter.getCount() == 2);
        // The added city comes second, after the located one. It carries the code of the first
        // search match, which the test expects to be 440100.
        assertEquals(440100, tab.cityManager.getCities().get(1).getCode());
        assertEquals(picked.getCode(), tab.cityManager.getCities().get(1).getCode());

        drawer.findViewById(R.id.tv_city_edit).performClick();
        RecyclerView cities = drawer.findViewById(R.id.rv_city_list);
        // Edit mode shows each row's delete icon. Deleting row 1, the added city, brings the pager
        // back to one page.
        row(cities, 1).findViewById(R.id.iv_del).performClick();
        waitFor(() -> tab.pagerAdapter.getCount() == 1);

        // The located city is the only one left.
        row(cities, 0).findViewById(R.id.iv_del).performClick();
        // Deleting the last city is refused: a toast shows the city_add_too_min text and the list
        // keeps its single city.
        assertEquals(app.getString(R.string.city_add_too_min), ShadowToast.getTextOfLatestToast());
        assertEquals(1, tab.cityManager.getCities().size());
    }

    @Test
    public void removingTheShownCityLeavesTheOtherToShare() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        AppCompatActivity host = WeatherStart.host();
        WeatherFragment tab = (WeatherFragment) WeatherStart.locatedPage(app, host).getParentFragment();
        // The city is added through cityManager directly, skipping the search. The wait also
        // requires the pager to have moved to the new page, so the removal below takes the page
        // that is being shown.
        tab.cityManager.addCity(AreaRepository.getInstance().findAreaByCode(440100));
        waitFor(() -> tab.pagerAdapter.getCount() == 2 && tab.viewPager.getCurrentItem() == 1);

        // The shown page's city is removed; the located city's page is left and is the one shared.
        tab.cityManager.removeCity(tab.cityManager.getCities().get(1));
        waitFor(() -> tab.pagerAdapter.getCount() == 1);
        // The share icon's started intent carries an area extra, which must be the located city's,
        // code 110108.
        tab.mainTitleBar.ivShare.performClick();
        Intent share = shadowOf(host).getNextStartedActivity();
        assertEquals(110108, ((Area) share.getSerializableExtra("area")).getCode());
    }

    @Test
    public void removedLocatedCityIsLocatedAgain() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        AppCompatActivity host = WeatherStart.host();
        HomeFragment located = WeatherStart.locatedPage(app, host);
        WeatherFragment tab = (WeatherFragment) located.getParentFragment();
        tab.cityManager.addCity(AreaRepository.getInstance().findAreaByCode(440100));
        waitFor(() -> tab.pagerAdapter.getCount() == 2);

        View drawer = tab.drawerChildLayout;
        drawer.findViewById(R.id.tv_city_edit).performClick();
        RecyclerView cities = drawer.findViewById(R.id.rv_city_list);
        // Deleting the located city while another city remains asks for confirmation first, and
        // the dialog's OK button confirms it.
        row(cities, 0).findViewById(R.id.iv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> tab.pagerAdapter.getCount() == 1);

        // The located city's empty place opens the locating screen; the host's fix brings it back.
        row(cities, 0).findViewById(R.id.fl_place).performClick();
        // LocationActivity is built from the host's started intent, so it can finish once a
        // position arrives.
        LocationActivity locating = Robolectric.buildActivity(LocationActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The location service from PullFactory is cast to LocationManager to reach its listener,
        // which is then called with a fix made from latitude, longitude, area code and district
        // name.
        LocationManager location = (LocationManager) PullFactory.getInstance().createInstance(LocationService.class);
        location.locationListener.onLocationChanged(WeatherTabTest.fix(39.956, 116.310, "110108", "海淀区"));
        waitFor(locating::isFinishing);
        // After the locating screen finishes, the located city comes back and the pager returns to
        // two pages.
        waitFor(() -> tab.pagerAdapter.getCount() == 2);
        // The returned city goes back to index 0 with the fix's code, 110108.
        assertEquals(110108, tab.cityManager.getCities().get(0).getCode());
    }
}
