/*
 * Callback base with empty defaults, so subclasses override only the events they need.
 */
package app.joke.core.api

import com.alvaza.joke.bean.JokeBean

open class JokeObserver {
    open fun onCleared(){}
    open fun onLoaded(list: List<JokeBean>){}

    open fun onFirstPageLoaded(list: List<JokeBean>) {

    }


}
