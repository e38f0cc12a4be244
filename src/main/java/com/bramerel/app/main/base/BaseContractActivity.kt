package com.bramerel.app.main.base

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity base that lays out the given layout and registers result contracts with a plain
 * callback.
 */
open class BaseContractActivity(res: Int) : AppCompatActivity(res) {

    fun <I, O> registerForActivityResultX(
        contract: ActivityResultContract<I, O>,
        callback: (O) -> Unit
    ): ActivityResultLauncher<I> = registerForActivityResult(contract) { callback(it) }
}
