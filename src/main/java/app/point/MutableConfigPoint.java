/*
 * Config-bound point with settable coordinates; the config-only constructor starts at (0, 0).
 */
package app.point;

import cm.tt.cmmediationchina.core.in.IAdPoint;
import cm.tt.cmmediationchina.core.in.IMediationConfig;

import androidx.annotation.NonNull;

import app.mediation.api.AdPointConfig;

public class MutableConfigPoint extends FixedConfigPoint implements AdPointConfig {
    public MutableConfigPoint(@NonNull IMediationConfig config) {
        super(config, 0, 0);
    }

    public MutableConfigPoint(@NonNull IMediationConfig config, int x, int y) {
        super(config, x, y);
    }

    public MutableConfigPoint(@NonNull IMediationConfig config, @NonNull IAdPoint point) {
        super(config, point);
    }

    /**
     * Keeps the config; equality and hash follow the new coordinates, so moving it while it is a
     * hash key hides it from lookups.
     */
    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        // The parent text already holds the config and the coordinates, so the config appears
        // twice in the result.
        return "MutableConfigPoint(" + getConfig().toString() + "," + super.toString() + ")";
    }
}
