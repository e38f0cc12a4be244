/*
 * Declares SportsHolder, a singleton object with no members.
 */
package app.sport

object SportsHolder
