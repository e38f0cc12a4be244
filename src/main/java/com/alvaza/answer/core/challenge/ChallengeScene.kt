package com.alvaza.answer.core.challenge

/**
 * Why an idiom challenge runs: a normal play costs strength and earns points; a task round
 * (is_task 1) earns a red packet instead.
 */
enum class ChallengeScene(val isPlay: Boolean) {
    NORMAL_PLAY(true),
    TASK_PLAY(false),
}
