package app.point;

import cm.tt.cmmediationchina.core.in.IAdPoint;
import cm.tt.cmmediationchina.core.in.IMediationConfig;

import f.b.i0;

import app.mediation.api.AdPointConfig;

public class MutableConfigPoint extends FixedConfigPoint implements AdPointConfig {
    public MutableConfigPoint(@i0 IMediationConfig config) {
        super(config, 0, 0);
    }

    public MutableConfigPoint(@i0 IMediationConfig config, int x, int y) {
        super(config, x, y);
    }

    public MutableConfigPoint(@i0 IMediationConfig config, @i0 IAdPoint point) {
        super(config, point);
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "MutableConfigPoint(" + getConfig().toString() + "," + super.toString() + ")";
    }
}
