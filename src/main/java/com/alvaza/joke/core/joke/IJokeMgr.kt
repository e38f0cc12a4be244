package com.alvaza.joke.core.joke

import app.joke.core.api.JokeManager
import app.joke.core.api.JokeObserver
import app.joke.core.api.JokeStateStore

// The joke module's names for its manager, listener and store, which stand in app.joke.core.api.
typealias IJokeMgr = JokeManager
typealias IJokeListener = JokeObserver
typealias IJokeDataMgr = JokeStateStore
