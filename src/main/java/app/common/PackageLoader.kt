package app.common

import android.content.Context

object PackageLoader {
    /**
     * Creates, through the context's class loader, the class called name in the package of type.
     */
    @JvmStatic
    fun loadPackageClassInstance(context: Context, type: Class<*>, name: String): Any =
        context.classLoader.loadClass(type.`package`!!.name + "." + name).getDeclaredConstructor().newInstance()
}
