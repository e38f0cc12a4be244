package com.alvaza.answer;

import static content.ContentApp.pass;
import static content.ContentApp.text;
import static content.ContentApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alvaza.answer.ui.AnswerChallengeActivity;
import com.alvaza.answer.view.idiom.OptionsView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;

import cm.largeboard.MainActivity;
import cm.largeboard.middle.TabType;
import content.ContentApp;
import stubserver.StubServer;

/**
 * The idiom tab (/idiom/IdiomFragment), opened on the main screen: strength from the server, then an idiom challenge of two
 * crosswords, one filled right and one wrong, submitted and scored by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class IdiomTabTest {
    @Test
    public void idiomChallengeIsSubmittedAndScored() throws Exception {
        // The time bar's 10 s animation would otherwise run the looper's clock on.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ClassParameter.from(float.class, 0f));
        ActivityController<MainActivity> main = ContentApp.openTab(TabType.idiom);
        MainActivity host = main.get();
        Fragment tab = ContentApp.tab(main);
        waitFor(() -> text(tab.requireView(), R.id.current_physical_power).contains("20"));

        tab.requireView().findViewById(R.id.start_challenge).performClick();
        Intent start = shadowOf(host).getNextStartedActivity();
        AnswerChallengeActivity challenge = Robolectric.buildActivity(AnswerChallengeActivity.class, start).setup().get();
        pass(4); // the 3-2-1
        waitFor(() -> challenge.findViewById(R.id.answering_container).getVisibility() == View.VISIBLE);

        // A new device's round is the first two crosswords of the server's set.
        JsonArray idioms = StubServer.data("quiz.json").getAsJsonObject().getAsJsonArray("idioms");
        View options = challenge.findViewById(R.id.option);
        tapOption(options, idioms.get(0).getAsJsonObject(), true);
        pass(1);
        Thread.sleep(1100); // the options take one tap a second
        tapOption(options, idioms.get(1).getAsJsonObject(), false);
        pass(1);
        waitFor(() -> challenge.findViewById(R.id.answer_finish_container).getVisibility() == View.VISIBLE);

        assertEquals(String.format(challenge.getString(R.string.answer_challenge_answer_correct_number), 1),
                text(challenge.getWindow().getDecorView(), R.id.answer_result));
        assertEquals(String.format(challenge.getString(R.string.answer_challenge_answer_bonus_points), 10),
                text(challenge.getWindow().getDecorView(), R.id.answer_award));
    }

    @Test
    public void aRoundStartedFromTheChoiceShowsNoAnswerYet() {
        OptionsView options = new OptionsView(Robolectric.buildActivity(Activity.class).setup().get());
        options.setTexts(Arrays.asList("一", "二"), "二");
        // The listener starts the next round at once, from the choice itself.
        options.setOnTextSelectedListener((view, index, text) -> options.setTexts(Arrays.asList("三", "四"), "四"));
        options.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
        assertFalse((Boolean) ReflectionHelpers.getField(options, "isShowKeyword"));
    }

    /**
     * A finger on the right (or a wrong) choice's square, through the window: the choices stand in a
     * row, one square to each share of the view's width.
     */
    private static void tapOption(View options, JsonObject idiom, boolean right) {
        JsonArray choices = idiom.getAsJsonArray("options");
        String keyWord = idiom.get("keyWord").getAsString();
        int index = 0;
        while (choices.get(index).getAsString().equals(keyWord) != right) index++;
        int[] at = new int[2];
        options.getLocationInWindow(at);
        float x = at[0] + options.getWidth() * (index + 0.5f) / choices.size(), y = at[1] + options.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        options.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        options.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
