/*
 * Singleton function object that accepts a nullable String and returns Unit.
 */
package com.bramerel.app.main.uploadmaterial

object UploadMaterialActivityCallbackTopicClosure : (String?) -> Unit {
    override fun invoke(p1: String?) {

    }

}
