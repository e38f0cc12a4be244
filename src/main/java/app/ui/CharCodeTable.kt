package app.ui

/**
 * Returns a fixed IntArray of codes picked by comparing two string constants, building a new array
 * on every call.
 */
object CharCodeTable {

    /**
     * 按渠道返回对应的编号数组
     */
    fun getCodes(): IntArray {
        if ("word_q3" == "word_y1") {
            return intArrayOf(1022, 1081, 1012, 1064, 1080, 1025, 1063, 1066, 1060)
        }else{
            return intArrayOf(1022, 1081, 1012, 1043, 1042, 1035, 1007, 1006, 1013, 1025, 1080)
        }

    }

}
