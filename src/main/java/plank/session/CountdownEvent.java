/*
 * Empty event type that parameterizes the countdown controller's observer.
 */
package plank.session;

public class CountdownEvent {
}
