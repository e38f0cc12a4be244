/*
 * Swaps two elements in place. If either index is out of range, it returns false and leaves the
 * list unchanged.
 */
package app.common2

fun <E> MutableList<E>.swap(a: Int, b: Int): Boolean {
    return if (a < 0 || a >= size || b < 0 || b >= size) {
        false
    } else {
        val e = this[a]
        this[a] = this[b]
        this[b] = e
        true
    }
}
