/*
 * Holds static entry points, one per LevelListener callback, each taking a listener and the new
 * int value.
 */
package app.level;

public final class LevelNotifier {

    public static void notifyLevelChanged(LevelListener listener, final int level) {

    }

    public static void notifyCountChanged(LevelListener listener, final int count) {

    }

    public static void notifyGoalChanged(LevelListener listener, final int goal) {

    }
}
