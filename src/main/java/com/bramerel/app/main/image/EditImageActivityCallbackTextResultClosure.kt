package com.bramerel.app.main.image

import com.bramerel.app.main.make.TextEntity

object EditImageActivityCallbackTextResultClosure : (TextEntity?) -> Unit {
    override fun invoke(p1: TextEntity?) {
    }
}
