/*
 * Plays one brain-teaser round end to end on a fixed 360 by 800 dp screen. The tab loads strength,
 * and the start button opens the countdown page, which hands over to the question page. The test
 * reads the same quiz data the server serves to know which answers are right, taps the first
 * option for both teasers and checks the finish dialog's score.
 */
package com.alvaza.brain;

import static content.ContentApp.pass;
import static content.ContentApp.text;
import static content.ContentApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.brain.ui.BrainQuestionActivity;
import com.alvaza.brain.ui.EnterPageBrainActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cm.largeboard.MainActivity;
import cm.largeboard.middle.TabType;
import content.ContentApp;
import stubserver.StubServer;

/**
 * The brain tab (/brain/BrainFragment), opened on the main screen: strength from the server opens the entry, the 3-2-1 page
 * loads a round of teasers, one is answered right and one wrong, and the finish dialog scores 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BrainTabTest {
    @Test
    public void brainQuestionsAreAnsweredAndScored() throws Exception {
        ActivityController<MainActivity> main = ContentApp.openTab(TabType.brain);
        MainActivity host = main.get();
        Fragment tab = ContentApp.tab(main);
        // Waits for the start button to show before reading the strength text, which must already
        // hold 20.
        waitFor(() -> tab.requireView().findViewById(R.id.ib_start).getVisibility() == View.VISIBLE);
        assertTrue(text(tab.requireView(), R.id.current_physical_power).contains("20"));

        tab.requireView().findViewById(R.id.ib_start).performClick();
        Intent enter = shadowOf(host).getNextStartedActivity();
        EnterPageBrainActivity enterPage = Robolectric.buildActivity(EnterPageBrainActivity.class, enter).setup().get();
        pass(3);
        waitFor(enterPage::isFinishing);

        Intent round = shadowOf(enterPage).getNextStartedActivity();
        BrainQuestionActivity questions = Robolectric.buildActivity(BrainQuestionActivity.class, round).setup().get();
        RecyclerView options = questions.findViewById(R.id.rv_brain);
        // A new device's round is the server's first two teasers: option A is right for the first only.
        JsonArray teasers = StubServer.data("quiz.json").getAsJsonObject().getAsJsonArray("teasers");
        // These two checks guard the test's premise: if the data changed so that option A were
        // right for both teasers or for neither, the score below would no longer be 1.
        assertTrue(teasers.get(0).getAsJsonObject().get("answer").getAsString().equals("A"));
        assertTrue(!teasers.get(1).getAsJsonObject().get("answer").getAsString().equals("A"));
        // Position 0 is option A, right for the first teaser; once pass(1) moves on, the same tap
        // is wrong for the second.
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        pass(1);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        pass(1);

        // The latest dialog is the finish dialog raised after the last answer, and it must report
        // one correct.
        Dialog finish = ShadowDialog.getLatestDialog();
        assertTrue(finish.isShowing());
        assertEquals(String.format(host.getString(R.string.answer_challenge_answer_correct_number), 1),
                text(finish.getWindow().getDecorView(), R.id.answer_result));
    }
}
