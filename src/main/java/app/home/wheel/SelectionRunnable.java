/*
 * Notifies the wheel's listener of the selected item. It skips negative positions and any position
 * equal to the last one reported, so repeated runs fire once per change.
 */
package app.home.wheel;

import com.draratia.app.main.widget.wheelview.WheelView;

public final class SelectionRunnable implements Runnable {

    /**
     * -1 means nothing has been reported yet.
     */
    public int lastPosition = -1;
    public final WheelView wheelView;

    public SelectionRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        if (wheelView.getSelectedPosition() < 0) {
            return;
        }
        if (wheelView.getSelectedPosition() == lastPosition) {
            return;
        }
        lastPosition = wheelView.getSelectedPosition();
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getSelectedPosition(), wheelView.getSelectedItem());
    }

}
