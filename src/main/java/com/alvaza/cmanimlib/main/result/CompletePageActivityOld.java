/*
 * Shows the result screen after a scene. start and startWithSize put the scene type, an optional
 * size text and the entry point into the intent. init reads these back to fill the toolbar title,
 * a header line and a card list. The shown type is marked in the cooldown store, and the other
 * card types that are not in cooldown become cards. Clicking a card reports it, opens that type's
 * course animation and closes this page. Back presses report a return, and onDestroy releases the
 * adapter's ad.
 */
package com.alvaza.cmanimlib.main.result;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.cmanimlib.R;
import com.alvaza.cmanimlib.main.anim.CourseAnimActivity;

import java.util.ArrayList;
import java.util.List;

import app.anim.file.ResultCard;
import app.anim.log.CardReporter;
import app.anim.util.AnimDataFactory;
import app.base.activity.BaseResultActivity;
import app.common.factory.AppFactory;
import app.feature.cooldown.CooldownStore;
import app.result.card.CompleteCardAdapter;
import cm.largeboard.view.MyToolbar;

/**
 * Result page of a scene: a header with what was done (the cleaned size when one is given), an ad
 * slot, and a card for each other scene of the cloud config that is out of its protect time. The
 * scene just shown starts its protect time here; a card's click plays that scene's animation.
 */
public class CompletePageActivityOld extends BaseResultActivity {

    public static final String EXTRA_TYPE = "complete_type";
    public static final String EXTRA_SIZE = "clean_memory_size";

    /**
     * This is 0 when the intent carries no type.
     */
    public int type;
    /**
     * The same list feeds ResultCard.createList and both CardReporter calls, so the reports name
     * exactly the cards shown.
     */
    public List<Integer> others = new ArrayList<>();
    public CompleteCardAdapter adapter;

    public static void start(Activity activity, int type, String from) {
        // A null size makes init show the plain "over" header instead of the highlighted clean
        // size.
        startWithSize(activity, type, null, from);
    }

    public static void startWithSize(Activity activity, int type, String size, String from) {
        Intent intent = new Intent(activity, CompletePageActivityOld.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_SIZE, size);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lib_activity_complete_page;
    }

    @Override
    public void init() {
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        String size = getIntent().getStringExtra(EXTRA_SIZE);
        MyToolbar toolbar = findViewById(R.id.complete_toolbar);
        toolbar.setTitle(AnimDataFactory.INSTANCE.createAnimInfo(type).getTitle());
        toolbar.setOnClickCloseListener(v -> onBackPressed());

        CooldownStore cooldownStore = AppFactory.getInstance().createInstance(CooldownStore.class);
        // The current type is marked before the other types are checked, and only types the store
        // reports as out of cooldown are kept.
        cooldownStore.markShown(type);
        for (int other : cooldownStore.getOtherCardTypes(type)) {
            if (!cooldownStore.isInCooldown(other)) {
                others.add(other);
            }
        }

        TextView header = new TextView(this);
        // With a size, the clean-info text is shown with the size highlighted through
        // setTextWithHighlight.
        if (size == null) {
            header.setText(R.string.complete_info_over);
        } else {
            setTextWithHighlight(header, R.string.complete_info_clean, size);
        }
        adapter = new CompleteCardAdapter(ResultCard.createList(others, this), this, this);
        adapter.addHeader(header);
        adapter.insertCard(1);
        // The click reports the whole visible list together with the clicked type, so the report
        // can place the click among the cards shown.
        adapter.setListener(clicked -> {
            CardReporter.reportClick(others, type, clicked, getFrom());
            CourseAnimActivity.startCourseAnim(this, clicked, getFrom());
            // Finishing means back from the animation does not return to this result page.
            finish();
        });
        RecyclerView list = findViewById(R.id.rv_complete_cards);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        CardReporter.reportShow(others, type, getFrom());
    }

    @Override
    public void onBackPressed() {
        CardReporter.reportReturn();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        adapter.releaseAd();
        super.onDestroy();
    }
}
