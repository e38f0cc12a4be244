/*
 * Adapts a LoadingSaveView state listener to one Boolean callback. onCompleted passes true,
 * onClosed passes false, and the view argument is ignored.
 */
package com.bramerel.app.main.groupphoto

import com.bramerel.app.main.make.view.LoadingSaveView

class LoadingCallback(private val callback: (Boolean) -> Unit) : LoadingSaveView.LoadingStateListener {

    override fun onClosed(loadingView: LoadingSaveView) {
        callback.invoke(false)
    }

    override fun onCompleted(loadingView: LoadingSaveView) {
        callback.invoke(true)
    }

}
