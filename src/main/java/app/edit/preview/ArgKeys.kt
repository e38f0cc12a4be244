package app.edit.preview

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
const val KEY_PARAM1 = "param1"
/**
 * Bundle keys shared by newInstance and onCreate; both must use the same names.
 */
const val KEY_PARAM2 = "param2"
