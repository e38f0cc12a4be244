/*
 * Two int state codes, idle 0 and active 1, assigned in a static initializer.
 */
package app.sport;

public class SportStates {
    public static final int STATE_IDLE;
    public static final int STATE_ACTIVE;

    static {
        STATE_IDLE = 0;
        STATE_ACTIVE = 1;
    }
}
