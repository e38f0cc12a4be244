/*
 * Drives the couplet tab of the main screen under Robolectric, following each screen change by
 * reading the intent the current activity started and building the next activity from that same
 * intent. The openTab helper sets the shared host field, and next and openCategory read it, so
 * openTab has to run first in every test. Lists fill asynchronously, so rows are reached through
 * row, which waits until a position is bound. Expected values come from StubServer's couplet.json
 * and from the MMKV store where likes are kept.
 */
package com.alvaza.couplet;

import static content.ContentApp.pass;
import static content.ContentApp.text;
import static content.ContentApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.couplet.main.CoupletContentDetailArticalActivity;
import com.alvaza.couplet.main.CoupletEnjoyListActivity;
import com.alvaza.couplet.main.CoupletKnowledgeListActivity;
import com.alvaza.couplet.main.CoupletShowActivity;
import com.alvaza.couplet.main.CoupletTypeListActivity;
import com.alvaza.couplet.main.WriteCoupletActivity;
import com.alvaza.couplet.ui.CoupletInputWordQuestionActivity;
import com.alvaza.couplet.ui.EnterPageCoupletInputActivity;
import com.google.gson.JsonArray;

import com.draratia.app.HealthTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cm.largeboard.middle.TabType;
import cm.lib.utils.UtilsMMkv;
import content.ContentApp;
import stubserver.StubServer;

/**
 * The couplet tab (/couplet/CoupletContainerFragment), opened on the main screen: the knowledge page's topics lead to a
 * category's couplets (one liked, kept in MMKV; a pull up shows the next page) and to an article; the fill-in page's round is
 * answered once right and once wrong; a couplet written (Chinese only) is shown full screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CoupletTabTest {
    /**
     * Activity holding the tab fragment, set by openTab; starts made from the tab itself (topics,
     * write picture, start button) are read from this activity's shadow.
     */
    private Activity host;

    private Fragment openTab() throws Exception {
        // ContentApp.openTab gives the main screen's controller with the couplet tab chosen, and
        // ContentApp.tab returns the fragment read through it.
        Fragment tab = ContentApp.tab(ContentApp.openTab(TabType.couplet));
        host = tab.requireActivity();
        return tab;
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each start can be
     * read once. If nothing was started, getComponent fails on null before the class check.
     * Building with the recorded intent passes its extras on to the new activity.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions that are not laid out, so a far
     * position needs a scroll first, as the pull-up test does.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The knowledge page's first topic (couplet enjoyment: six categories), then its first category (classics). */
    private CoupletTypeListActivity openCategory(RecyclerView topics) throws Exception {
        row(topics, 0).performClick();
        CoupletEnjoyListActivity enjoy = next(host, CoupletEnjoyListActivity.class);
        RecyclerView categories = enjoy.findViewById(R.id.recycle_view);
        // Waiting for position 5 to bind means all six categories have loaded before the count is
        // read, so a half-filled list is not counted.
        row(categories, 5);
        assertEquals(6, categories.getAdapter().getItemCount());
        row(categories, 0).performClick();
        return next(enjoy, CoupletTypeListActivity.class);
    }

    @Test
    public void categoryCoupletIsLikedAndArticleOpens() throws Exception {
        Fragment tab = openTab();
        RecyclerView topics = tab.requireView().findViewById(R.id.recycle_view);
        CoupletTypeListActivity couplets = openCategory(topics);
        RecyclerView list = couplets.findViewById(R.id.recycle_view);
        row(list, 1); // two couplets (and more) listed
        View first = row(list, 0);
        // The like count is read as text before the click; it must parse as an int for the
        // comparison below.
        String likes = text(first, R.id.item_couplet_content_like_num_text);
        first.findViewById(R.id.like_button).performClick();
        // Position 0 is looked up again on each poll instead of reusing first, so a view rebound
        // after the like is still seen.
        waitFor(() -> !text(list.findViewHolderForAdapterPosition(0).itemView, R.id.item_couplet_content_like_num_text).equals(likes));
        assertEquals(Integer.parseInt(likes) + 1, Integer.parseInt(text(row(list, 0), R.id.item_couplet_content_like_num_text)));
        String upLine = text(row(list, 0), R.id.item_couplet_content_first_text);
        // Likes are kept in the MMKV store named "CoupletContentListAdapter" and keyed by the
        // couplet's first line; getInt defaults to 0, so a missing key fails the check.
        assertTrue(UtilsMMkv.getCustomMMkv("CoupletContentListAdapter").getInt(upLine, 0) > 0);

        row(topics, 1).performClick(); // couplet basics: a list of articles
        CoupletKnowledgeListActivity articles = next(host, CoupletKnowledgeListActivity.class);
        row(articles.findViewById(R.id.recycle_view), 0).performClick();
        CoupletContentDetailArticalActivity article = next(articles, CoupletContentDetailArticalActivity.class);
        // The text is looked up through the window's decor view, so the whole activity layout is
        // searched.
        assertTrue(text(article.getWindow().getDecorView(), R.id.content_text).length() > 0);
    }

    @Test
    public void categoryShowsItsNextPageOnPullUp() throws Exception {
        Fragment tab = openTab();
        CoupletTypeListActivity couplets = openCategory(tab.requireView().findViewById(R.id.recycle_view));
        RecyclerView list = couplets.findViewById(R.id.recycle_view);
        // Binding row 0 shows the first page has arrived before its size is checked.
        row(list, 0);
        assertEquals(20, list.getAdapter().getItemCount()); // a page

        // The user scrolls to the last couplet, then drags the list up from its middle.
        list.scrollToPosition(19);
        // canScrollVertically(1) turns false only at the bottom of the list, which a pull-up needs
        // before it can load more.
        waitFor(() -> !list.canScrollVertically(1));
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The gesture starts at the list's centre in window coordinates: its window offset plus
        // half its width and half its height.
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() / 2f;
        View window = couplets.getWindow().getDecorView();
        // Every event carries the same down time, so all of them belong to one gesture.
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms apart, each 30 px higher, so at now+200 the finger is 300 px above where
        // it went down; it lifts there at now+220.
        for (int i = 1; i <= 10; i++)
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, y - 30 * i, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x, y - 300, 0));

        // The list has to grow to the full size of the "jd" array, so the second page must hold
        // every entry past the first 20.
        JsonArray classics = StubServer.data("couplet.json").getAsJsonObject().getAsJsonObject("couplets").getAsJsonArray("jd");
        waitFor(() -> list.getAdapter().getItemCount() == classics.size());
        // With 20 on the first page, position 20 is array index 20, the first couplet of the
        // second page.
        assertEquals(classics.get(20).getAsJsonObject().get("up_couplet").getAsString(),
                text(row(list, 20), R.id.item_couplet_content_first_text));
    }

    @Test
    public void fillInRoundIsAnsweredRightAndWrong() throws Exception {
        Fragment tab = openTab();
        // The rb_2 radio shows the fill-in page; pass runs between this and the start click so the
        // switch has taken effect first.
        tab.requireView().findViewById(R.id.rb_2).performClick();
        pass(0);
        tab.requireView().findViewById(R.id.ib_start).performClick();
        EnterPageCoupletInputActivity enterPage = next(host, EnterPageCoupletInputActivity.class);
        pass(3);
        // The enter page finishes once it has moved on, so waiting for isFinishing makes sure the
        // round's start is recorded before next reads it.
        waitFor(enterPage::isFinishing);

        CoupletInputWordQuestionActivity round = next(enterPage, CoupletInputWordQuestionActivity.class);
        RecyclerView words = round.findViewById(R.id.rv_couplet_recycler);
        // A new device's round: 春满乾坤( )满门 takes 福 (offered first), 书山有路( )为径 takes 勤 (offered second).
        row(words, 0).performClick();
        // The first tap fills the blank, and tv_answer shows the whole line with the picked word
        // in place.
        assertEquals("春满乾坤福满门", text(round.getWindow().getDecorView(), R.id.tv_answer));
        pass(1);
        // By the comment above, the second question's answer is offered second, so tapping the
        // first word is a wrong pick and brings up the error dialog.
        row(words, 0).performClick();
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        // Cancelling the error ends the round, so the latest dialog after this is the finish
        // dialog.
        error.findViewById(R.id.cancel_text).performClick();
        pass(0);

        Dialog finish = ShadowDialog.getLatestDialog();
        assertTrue(finish.isShowing());
        // The result line is the format string filled with 1: one right answer out of the two.
        assertEquals(String.format(round.getString(R.string.answer_challenge_answer_correct_number), 1),
                text(finish.getWindow().getDecorView(), R.id.answer_result));
    }

    /** A finger on the centre of the tab's control that shows this word (its text or picture's description). */
    private void tap(View tab, String word) {
        // Collects every view under the tab that shows the word as text or as content description.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches any view whose text contains the word, ignoring case, so
        // longer labels can match too; keeping only clickable views and requiring exactly one
        // match keeps the touch on one control. The word is the failure message.
        tab.findViewsWithText(found, word, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isClickable());
        assertEquals(word, 1, found.size());
        HealthTestSupport.touch(found.get(0));
        pass(0);
    }

    @Test
    public void writingAndTheFillInRoundStartFromTapsOnTheirPictures() throws Exception {
        Fragment tab = openTab();
        row(tab.requireView().findViewById(R.id.recycle_view), 3); // the topic grid is in
        tap(tab.requireView(), "写对联");
        // Only the start is checked here; WriteCoupletActivity is not built.
        assertEquals(WriteCoupletActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The first tap switches to the fill-in page, whose start control the second tap reaches.
        tap(tab.requireView(), "对联填字");
        tap(tab.requireView(), "开始填字");
        assertEquals(EnterPageCoupletInputActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void writtenCoupletIsShownWithChineseOnly() throws Exception {
        Fragment tab = openTab();
        // The write picture starts WriteCoupletActivity from the tab's activity.
        tab.requireView().findViewById(R.id.couplet_write_image).performClick();
        WriteCoupletActivity write = next(host, WriteCoupletActivity.class);
        EditText first = write.findViewById(R.id.couplet_first_line_edit);
        first.setText("ab天增岁月人增寿");
        assertEquals("天增岁月人增寿", first.getText().toString()); // the input filters drop the latin letters
        ((EditText) write.findViewById(R.id.couplet_second_line_edit)).setText("春满乾坤福满门");
        ((EditText) write.findViewById(R.id.couplet_horizontal_line_edit)).setText("万象更新");
        // Generate starts CoupletShowActivity, which shows the three lines typed here.
        write.findViewById(R.id.couplet_generate_text).performClick();

        CoupletShowActivity show = next(write, CoupletShowActivity.class);
        assertEquals("万象更新", text(show.getWindow().getDecorView(), R.id.couplet_show_horizontal_text));
        assertEquals("春满乾坤福满门", text(show.getWindow().getDecorView(), R.id.couplet_show_second_text));
    }
}
