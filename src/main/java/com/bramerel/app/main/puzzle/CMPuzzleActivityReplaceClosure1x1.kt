/*
 * Handles the result of choosing a replacement photo. A null result is ignored. Otherwise the
 * selected piece's rotation is reset to zero, the piece is replaced and a replace event is logged.
 */
package com.bramerel.app.main.puzzle

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.log.PuzzleLogger

/**
 * 如果有新的替换，则更新选中的 Piece
 */
class CMPuzzleActivityReplaceClosure1x1(private val activity: CMPuzzleActivity) : (Photo?) -> Unit {
    override fun invoke(p1: Photo?) {
        if (p1 != null) {
            // A degreeIndex of -1 means there is no entry to reset, so the degrees list is left
            // untouched.
            if (activity.degreeIndex != -1) {
                activity.degrees[activity.degreeIndex] = 0
            }
            activity.callReplacePiece(p1)
            PuzzleLogger.log("replace")
        }
    }
}
