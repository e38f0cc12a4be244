package com.alvaza.answer.bean

/** One idiom question: its two crossing idioms, the shared character (keyWord) and the options. */
class GameInfoListBean(val gameInfo: GameInfo? = null) {
    class GameInfo(
        val idioms: List<IdiomBean>? = null,
        val keyWord: String? = null,
        val options: List<String>? = null,
        val cur_answer_id: Int? = null,
    )
}
