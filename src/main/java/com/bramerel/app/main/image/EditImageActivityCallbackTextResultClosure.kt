/*
 * Singleton callback for a text configuration result that ignores the value entirely.
 */
package com.bramerel.app.main.image

import app.make.intent.TextConfig

object EditImageActivityCallbackTextResultClosure : (TextConfig?) -> Unit {
    override fun invoke(p1: TextConfig?) {
    }
}
