/*
 * Keeps two flags, enabled and ready, both false at start, in one shared instance that getInstance
 * creates on first call without any locking; the fields are also public.
 */
package app.pull;

public class AppState {

    public boolean enabled = false;
    public boolean ready = false;
    public static AppState instance = null;

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public boolean getReady() {
        return ready;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
