/*
 * Drives the cook tab of MainActivity in three Robolectric tests, each opened with
 * ContentApp.openTab and polled with ContentApp.waitFor until the RecyclerViews, which fill after
 * the tab opens, reach the expected counts. The first test clicks a recipe, builds its detail
 * screen from the intent the tab started for a result, likes it, closes it, and hands RESULT_OK
 * back so the list shows the new like count. The second switches to the health page and steps a
 * detail screen to its next item. The third switches to the menu and checks that picking a channel
 * changes the recipe list.
 */
package cm.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.cache.CookBookFactory;
import app.cache.listener.RecommendManager;
import cm.cookbook.core.cookbook.CookBookRecommendMgr;
import cm.cookbook.main.cookbook.CookBookDetailActivity;
import cm.cookbook.main.cookbook.CookBookYangShengDetailActivity;
import cm.largeboard.MainActivity;
import cm.largeboard.middle.TabType;
import content.ContentApp;

/**
 * The cook tab: the day's recipes, one opened in its detail screen and liked, the like then shown
 * in the list; the health page's items in their detail screen; the menu's channels and recipes.
 */
@RunWith(RobolectricTestRunner.class)
public class CookTabTest {
    /**
     * Position 1 is the first recipe because position 0 is the header. Its like count must read
     * 128 before the detail screen opens and 129 only after the result is delivered back to the
     * tab.
     */
    @Test
    public void aRecipeOpensAndItsLikeShowsInTheList() throws Exception {
        // The recommend manager lives as long as the process: the test starts as the app does, with
        // no recipe seen yet.
        ((CookBookRecommendMgr) CookBookFactory.getInstance().createInstance(RecommendManager.class)).getMUseIDs().setLength(0);
        ActivityController<MainActivity> tab = ContentApp.openTab(TabType.cook);
        RecyclerView list = ContentApp.find(tab, R.id.recycler_view);
        // the header and the six recipes of the stand-in's data
        ContentApp.waitFor(() -> list.getAdapter().getItemCount() == 7 && list.findViewHolderForAdapterPosition(1) != null);
        TextView likes = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like);
        assertEquals("128", likes.getText().toString());
        // performClick runs the row's listener at once, so the start of the detail screen is
        // already recorded when the next line reads it.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // getNextStartedActivityForResult consumes the recorded start, so a second read would find
        // nothing.
        ShadowActivity.IntentForResult started = shadowOf(tab.get()).getNextStartedActivityForResult();
        assertEquals(CookBookDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        // Robolectric records starts but does not launch them, so the detail screen is built here
        // from the same intent.
        ActivityController<CookBookDetailActivity> detail = Robolectric.buildActivity(CookBookDetailActivity.class, started.intent).setup();
        assertEquals("番茄炒蛋", ((TextView) detail.get().findViewById(R.id.tv_title)).getText().toString());
        WebView page = detail.get().findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("番茄两个，鸡蛋三个"));
        detail.get().findViewById(R.id.iv_like).performClick();
        detail.get().findViewById(R.id.iv_close).performClick();
        // The like followed by the close must leave RESULT_OK, the same code the next step hands
        // to the tab.
        assertEquals(Activity.RESULT_OK, shadowOf(detail.get()).getResultCode());

        // receiveResult delivers the result to the tab for the recorded request. The reply Intent
        // is empty, so the count of 129 cannot come from its extras.
        shadowOf(tab.get()).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        ContentApp.waitFor(() -> "129".contentEquals(((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like)).getText()));
        detail.destroy();
        // Each controller is torn down in lifecycle order, so the next test opens a fresh
        // MainActivity.
        tab.pause().stop().destroy();
    }

    /**
     * The health list holds two items. Opening the first therefore gives a detail screen with a
     * next item, and stepping once reaches the last item, which has none.
     */
    @Test
    public void aHealthItemOpensAndStepsToTheNext() throws Exception {
        ActivityController<MainActivity> tab = ContentApp.openTab(TabType.cook);
        // rb_2 switches to the health page. Its list is found only later, so the lookup is polled
        // before the adapter is read.
        ContentApp.find(tab, R.id.rb_2).performClick();
        ContentApp.waitFor(() -> ContentApp.find(tab, R.id.rv_yangsheng) != null);
        RecyclerView list = ContentApp.find(tab, R.id.rv_yangsheng);
        ContentApp.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent started = shadowOf(tab.get()).getNextStartedActivity();
        ActivityController<CookBookYangShengDetailActivity> detail = Robolectric.buildActivity(CookBookYangShengDetailActivity.class, started).setup();
        TextView name = detail.get().findViewById(R.id.tv_name);
        assertEquals("春季早睡早起", name.getText().toString());
        assertEquals("多吃时令蔬菜", ((TextView) detail.get().findViewById(R.id.tv_next_name)).getText().toString());
        // Stepping rewrites the same views, so the name view read earlier now shows the former
        // next item, and with no item after it the next row is hidden.
        detail.get().findViewById(R.id.layout_next).performClick();
        assertEquals("多吃时令蔬菜", name.getText().toString());
        assertEquals(View.GONE, detail.get().findViewById(R.id.layout_next).getVisibility());
        detail.destroy();
        tab.pause().stop().destroy();
    }

    /**
     * Channel position 1 is the second of three. Clicking it must make the first recipe row show
     * that channel's first recipe.
     */
    @Test
    public void aMenuChannelShowsItsRecipes() throws Exception {
        ActivityController<MainActivity> tab = ContentApp.openTab(TabType.cook);
        ContentApp.find(tab, R.id.rb_3).performClick();
        ContentApp.waitFor(() -> ContentApp.find(tab, R.id.rv_menu_detail) != null);
        RecyclerView channels = ContentApp.find(tab, R.id.rv_menu);
        RecyclerView recipes = ContentApp.find(tab, R.id.rv_menu_detail);
        ContentApp.waitFor(() -> channels.getAdapter().getItemCount() == 3 && recipes.getAdapter().getItemCount() == 2
                && channels.findViewHolderForAdapterPosition(1) != null);
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The recipe row's item view is itself the TextView, so its text is read without a child
        // lookup.
        ContentApp.waitFor(() -> recipes.findViewHolderForAdapterPosition(0) != null
                && "紫菜蛋花汤".contentEquals(((TextView) recipes.findViewHolderForAdapterPosition(0).itemView).getText()));
        tab.pause().stop().destroy();
    }
}
