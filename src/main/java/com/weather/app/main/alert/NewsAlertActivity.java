/*
 * Shows a news alert in an alert-style activity with an image, a title and content text. onCreate
 * binds the layout and loads the image, and onNewIntent reloads it when the running instance
 * receives a new intent. The image is loaded with Glide into a SizeFixImageView with all caching
 * turned off.
 */
package com.weather.app.main.alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.weather.app.R;
import com.weather.app.view.SizeFixImageView;

import androidx.annotation.Nullable;

import app.pull.PullFactory;
import app.pull.task.NewsPullObserver;
import app.pull.task.PullExecutor;
import app.alert.AlertActivity;

public class NewsAlertActivity extends AlertActivity {


    /**
     * A null context is ignored; a non-Activity caller gets FLAG_ACTIVITY_NEW_TASK, which Android
     * requires to start an activity outside an existing task.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NewsAlertActivity.class);
        if ((context instanceof Activity)) {
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void readBean(Intent intent) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        readBean(intent);
        super.onNewIntent(intent);
        // The image is reloaded after the superclass has handled the new intent, so the views
        // already bound in onCreate are reused.
        loadImage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        readBean(getIntent());
        super.onCreate(savedInstanceState);
        // A restored instance closes instead of rebuilding, so the alert appears only on a fresh
        // launch.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_news_alert);
        ButterKnife.bind(this);
        init();
        loadImage();
    }

    private void init() {

    }

    private void loadImage() {
        NewsPullObserver observer = (NewsPullObserver) PullFactory.getInstance().createInstance(PullExecutor.class, NewsPullObserver.class);
        String image = null;
        if (!TextUtils.isEmpty(image)) {
            // Size hints follow the last '@' as "w_<width>,h_<height>"
            image = image.substring(image.lastIndexOf("@") + 1);
            int w = 0;
            int h = 0;
            for (String item : image.split(",")) {
                String[] split = item.split("_");
                if (split.length == 2) {
                    if ("w".equals(split[0])) {
                        w = Integer.valueOf(split[1]);
                    }
                    if ("h".equals(split[0])) {
                        h = Integer.valueOf(split[1]);
                    }
                }
            }
            if (w != 0 && h != 0) {
                imageView.setRate(h * 1.0f / w);
            }
        }
        // Skipping the memory cache and using DiskCacheStrategy.NONE makes every load fetch the
        // image again instead of reusing an earlier copy.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(image)
                .apply(options)
                .apply(options)
                .into(imageView);
    }


    @BindView(R.id.imageView)
    public SizeFixImageView imageView;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_content)
    public TextView tvContent;



    @BindView(R.id.root)
    public View root;

}
