/*
 * Starts a coroutine on Dispatchers.Default in a new unbound scope; cancel it through the returned
 * Job.
 */
package app.common2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun launch(block: suspend CoroutineScope.() -> Unit): Job {
    return CoroutineScope(Dispatchers.Default).launch(block = block)
}
