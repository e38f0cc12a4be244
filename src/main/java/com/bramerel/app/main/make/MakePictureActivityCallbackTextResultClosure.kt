/*
 * A singleton TextConfig? handler whose invoke ignores its argument, null included.
 */
package com.bramerel.app.main.make

import app.make.intent.TextConfig

object MakePictureActivityCallbackTextResultClosure : (TextConfig?) -> Unit {
    override fun invoke(config: TextConfig?) {
        // Default callback, does nothing
    }
}
