package app.pull.task;

/**
 * Pending pull task with its name and attempt count.
 */
public class PullTask {

    /**
     * Task identity. It is fixed at construction and may be null.
     */
    public final String name;
    /**
     * Number of attempts. It starts at 0 and only incrementCount raises it.
     */
    public int count;

    public PullTask(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public void incrementCount() {
        count++;
    }
}
