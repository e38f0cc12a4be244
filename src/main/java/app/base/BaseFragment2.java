/*
 * Fragment base that binds ButterKnife views onto the created view in onViewCreated; a subclass
 * turns this off by overriding shouldBindViews to return false.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseFragment2 extends Fragment {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (shouldBindViews()) {
            ButterKnife.bind(this, view);
        }
    }

    public boolean shouldBindViews() {
        return true;
    }
}
