/*
 * Activity base that runs the abstract init right after the base creation, and requires each
 * subclass to name its scene.
 */
package app.ui.activity;

import android.os.Bundle;

import cm.lib.tool.CMBaseActivity;

import androidx.annotation.Nullable;

public abstract class SceneActivity extends CMBaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public abstract String getScene();

    public abstract void init();
}
