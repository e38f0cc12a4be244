/*
 * Holds the seven entry names and their default goals, plus accessors for an entry's name, day,
 * goal, count and score; each setter returns HealthEntryFields so calls can be chained.
 */
package app.health.entry;

public interface HealthEntryFields {
    String PULL_DRINK = "pull_drink";
    String PULL_FRUIT = "pull_fruit";
    String TIPS_SLEEP = "tips_sleep";
    String PULL_BREATH = "pull_breath";
    String PULL_NECK = "pull_neck";
    String PULL_STRETCH = "pull_stretch";
    String PULL_PLANK = "pull_plank";
    int DEFAULT_DRINK_GOAL = 8;
    int MAX_FRUIT_GOAL = 2000;
    int FRUIT_GOAL = 200;
    /**
     * 8 × 60 × 60 × 1000 = 28,800,000 ms; HealthEntryManager.defaultGoal uses it as the sleep
     * entry's goal.
     */
    int SLEEP_DURATION_MS = 8 * 60 * 60 * 1000;//默认8小时

    HealthEntryFields setGoal(int goal);

    int getGoal();

    int getCount();

    HealthEntryFields setCount(int count);

    String getEntryName();

    HealthEntryFields setEntryName(String entryName);

    /**
     * BREATH_GOAL to PLANK_GOAL all equal 1; they are the default goals for breath, neck, stretch
     * and plank.
     */
    int BREATH_GOAL = 1;
    int NECK_GOAL = 1;
    int STRETCH_GOAL = 1;

    HealthEntryFields setScore(float score);

    int PLANK_GOAL = 1;

    float getRate();

    float getScore();

    long getDate();

    boolean isFinished();

    HealthEntryFields setDate(long date);
}
