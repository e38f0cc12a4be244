/*
 * Bundle key names shared by PhotoFragment's newInstance and onCreate.
 */
package app.photo

object PhotoKeys {
    const val PARAM1_KEY = "param1"
    const val PARAM2_KEY = "param2"
}
