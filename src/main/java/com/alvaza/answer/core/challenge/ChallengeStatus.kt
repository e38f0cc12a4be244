package com.alvaza.answer.core.challenge

/** The idiom challenge screen's phases: the 3-2-1 start, the questions, the result. */
enum class ChallengeStatus {
    INIT,
    CHALLENGING,
    FINISH;

    fun isFinish() = this == FINISH
}
