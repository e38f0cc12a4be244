package com.alvaza.joke.bean

/**
 * One joke of the joke list (gold_coin/joke): id, text and label (1 blue, 2 red arrow) from the
 * server; the vote counts and the collect flag are filled in from the local store.
 */
class JokeBean {
    var id: Int = 0
    var content: String? = null
    var label: Int = 0
    var goodNum: String = "0"
    var badNum: String = "0"
    var collect: Boolean = false
}
