package cm.largeboard.middle

/**
 * The main screen's tabs; the cloud config's tab list names them (see app.tabs.TabViews).
 */
enum class TabType {
    photo, joke, weather, callshow, sports, pedometer, learning, brain, drink, idiom, answer, cook, beautify, couplet
}
