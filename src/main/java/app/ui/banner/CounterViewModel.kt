/*
 * Keeps an atomic counter and, on each incrementCount, passes its value from before the increment
 * (0 first, then 1, 2 and so on) to countLiveData, which observers join through observeCount.
 */
package app.ui.banner

import android.app.Application
import f.s.a0
import f.s.b
import f.s.b0
import f.s.r_2
import java.util.concurrent.atomic.AtomicInteger

class CounterViewModel(application: Application) : b(application) {
    private val countLiveData = a0<Int>()

    private val counter = AtomicInteger()

    fun observeCount(lifecycleOwner: r_2, observer: b0<Int>) {
        countLiveData.j(lifecycleOwner, observer)
    }

    fun incrementCount() {
        countLiveData.q(counter.getAndIncrement())
    }
}
