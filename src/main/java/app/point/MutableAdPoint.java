/*
 * Point whose coordinates can be moved after creation; equality and hash come from FixedAdPoint.
 */
package app.point;

import cm.tt.cmmediationchina.core.in.IAdPoint;

public class MutableAdPoint extends FixedAdPoint implements IAdPoint {
    public MutableAdPoint() {
        super(0, 0);
    }

    public MutableAdPoint(int x, int y) {
        super(x, y);
    }

    /**
     * Moving the point changes its hash, which matters while it serves as a hash key.
     */
    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "MutableAdPoint(" + x + ", " + y + ")";
    }
}
