/*
 * Integer x/y point implementing IAdPoint, with value equality against any IAdPoint and a matching
 * hash.
 */
package app.point;

import cm.tt.cmmediationchina.core.in.IAdPoint;

public class FixedAdPoint implements IAdPoint {
    public int x;
    public int y;

    public FixedAdPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public FixedAdPoint(IAdPoint point) {
        this.x = point.getX();
        this.y = point.getY();
    }

    @Override
    public boolean equals(int x, int y) {
        return this.x == x && this.y == y;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int hashCode() {
        // Computed as x*31+y; for example (1, 2) gives 33, the same as (0, 33), so unequal points
        // may share a hash.
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return "UnModifyAdPoint(" + x + ", " + y + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null) {
            return false;
        }
        // Any IAdPoint class passes, so instances of different classes with equal coordinates
        // compare equal.
        if (!IAdPoint.class.isAssignableFrom(o.getClass())) {
            return false;
        }
        IAdPoint point = (IAdPoint) o;
        if (this.x != point.getX()) {
            return false;
        }
        return this.y == point.getY();
    }
}
