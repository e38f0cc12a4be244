/*
 * Observer callbacks sent by HealthEntryManager after it saves an entry.
 */
package app.health.entry;

public interface HealthEntryListener {
    void onPulled(String entryName, int max);

    void onChanged(String entryName, long oldValue, long newValue, boolean byRecord);
}
