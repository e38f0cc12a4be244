package app.answer.callback

import cm.lib.core.`in`.ICMObj
import f.c.a.c

/**
 * Payment and VIP checks; results arrive through Boolean callbacks.
 */
interface PaymentCallback : ICMObj {
    fun pay(
        activity: c,
        on: String,
        productId: String,
        title: String,
        callback: (Boolean) -> Unit
    )

    fun checkVip(function: (Boolean) -> Unit)
    fun onPaymentFinish(onPaymentFinish: () -> Unit)
    fun showToast(message: String)
}
