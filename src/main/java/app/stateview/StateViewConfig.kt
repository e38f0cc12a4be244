package app.stateview

/** Settings for the state views StateViewManager makes; it holds none yet beyond its default. */
class StateViewConfig
