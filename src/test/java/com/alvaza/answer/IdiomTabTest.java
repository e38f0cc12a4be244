package com.alvaza.answer;

import static content.ContentApp.pass;
import static content.ContentApp.text;
import static content.ContentApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alvaza.answer.ui.AnswerChallengeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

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
        tapOption(options, optionIndex(idioms.get(0).getAsJsonObject(), true));
        pass(1);
        Thread.sleep(1100); // the options take one tap a second
        tapOption(options, optionIndex(idioms.get(1).getAsJsonObject(), false));
        pass(1);
        waitFor(() -> challenge.findViewById(R.id.answer_finish_container).getVisibility() == View.VISIBLE);

        assertTrue(text(challenge.getWindow().getDecorView(), R.id.answer_result).endsWith(" 1"));
        assertTrue(text(challenge.getWindow().getDecorView(), R.id.answer_award).endsWith(" 10"));
    }

    private static int optionIndex(JsonObject idiom, boolean right) {
        JsonArray options = idiom.getAsJsonArray("options");
        String keyWord = idiom.get("keyWord").getAsString();
        for (int i = 0; i < options.size(); i++)
            if (options.get(i).getAsString().equals(keyWord) == right) return i;
        throw new AssertionError("no such option");
    }

    /** Taps the option's square: the view's default squares are 2 px wide, 20 px apart. */
    private static void tapOption(View options, int index) {
        float x = 2 + 22 * index;
        options.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 2, 0));
    }
}
