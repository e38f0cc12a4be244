package cm.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.cache.CookBookFactory;
import app.cache.listener.RecommendManager;
import cm.cookbook.core.cookbook.CookBookRecommendMgr;
import cm.cookbook.main.cookbook.CookBookDetailActivity;
import cm.largeboard.middle.TabType;
import content.ContentApp;

/**
 * The cook tab: the day's recipes, one opened in its detail screen and liked, the like then shown
 * in the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CookTabTest {
    @Test
    public void aRecipeOpensAndItsLikeShowsInTheList() throws Exception {
        // The recommend manager lives as long as the process: the test starts as the app does, with
        // no recipe seen yet.
        ContentApp.start();
        ((CookBookRecommendMgr) CookBookFactory.getInstance().createInstance(RecommendManager.class)).getMUseIDs().setLength(0);
        ActivityController<AppCompatActivity> tab = ContentApp.openTab(TabType.cook);
        RecyclerView list = tab.get().findViewById(R.id.recycler_view);
        // the header and the six recipes of the stand-in's data
        ContentApp.waitFor(() -> list.getAdapter().getItemCount() == 7 && list.findViewHolderForAdapterPosition(1) != null);
        TextView likes = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like);
        assertEquals("128", likes.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        ShadowActivity.IntentForResult started = shadowOf(tab.get()).getNextStartedActivityForResult();
        assertEquals(CookBookDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<CookBookDetailActivity> detail = Robolectric.buildActivity(CookBookDetailActivity.class, started.intent).setup();
        assertEquals("番茄炒蛋", ((TextView) detail.get().findViewById(R.id.tv_title)).getText().toString());
        WebView page = detail.get().findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadData().data.contains("番茄两个，鸡蛋三个"));
        detail.get().findViewById(R.id.iv_like).performClick();
        detail.get().findViewById(R.id.iv_close).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(detail.get()).getResultCode());

        shadowOf(tab.get()).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        ContentApp.waitFor(() -> "129".contentEquals(((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like)).getText()));
        detail.destroy();
        tab.pause().stop().destroy();
    }
}
