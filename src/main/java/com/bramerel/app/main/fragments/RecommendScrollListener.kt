/*
 * On every scroll, writes the one-based position of the last visible item into tvFuncPageIndex,
 * e.g. position 4 shows 5; with no visible item, -1 shows 0.
 */
package com.bramerel.app.main.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainHeaderBinding

class RecommendScrollListener(val binding: MainHeaderBinding) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val index = layoutManager.findLastVisibleItemPosition() + 1
        binding.tvFuncPageIndex.text = "$index"
    }
}
