/*
 * Shows one material library page chosen by an integer index. newInstance stores the index in the
 * arguments bundle, and onCreate reads it back before onViewCreated builds the view. The index
 * decides whether the upload banner shows and which tab title array is used, and it is passed to
 * every child page. The pager adapter and the tab mediator use the same tabs array, so the page
 * count and the tab labels always match.
 */
package com.bramerel.app.main.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.adapter.AdAwareFragment
import app.base.adapter.FragmentCreatorStateAdapter
import app.material.view.MaterialTagView
import com.google.android.material.tabs.TabLayoutMediator
import com.bramerel.app.R
import com.bramerel.app.main.uploadmaterial.UploadMaterialActivity
import kotlinx.android.synthetic.main.fragment_material_lib.*

/**
 * 素材库Fragment，包含Tab(抠图，贴纸，励志句子...)
 */
class MaterialLibFragment : AdAwareFragment() {
    private var index = 0

    override fun onAdPlaceholder() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, so a fragment created without arguments
            // behaves like the first page.
            index = it.getInt("index")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_material_lib, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // 显示 banner 图片位，点击后进入用户素材导入界面
        // 该图片位只在第一个素材库页显示
        fl_banner.visibility = if (index == 0) View.VISIBLE else View.GONE
        fl_banner.setOnClickListener {
            // 进入用户素材导入界面
            startActivity(
                Intent(
                    requireContext(),
                    UploadMaterialActivity::class.java
                )
            )
        }

        // Any index other than 0 or 1, for example 2 or -1, falls through to the inspirational
        // tabs.
        val tabs = when (index) {
            0 -> resources.getStringArray(R.array.material_matting_tabs)

            1 -> resources.getStringArray(R.array.material_paster_tabs)

            else -> resources.getStringArray(R.array.material_inspirational_tabs)
        }
        // When the fragment has no activity, the adapter stays null and the pager shows no pages.
        view_pager.adapter = activity?.let {
            FragmentCreatorStateAdapter(it, tabs.size) { position ->
                MaterialLibItemFragment.newInstance(position, index)
            }
        }
        // attach needs the pager's adapter to be set first, so it must stay after the adapter
        // assignment. It creates one tab per page, labelled with tabs[position].
        TabLayoutMediator(tab_layout, view_pager) { tab, position ->
            tab.customView = context?.let {
                MaterialTagView(it, position).apply {
                    findViewById<TextView>(R.id.tv_tag)!!.text = tabs[position]
                }
            }
        }.attach()
    }

    companion object {

        @JvmStatic
        fun newInstance(index: Int) = MaterialLibFragment().apply {
            arguments = Bundle().apply {
                putInt("index", index)
            }
        }
    }

}
