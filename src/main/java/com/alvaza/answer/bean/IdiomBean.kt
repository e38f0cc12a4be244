package com.alvaza.answer.bean

/**
 * One line of the idiom crossword: its characters (the gap at position is empty), drawn down when
 * isVertical; coordinatesIndex is where it crosses the other line.
 */
class IdiomBean(
    var proverb: MutableList<String>? = null,
    var position: Int? = null,
    var isVertical: Boolean = false,
    var coordinatesIndex: Int? = null,
)
