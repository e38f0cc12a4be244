/*
 * Keeps an activity-result contract together with the callback that handles its result.
 */
package app.base.adapter

class ContractCallbackPair(
    val contract: androidx.activity.result.contract.ActivityResultContract<out Any, out Any>,
    val callback: androidx.activity.result.ActivityResultCallback<out Any>
)
