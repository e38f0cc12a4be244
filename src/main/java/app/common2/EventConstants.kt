/*
 * Defines the shared string constant unlockEventType, used as an event type value.
 */
package app.common2

const val unlockEventType = "event_type_unlock"
