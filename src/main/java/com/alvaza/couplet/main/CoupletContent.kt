package com.alvaza.couplet.main

import java.io.Serializable

/** A couplet to show in full: its horizontal scroll (ho, may be empty) and its two lines. */
data class CoupletContent(val ho: String, val first: String, val second: String) : Serializable
