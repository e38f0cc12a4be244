/*
 * Drives the learning tab through ContentApp. The rb_left and rb_right radios switch between the
 * sayings pager and the find list. A find category's start is read from the Application's shadow,
 * and LearningFindDetailActivity is built from that intent. The test then checks that returning to
 * the find page builds a new list.
 */
package com.alvaza.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cm.largeboard.MainActivity;
import cm.largeboard.middle.TabType;
import com.alvaza.learning.ui.learning.LearningFindDetailActivity;
import content.ContentApp;

/**
 * The learning tab: its sayings page, the find page's list, and one category of the find page
 * opened in its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningTabTest {
    @Test
    public void findPageOpensACategoryInItsDetail() throws Exception {
        ActivityController<MainActivity> tab = ContentApp.openTab(TabType.learning);
        ViewPager2 sayings = ContentApp.find(tab, R.id.vp_learning_soul);
        // The sayings pager has three pages once loaded.
        ContentApp.waitFor(() -> sayings.getAdapter().getItemCount() == 3);

        ContentApp.find(tab, R.id.rb_right).performClick();
        // The find list exists only after the switch, so the test waits until the lookup finds it.
        ContentApp.waitFor(() -> ContentApp.find(tab, R.id.recycle_view) != null);
        RecyclerView find = ContentApp.find(tab, R.id.recycle_view);
        // Four find categories, with the first one bound so its view can be clicked.
        ContentApp.waitFor(() -> find.getAdapter().getItemCount() == 4 && find.findViewHolderForAdapterPosition(0) != null);
        find.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_guwen).performClick();

        // The start is recorded on the Application's shadow, not on MainActivity's, so it is read
        // there.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LearningFindDetailActivity.class.getName(), started.getComponent().getClassName());
        // started from the Application context, so in a task of its own
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ActivityController<LearningFindDetailActivity> detail = Robolectric.buildActivity(LearningFindDetailActivity.class, started).setup();
        ViewPager2 pages = detail.get().findViewById(R.id.vp_detail);
        ContentApp.waitFor(() -> pages.getAdapter().getItemCount() == 3);
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0; holder 0 of it is the
        // first page.
        RecyclerView cards = (RecyclerView) pages.getChildAt(0);
        ContentApp.waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
        TextView first = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
        assertEquals("学而时习之，不亦说乎。", first.getText().toString());
        // The detail activity is torn down before the tab is used again.
        detail.pause().stop().destroy();

        // Back to the sayings and to the find page again: a new list, from the first page.
        ContentApp.find(tab, R.id.rb_left).performClick();
        ContentApp.find(tab, R.id.rb_right).performClick();
        // The test waits for a list other than find, since the old instance stays reachable
        // through the variable.
        ContentApp.waitFor(() -> ContentApp.find(tab, R.id.recycle_view) != null && ContentApp.find(tab, R.id.recycle_view) != find);
        RecyclerView again = ContentApp.find(tab, R.id.recycle_view);
        ContentApp.waitFor(() -> again.getAdapter().getItemCount() == 4);
        tab.pause().stop().destroy();
    }
}
