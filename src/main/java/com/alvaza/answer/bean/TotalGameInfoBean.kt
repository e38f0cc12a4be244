package com.alvaza.answer.bean

/** proverb/data's reply: the round's idiom questions; totalProgress is their count. */
class TotalGameInfoBean(val data: List<GameInfoListBean>? = null, var totalProgress: Int? = null)
