package com.bramerel.app.main.groupphoto

import com.bramerel.app.main.make.view.LoadingSaveView

class LoadingCallback(private val callback: (Boolean) -> Unit) : LoadingSaveView.LoadingStateListener {

    override fun onLoadingFailed(loadingView: LoadingSaveView) {
        callback.invoke(false)
    }

    override fun onLoadingSucceeded(loadingView: LoadingSaveView) {
        callback.invoke(true)
    }

}
