/*
 * Accepts an optional TextConfig as a callback and ignores it, so invoking it has no effect.
 */
package com.bramerel.app.main.groupphoto

import app.make.intent.TextConfig

object GroupPhotoActivityCallbackTextResultClosure : (TextConfig?) -> Unit {
    override fun invoke(textConfig: TextConfig?) {
    }
}
