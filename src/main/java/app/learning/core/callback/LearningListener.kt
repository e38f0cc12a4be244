/*
 * Receives either a loaded list of LearningBean items or an error signal.
 */
package app.learning.core.callback

import com.alvaza.learning.bean.LearningBean

interface LearningListener {

    fun onLearningLoaded(mLearningBeanList: MutableList<LearningBean>)

    fun error()

}
