/*
 * Supplies the ten mosaic drawable resource ids, mosaic_1 to mosaic_10, in that order; each call
 * builds a new read-only list.
 */
package com.bramerel.app.main.image

import com.bramerel.app.R

object EditImageActivityMMosaicListClosure2 : () -> List<Int> {
    override fun invoke(): List<Int> {
        return listOf(
            R.drawable.mosaic_1,
            R.drawable.mosaic_2,
            R.drawable.mosaic_3,
            R.drawable.mosaic_4,
            R.drawable.mosaic_5,
            R.drawable.mosaic_6,
            R.drawable.mosaic_7,
            R.drawable.mosaic_8,
            R.drawable.mosaic_9,
            R.drawable.mosaic_10
        )
    }
}
