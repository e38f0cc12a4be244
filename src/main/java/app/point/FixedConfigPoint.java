/*
 * Point bound to a mediation config; equality and hash combine the config with the coordinates.
 */
package app.point;

import cm.tt.cmmediationchina.core.in.IAdPoint;
import cm.tt.cmmediationchina.core.in.IMediationConfig;

import androidx.annotation.NonNull;

import app.mediation.api.AdPointConfig;

public class FixedConfigPoint extends FixedAdPoint implements AdPointConfig {

    /**
     * Marked non-null by both constructors; hashCode and toString call into it directly.
     */
    public IMediationConfig config;

    public FixedConfigPoint(@NonNull IMediationConfig config, int x, int y) {
        super(x, y);
        this.config = config;
    }

    public FixedConfigPoint(@NonNull IMediationConfig config, @NonNull IAdPoint point) {
        super(point);
        this.config = config;
    }

    @Override
    public IMediationConfig getConfig() {
        return config;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another AdPointConfig can match, and only when this config is set and equals the
        // other's config; the coordinates are then compared by the parent.
        if (obj instanceof AdPointConfig && this.config != null) {
            if (this.config.equals(((AdPointConfig) obj).getConfig())) {
                return super.equals(obj);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sum of the coordinate hash and the config hash; for example (1, 2) with a config hash of
        // 10 gives 33 + 10 = 43.
        return super.hashCode() + config.hashCode();
    }

    @Override
    public String toString() {
        return "UnModifyConfigPoint(" + config.toString() + "," + super.toString() + ")";
    }
}
