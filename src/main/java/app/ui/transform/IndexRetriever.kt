package app.ui.transform

// 这个用来方便联动的功能，将 index 和 position 返回
interface IndexRetriever {
    // index 和 position 不一样，indexToPostion 是通过 index 返回 position
    fun indexToPosition(index: Int): Int

    // positionTo index
    fun positionToIndex(position: Int): Int {
        // The default always returns 0, so implementers that don't override it report index 0 for
        // every position.
        return 0
    }

    /**
     * Takes a position argument even though it returns a count.
     */
    fun getItemCount(position: Int): Int
}
