/*
 * Keeps an atomic counter and, on each incrementCount, passes its value from before the increment
 * (0 first, then 1, 2 and so on) to countLiveData, which observers join through observeCount.
 */
package app.ui.banner

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger

class CounterViewModel(application: Application) : AndroidViewModel(application) {
    private val countLiveData = MutableLiveData<Int>()

    private val counter = AtomicInteger()

    fun observeCount(lifecycleOwner: LifecycleOwner, observer: Observer<Int>) {
        countLiveData.observe(lifecycleOwner, observer)
    }

    fun incrementCount() {
        countLiveData.setValue(counter.getAndIncrement())
    }
}
