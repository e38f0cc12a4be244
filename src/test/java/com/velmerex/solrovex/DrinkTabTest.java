package com.velmerex.solrovex;

import static org.junit.Assert.assertEquals;

import com.velmerex.solrovex.main.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.stats2.DrinkStats;
import water.app.core.WaterFactory;
import water.app.data.StoreProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DrinkTabTest {

    public DrinkApp drink;
    public HomeFragment tab;

    @Before
    public void setUp() {
        drink = new DrinkApp();
        tab = drink.openTab();
    }

    @After
    public void tearDown() {
        drink.close();
    }

    @Test
    public void twoDrinksFromTwoCupsAddUpAgainstTheGoal() {
        // The goal follows the default weight: 60 kg at 35 ml a kilogram.
        assertEquals("2100ml", tab.tvDrinkTarget.getText().toString());
        drink.switchCup("200ml");
        assertEquals("200ml", tab.tvCurrentCup.getText().toString());
        drink.drink();
        drink.switchCup("300ml");
        drink.drink();

        assertEquals("500ml", tab.tvDrinkComplete.getText().toString());
        assertEquals(2, tab.recordAdapter.getItems().size());
        // Where the store opens (x86) the records are kept in it; on Arm it has no native library.
        int kept = WaterFactory.sharedInstance().createInstance(DrinkStats.class).getTodayRecords().size();
        assertEquals(StoreProvider.getBoxStore() == null ? 0 : 2, kept);
    }
}
