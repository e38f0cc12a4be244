/*
 * A button that rescales its text from its initial size whenever the manager it registers with
 * calls onChanged, and once on first window focus. It registers only when the context is a
 * LifecycleOwner, so other hosts get only the first-focus rescale.
 */
package cm.largeboard.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwner;

import app.core.MyFactory;
import app.ellevel.ElleVelListener;
import app.ellevel.ElleVelMgr;
import app.common.ViewUtils;

public class ChangeFontButton extends AppCompatButton implements ElleVelListener {

    /**
     * Captured during field initialization, after the superclass constructor has applied XML
     * attributes. Every rescale starts from this base instead of the current size.
     */
    public float originalTextSize = getTextSize();
    public boolean fontApplied;

    public ChangeFontButton(Context context) {
        this(context, null);
    }

    public ChangeFontButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeFontButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof LifecycleOwner) {
            MyFactory.getInstance()
                    .createInstance(ElleVelMgr.class)
                    .addListener((LifecycleOwner) context, this);
        }
    }


    @Override
    public void onChanged() {
        ViewUtils.setTextSizeScaled(this, originalTextSize);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The flag limits the focus-triggered rescale to the first time the window gains focus.
        if (hasWindowFocus && !fontApplied) {
            fontApplied = true;
            onChanged();
        }
    }
}
