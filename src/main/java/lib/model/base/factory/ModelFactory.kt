package lib.model.base.factory

import android.content.Context
import android.content.pm.PackageManager

/**
 * Creates a module's class by name: the application's manifest meta-data under that name holds
 * the class to create.
 */
object ModelFactory {
    @JvmStatic
    fun <T> create(context: Context, type: Class<T>, name: String): T? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val className = info.metaData?.getString(name) ?: return null
            type.cast(Class.forName(className).getDeclaredConstructor().newInstance())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
