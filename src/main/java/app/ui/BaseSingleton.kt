/*
 * Sealed class whose only subclass is the Singleton object.
 */
package app.ui

/**
 * 单例类
 */
sealed class BaseSingleton {
    object Singleton : BaseSingleton()
}
