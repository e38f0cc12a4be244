/*
 * Extends PopupWindow so that the four-argument showAsDropDown shifts the vertical offset upward
 * by a configurable flip offset when less than that much space remains below the anchor. The
 * constructors only forward to PopupWindow.
 */
package com.velmerex.solrovex.main.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import cm.lib.utils.UtilsSize;

public class CompatPopupWindow extends PopupWindow {

    /**
     * -1 means no offset has been set, which disables the upward shift.
     */
    public int flipOffset = -1;
    public boolean flipEnabled = true;
    /**
     * Reused buffer for the anchor's window coordinates, refilled on each show.
     */
    public int[] anchorLocation = new int[2];

    public CompatPopupWindow() {
        // -2 is WRAP_CONTENT for both the width and the height.
        super(null, -2, -2);
    }

    public CompatPopupWindow(Context context) {
        super(context);
    }

    public CompatPopupWindow(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CompatPopupWindow(View contentView) {
        super(contentView, -2, -2);
    }

    public CompatPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public CompatPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        yoff = adjustYOffset(anchor, yoff);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }


    // Moves the popup up by the flip offset when the space below the anchor is smaller than it
    private int adjustYOffset(View anchor, int yoff) {
        if (anchor == null) {
            // A null anchor returns 0, which discards any offset the caller passed.
            return 0;
        }
        anchor.getLocationInWindow(anchorLocation);
        int anchorY = anchorLocation[1];
        // Example: a screen measure of 1920, an anchor top of 1700 and an anchor height of 100
        // give a spaceBelow of 120. A flipOffset of 300 then turns a yoff of 0 into -300.
        int spaceBelow = UtilsSize.getScreenHeight(anchor.getContext()) - anchorY - anchor.getHeight();
        int flipOffset = getFlipOffset();
        if (isFlipEnabled() && spaceBelow < flipOffset && flipOffset != -1) {
            yoff -= flipOffset;
        }
        return yoff;
    }

    public int getFlipOffset() {
        return flipOffset;
    }

    public void setFlipOffset(int flipOffset) {
        this.flipOffset = flipOffset;
    }

    public boolean isFlipEnabled() {
        return flipEnabled;
    }

    public void setFlipEnabled(boolean flipEnabled) {
        this.flipEnabled = flipEnabled;
    }
}
