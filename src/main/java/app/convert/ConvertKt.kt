/*
 * Passes the Java class of a reified type argument to Source.get.
 */
package app.convert

/**
 * Inlining makes T available at runtime at each call site.
 */
inline fun <reified T> fetch(source:Source) = source.get(T::class.java)
