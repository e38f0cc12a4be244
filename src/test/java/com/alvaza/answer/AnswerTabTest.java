/*
 * Drives the answer tab through MainActivity and the pages it launches. Started activities are
 * taken from the launcher's shadow and built by hand, since Robolectric does not launch them on
 * its own. Timed steps such as the countdown and the move to the next question go through
 * ContentApp.pass, and asynchronous loads go through waitFor.
 */
package com.alvaza.answer;

import static content.ContentApp.pass;
import static content.ContentApp.text;
import static content.ContentApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.answer.listener.ChallengeManager;
import answer.core.AnswerFactory;
import com.alvaza.answer.bean.DayAnswerListBean;
import com.alvaza.answer.bean.RequestionDayBean;
import com.alvaza.answer.ui.EnterPageQuestionActivity;
import com.alvaza.answer.ui.QuestionDayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cm.largeboard.MainActivity;
import cm.largeboard.middle.TabType;
import content.ContentApp;

/**
 * The answer tab (/answer/AnswerFragment), opened on the main screen: strength from the server, then a day's round of two
 * questions through the 3-2-1 page, one answered right and one wrong, scored in the finish dialog;
 * with too little strength no round starts; a round is given up through the cancel dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerTabTest {
    @Test
    public void dayRoundIsAnsweredAndScored() throws Exception {
        ActivityController<MainActivity> main = ContentApp.openTab(TabType.answer);
        MainActivity host = main.get();
        Fragment tab = ContentApp.tab(main);
        // Waiting for 20 in the strength text means the server's value has arrived before the
        // start button is pressed.
        waitFor(() -> text(tab.requireView(), R.id.current_physical_power).contains("20"));

        tab.requireView().findViewById(R.id.start_challenge).performClick();
        Intent enter = shadowOf(host).getNextStartedActivity();
        assertEquals(EnterPageQuestionActivity.class.getName(), enter.getComponent().getClassName());
        // The enter page is built from the recorded intent, so it gets whatever extras the tab put
        // there.
        EnterPageQuestionActivity enterPage = Robolectric.buildActivity(EnterPageQuestionActivity.class, enter).setup().get();
        pass(3);
        // After the countdown the enter page finishes and has started the round page, which is
        // read next from its shadow.
        waitFor(enterPage::isFinishing);

        Intent day = shadowOf(enterPage).getNextStartedActivity();
        QuestionDayActivity round = Robolectric.buildActivity(QuestionDayActivity.class, day).setup().get();
        RecyclerView options = round.findViewById(R.id.rv_question_answer);
        assertTrue(text(round.getWindow().getDecorView(), R.id.tv_question_title).length() > 0);
        // getMAnswerIndex is the right option's position for the question on screen, so this first
        // answer is correct.
        options.findViewHolderForAdapterPosition(round.getMAnswerIndex()).itemView.performClick();
        pass(1);
        // This is read again after the round moved on, so it is the second question's right index;
        // for example, right index 0 gives wrong 1, and right index 2 gives wrong 0.
        int wrong = round.getMAnswerIndex() == 0 ? 1 : 0;
        options.findViewHolderForAdapterPosition(wrong).itemView.performClick();
        pass(1);

        // Two questions, one right: the counter is 1 and the finish dialog shows it.
        assertEquals(1, round.getMCorrectAnswer());
        Dialog finish = ShadowDialog.getLatestDialog();
        assertTrue(finish.isShowing());
        assertTrue(text(finish.getWindow().getDecorView(), R.id.answer_result).contains("1"));
    }

    @Test
    public void tooLittleStrengthKeepsTheRoundShut() throws Exception {
        ChallengeManager strength = AnswerFactory.Companion.getSInstance().createInstance(ChallengeManager.class);
        for (int round = 0; round < 4; round++) strength.consumePhysicalPower(); // four rounds spent: 20 -> 0
        ActivityController<MainActivity> main = ContentApp.openTab(TabType.answer);
        MainActivity host = main.get();
        Fragment tab = ContentApp.tab(main);
        // Both the manager's own check and the displayed text, formatted with 0, must agree before
        // the button is tried.
        waitFor(() -> !strength.hasEnoughPower() && text(tab.requireView(), R.id.current_physical_power).equals(
                String.format(host.getString(R.string.ranking_list_current_physical_power), 0)));

        tab.requireView().findViewById(R.id.start_challenge).performClick();
        // With too little strength no page is started, and the low-strength hint appears as a
        // toast instead.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(R.string.answer_challenge_hyposthenia_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void roundIsGivenUpThroughTheCancelDialog() throws Exception {
        // A one-question round is built directly, without the tab or server, with A as the right
        // option.
        RequestionDayBean question = new RequestionDayBean("1+1=?", "A.2", "B.3", "", "", "", "", "A");
        Intent day = new Intent(RuntimeEnvironment.getApplication(), QuestionDayActivity.class)
                .putExtra("data", new DayAnswerListBean(List.of(question), 1));
        QuestionDayActivity round = Robolectric.buildActivity(QuestionDayActivity.class, day).setup().get();
        round.findViewById(R.id.close).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        assertTrue(cancel.isShowing());
        // Pressing the dialog's cancel button ends the round page.
        cancel.findViewById(R.id.cancel).performClick();
        assertTrue(round.isFinishing());
    }
}
