/*
 * Detects soft keyboard visibility from layout changes of a view. The constructor registers this
 * object as a global layout listener. On each layout, a delayed check compares the root height
 * with the visible window frame, flips keyboardShown when the difference crosses the threshold,
 * and notifies every registered listener.
 */
package app.common2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class KeyboardVisibilityDetector
        implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Pixel threshold for the hidden height. A value exactly equal to 300 matches neither branch
     * in onGlobalLayout, so the state does not change.
     */
    public final static int MIN_KEYBOARD_HEIGHT = 300;

    public final List<KeyboardListener> listeners = new LinkedList<>();
    public final View view;
    public int keyboardHeight;
    public boolean keyboardShown;

    public KeyboardVisibilityDetector(View view) {
        this(view, false);
    }

    public KeyboardVisibilityDetector(View view, boolean initialState) {
        this.view = view;
        this.keyboardShown = initialState;
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public interface KeyboardListener {
        void onHidden();

        void onShown(int height);
    }

    public void addListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    private void notifyHidden() {
        for (KeyboardListener listener : listeners) {
            if (listener == null) continue;
            listener.onHidden();
        }
    }

    private void notifyShown(int height) {
        this.keyboardHeight = height;
        for (KeyboardListener listener : listeners) {
            if (listener == null) continue;
            listener.onShown(height);
        }
    }

    @Override
    public void onGlobalLayout() {
        // The 50 ms delay lets the window finish resizing before the visible frame is measured.
        view.postDelayed(() -> {

            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            // Hidden height is the root height minus the visible frame height; for example, a 2000
            // px root with a frame from 0 to 1200 gives 800, which exceeds 300, so listeners get
            // onShown(800).
            int height = view.getRootView().getHeight() - (r.bottom - r.top);

            if (!keyboardShown && height > MIN_KEYBOARD_HEIGHT) {
                keyboardShown = true;
                notifyShown(height);
            } else if (keyboardShown && height < MIN_KEYBOARD_HEIGHT) {
                keyboardShown = false;
                notifyHidden();
            }
        }, 50);
    }

    public void removeListener(KeyboardListener listener) {
        listeners.remove(listener);
    }

    /**
     * Overrides the tracked state, so the next layout check compares against this value and may
     * skip or repeat a notification.
     */
    public void setKeyboardShown(boolean keyboardShown) {
        this.keyboardShown = keyboardShown;
    }
}
