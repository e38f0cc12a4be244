/*
 * Bundle keys that ParamFragment uses both to write its two string arguments in newInstance and to
 * read them back in onCreate.
 */
package app.fragment

const val PARAM1_KEY = "param1"
const val PARAM2_KEY = "param2"
