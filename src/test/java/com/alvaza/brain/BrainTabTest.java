package com.alvaza.brain;

import static com.alvaza.answer.QuizStart.pass;
import static com.alvaza.answer.QuizStart.text;
import static com.alvaza.answer.QuizStart.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvaza.answer.QuizStart;
import com.alvaza.brain.ui.BrainQuestionActivity;
import com.alvaza.brain.ui.EnterPageBrainActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The brain tab (/brain/BrainFragment): strength from the server opens the entry, the 3-2-1 page
 * loads a round of teasers, one is answered right and one wrong, and the finish dialog scores 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h800dp")
public class BrainTabTest {
    @Test
    public void brainQuestionsAreAnsweredAndScored() throws Exception {
        QuizStart.start(RuntimeEnvironment.getApplication());
        Fragment tab = (Fragment) ARouter.getInstance().build("/brain/BrainFragment").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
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
        assertTrue(teasers.get(0).getAsJsonObject().get("answer").getAsString().equals("A"));
        assertTrue(!teasers.get(1).getAsJsonObject().get("answer").getAsString().equals("A"));
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        pass(1);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        pass(1);

        Dialog finish = ShadowDialog.getLatestDialog();
        assertTrue(finish.isShowing());
        assertTrue(text(finish.getWindow().getDecorView(), R.id.answer_result).endsWith(" 1"));
    }
}
