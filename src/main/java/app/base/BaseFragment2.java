package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import f.b.i0;
import f.b.j0;

public class BaseFragment2 extends Fragment {
    @Override
    public void onViewCreated(@i0 View view, @j0 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses return false to skip ButterKnife binding, for example when binding views
        // themselves.
        if (shouldBindViews()) {
            ButterKnife.bind(this, view);
        }
    }

    public boolean shouldBindViews() {
        return true;
    }
}
