/*
 * Declares the payment contract: start a purchase for a product from an activity, check VIP
 * status, react when payment finishes, and show toasts.
 */
package app.answer.callback

import cm.lib.core.`in`.ICMObj
import androidx.appcompat.app.AppCompatActivity

interface PaymentCallback : ICMObj {
    fun pay(
        activity: AppCompatActivity,
        on: String,
        productId: String,
        title: String,
        callback: (Boolean) -> Unit
    )

    fun checkVip(function: (Boolean) -> Unit)
    fun onPaymentFinish(onPaymentFinish: () -> Unit)
    fun showToast(message: String)
}
