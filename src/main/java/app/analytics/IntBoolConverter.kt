/*
 * Maps Boolean to 1 or 0. isTrue holds only for exactly 1, so 2 reads as false.
 */
package app.analytics

const val TRUE_INT = 1
const val FALSE_INT = 0

fun Int.isTrue() = this == TRUE_INT

fun Boolean.toInt() = if (this) TRUE_INT else FALSE_INT
