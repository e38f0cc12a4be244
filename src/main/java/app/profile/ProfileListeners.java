/*
 * Default handlers that ProfileListenerAdapter forwards two callbacks to; both bodies are empty.
 */
package app.profile;

public final class ProfileListeners {

    public static void defaultOnStateChanged(UserProfile.ProfileListener listener, boolean state) {}

    public static void defaultOnGoingEnableChanged(UserProfile.ProfileListener listener, boolean enabled) {}
}
