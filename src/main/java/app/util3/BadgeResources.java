/*
 * Maps levels and badge states to drawable ids. Only trophies vary by level, and every badge
 * shares the same lit and gray images.
 */
package app.util3;

import android.content.Context;

import com.draratia.app.R;

/**
 * Images of the level trophies (S1 to S7) and of the badges, lit once unlocked (type 2) and gray before.
 */
public final class BadgeResources {

    public static final int[] TROPHIES = {R.drawable.ic_level_s1, R.drawable.ic_level_s2, R.drawable.ic_level_s3,
            R.drawable.ic_level_s4, R.drawable.ic_level_s5, R.drawable.ic_level_s6, R.drawable.ic_level_s7};

    /**
     * The level is clamped to 1..7 before indexing, so 0 or less gives S1, 9 gives S7, and 3 gives
     * index 2, which is S3.
     */
    public static int getTrophyId(int level) {
        return TROPHIES[Math.max(1, Math.min(level, TROPHIES.length)) - 1];
    }

    public static int getTrophyColorId(Context context, int level) {
        return getTrophyId(level);
    }

    public static int getTrophyGrayId(Context context, int level) {
        return R.drawable.ic_level_gray;
    }

    public static int getBadgeDrawableId(Context context, int badgeId, int type) {
        return type == 2 ? R.drawable.ic_badge_lit : R.drawable.ic_badge_gray;
    }

    public static int getSmallBadgeId(int badgeId) {
        return R.drawable.ic_badge_lit;
    }
}
