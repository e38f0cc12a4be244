/*
 * Callbacks for level, count and goal changes; LevelManager.increaseStepCount calls onLevelChanged
 * with the new level.
 */
package app.level;

public interface LevelListener {
    void onLevelChanged(int currentLevel);
    void onCountChanged(int currentCount);
    void onGoalChanged(int currentGoal);
}
