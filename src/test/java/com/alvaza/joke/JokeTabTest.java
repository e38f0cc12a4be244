/*
 * Checks the joke feature in two ways. The first test opens the joke tab through ContentApp and
 * pages its feed with SmartRefreshLayout's load-more and refresh. The second calls JokeManager
 * directly and tallies votes on joke 3.
 */
package com.alvaza.joke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.joke.core.JokeFactory;
import app.joke.core.api.JokeManager;
import cm.largeboard.MainActivity;
import cm.largeboard.middle.TabType;
import content.ContentApp;

/**
 * The joke tab: its feed pages through the stand-in server, and the votes JokeMgr keeps per joke.
 */
@RunWith(RobolectricTestRunner.class)
public class JokeTabTest {
    @Test
    public void jokeTabShowsTwoPagesAndRefreshes() throws Exception {
        ActivityController<MainActivity> tab = ContentApp.openTab(TabType.joke);
        RecyclerView list = ContentApp.find(tab, R.id.recycle_view);
        // The first page fills the list with ten jokes.
        ContentApp.waitFor(() -> list.getAdapter().getItemCount() == 10);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
        assertEquals("老师问：为什么迟到？学生说：路上看到一块牌子写着“学校前方，慢行”。", first.getText().toString());

        ((SmartRefreshLayout) ContentApp.find(tab, R.id.smart_refresh)).autoLoadMore();
        ContentApp.waitFor(() -> list.getAdapter().getItemCount() == 14);
        // a refresh puts page 1 back in place of both
        SmartRefreshLayout refresh = ContentApp.find(tab, R.id.smart_refresh);
        // SmartRefreshLayout starts an auto refresh only from the None state, so the load-more has
        // to settle first; autoRefresh's true result shows the refresh began.
        ContentApp.waitFor(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoRefresh());
        ContentApp.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The main activity is torn down so it does not stay alive into later tests.
        tab.pause().stop().destroy();
    }

    @Test
    public void aRepeatedVoteCountsOnceAndTheOtherVoteTakesItsPlace() {
        JokeManager jokes = JokeFactory.getInstance().createInstance(JokeManager.class);
        // Counts come back as strings and are parsed, so they must be numeric.
        int good = Integer.parseInt(jokes.getGoodNum(3)), bad = Integer.parseInt(jokes.getBadNum(3));

        jokes.clickGoodOrBad(3, true);
        // A second good vote on the same joke adds nothing: the count rises by one in total.
        jokes.clickGoodOrBad(3, true);
        assertEquals(good + 1, Integer.parseInt(jokes.getGoodNum(3)));
        assertTrue(jokes.getGoodState(3));

        // A bad vote after a good one takes the good vote back (count returns to its start) and
        // adds one bad.
        jokes.clickGoodOrBad(3, false);
        assertEquals(good, Integer.parseInt(jokes.getGoodNum(3)));
        assertEquals(bad + 1, Integer.parseInt(jokes.getBadNum(3)));
        assertFalse(jokes.getGoodState(3));
        assertTrue(jokes.getBadState(3));
    }
}
