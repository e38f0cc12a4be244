/*
 * Sets up a grid holder's view callbacks when it is bound: background holders get four handlers,
 * and album holders get the folder-pick handler. Each handler keeps the grid view, so events reach
 * it.
 */
package com.bramerel.app.main.image.background

import app.album.adapter.EmptyHolder

// Attaches the view callbacks to a holder when it is bound.
class EditGroupGridViewSetViewRvAdapterClosure2x3(val gridView: EditGroupGridView) : Function3<EmptyHolder, EditGroupGridView.EmptyItem, Int, Unit> {
    override fun invoke(holder: EmptyHolder, item: EditGroupGridView.EmptyItem, position: Int) {
        // Holders of other types get no callbacks.
        if (holder is EditGroupGridView.BgItmVH) {
            // Each bind assigns new handler objects, overwriting any set by an earlier bind of
            // this holder.
            holder.bgView.onImageLoaded = EditGroupGridViewSetViewRvAdapterClosure2x3x1(gridView)
            holder.bgView.onChangeLoadingState = EditGroupGridViewSetViewRvAdapterClosure2x3x2(gridView)
            holder.bgView.onDataError = EditGroupGridViewSetViewRvAdapterClosure2x3x3(gridView)
            holder.bgView.onDataSuccess = EditGroupGridViewSetViewRvAdapterClosure2x3x4(gridView)
        } else if (holder is EditGroupGridView.AlbumItmVH) {
            // The folder view's image-loaded event is what runs the path forwarding.
            holder.albumFolderView.onImageLoaded = AlbumFolderClick(gridView)
        }
    }
}
