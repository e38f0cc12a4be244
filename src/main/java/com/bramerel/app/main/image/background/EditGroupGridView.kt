/*
 * A bottom editing panel that shows two pages under tabs, a background list and an album folder
 * view, inside a container that switches between loading, error and success states. Close and save
 * taps go first to the optional ButtonClickListener and then to the
 * WatermarkEditor.ActionListener. dataError and dataSuccess change the container state on the UI
 * thread. The enabled state follows the BgImageManager listener when the Context is a
 * FragmentActivity.
 */
package com.bramerel.app.main.image.background

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import cm.logic.utils.ToastUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.bramerel.app.R
import app.core2.AppFactory
import app.photo.background.BgImageListener
import app.photo.background.BgImageManager
import app.edit.menu.WatermarkEditor
import app.solrovex.ext.getColor
import app.solrovex.ext.getDimensionSize
import app.base.adapter.AdapterFactory
import app.album.adapter.EmptyHolder
import com.bramerel.app.view.CustomTouchLayout
import com.bramerel.app.view.StateTextView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.ErrorState
import com.zy.multistatepage.state.LoadingState
import com.zy.multistatepage.state.SuccessState

/**
 * The Context decides what works here: dataError and dataSuccess act only for an
 * AppCompatActivity, and the enabled-state link is made only for a FragmentActivity. Any other
 * Context skips both.
 */
class EditGroupGridView(private val activity: Context) : CustomTouchLayout(activity), WatermarkEditor {
    /**
     * Stays null until initView binds it, and every read uses ?. so it is never dereferenced while
     * null.
     */
    private var multiStateContainer: MultiStateContainer? = null

    init {
        // Inflates into this layout itself, so every findViewById below searches the inflated
        // children, and initView must run after it.
        inflate(activity, R.layout.layout_background_group, this)
        initView()
    }

    private fun initView() {
        // The lambda given to bindMultiState puts the container back into the loading state and
        // calls finishAll on the shared BgImageManager instance.
        multiStateContainer = MultiStatePage.bindMultiState(
            findViewById(R.id.ll_root)!!
        ) { container ->
            container.show(LoadingState::class.java)
            AppFactory.getInstance().createInstance(BgImageManager::class.java).finishAll()
        }
        setView()
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            mListener?.onCloseClick()
            listener?.onViewClicked(this@EditGroupGridView, 1)
        }
        findViewById<ImageView>(R.id.iv_save)!!.setOnClickListener {
            mListener?.onSaveClick()
            listener?.onTabChanged(1)
        }
        // Only a FragmentActivity is passed to the manager as the lifecycle owner, so in any other
        // Context the view's enabled state is never updated.
        if (activity is FragmentActivity) {
            val instance = AppFactory.getInstance().createInstance(BgImageManager::class.java)
            instance.addLifecycleListener(object : BgImageListener {
                override fun onEnabledChanged(enabled: Boolean) {
                    this@EditGroupGridView.isEnabled = enabled
                }
            }, activity)
        }
    }

    // The no-network toast is skipped on the first error only
    private var showToast = false

    private fun setView() {
        val tabs = activity.resources.getStringArray(R.array.edit_group_bg).toList()
        // This local lazy delegate builds the adapter on its first use, in replaceItems.
        // itemTypeFun returns the position as the view type, so position 0 gets a BgItmVH and
        // every other position gets an AlbumItmVH.
        val rvAdapter by lazy {
            AdapterFactory.createMultiTypeLambdaAdapter<EmptyItem>(
                itemTypeFun = { position, _ -> position },
                viewHolderCreator = { inflater, viewGroup, type ->
                    if (type == 0) {
                        val inflate = inflater.inflate(R.layout.layout_edit_group_item_bg, viewGroup,false)
                        BgItmVH(inflate)
                    }else{
                        val inflate = inflater.inflate(R.layout.layout_edit_group_item_album, viewGroup,false)

                        AlbumItmVH(inflate)

                    }
                },

                binder = { holder, item, position ->
                    EditGroupGridViewSetViewRvAdapterClosure2x3(this@EditGroupGridView)(holder as EmptyHolder, item, position)
                }
            )
        }

        val emptyItems = mutableListOf<EmptyItem>()


        // Exactly two data-less items make two pages. tabs[position] below therefore needs the
        // edit_group_bg array to hold at least two entries.
        emptyItems.add(EmptyItem())
        emptyItems.add(EmptyItem())

        rvAdapter.replaceItems(emptyItems)

        findViewById<ViewPager2>(R.id.view_pager)!!.apply {
            adapter = rvAdapter
            // Swiping is turned off, so the page changes only when a tab is selected.
            isUserInputEnabled = false
        }
        // The mediator makes one tab per adapter item. Each tab uses a StateTextView with the
        // unselected text size for both states and separate selected and unselected colors.
        TabLayoutMediator(findViewById(R.id.tab_layout)!!,
            findViewById(R.id.view_pager)!!) { tab, position ->
            val customView = StateTextView(
                activity,
                R.dimen.text_size_unselected.getDimensionSize(activity),
                R.dimen.text_size_unselected.getDimensionSize(activity),
                R.color.colorTextSelected.getColor(activity),
                R.color.colorTextUnSelected.getColor(activity)
            )
            customView.text = tabs[position]
            customView.gravity = Gravity.CENTER // Center the text within the custom view
            tab.customView = customView
        }.attach()
    }



    /**
     * Internal so the callback classes in this package can call it.
     */
    internal var listener: WatermarkEditor.ActionListener? = null

    override fun onConfirmButtonEnableChanged(enable: Boolean) {
        findViewById<ImageView>(R.id.iv_save)?.apply {
            isEnabled =enable
        }
        findViewById<ImageView>(R.id.iv_save)?.apply {
            // A disabled save icon is also dimmed to half opacity, and enabling it restores full
            // opacity.
            alpha = if (enable) 1f else 0.5f
        }
    }

    override fun setActionListener(listener: WatermarkEditor.ActionListener) {
        this.listener = listener
    }

    /**
     * Set by the host. On close and save it is notified before listener.
     */
    var mListener: ButtonClickListener? = null

    override fun autoRandomBackground() {
        // post defers the lookup until pending UI work has run, so the bgView inside the pager
        // page can be found once the pager has created it. If the view is still absent, the call
        // does nothing.
        post {
            findViewById<BottomBgListView>(R.id.bgView)?.apply {
                setAutoRandomWhenLoad(true)
            }
        }
    }

    /**
     * The state change and the toast are posted with runOnUiThread, so this may be called from any
     * thread.
     */
    fun dataError() {
        if (activity != null && activity is AppCompatActivity) {
            activity.runOnUiThread {
                multiStateContainer?.show(ErrorState::class.java)
                if (showToast)
                    ToastUtils.show(activity.getString(R.string.text_no_network))
                // Nothing resets the flag, so every error after the first one toasts for as long
                // as this view lives.
                showToast = true
            }
        }
    }

    /**
     * Follows the same Context rule as dataError, but switches to the success state and shows no
     * toast.
     */
    fun dataSuccess() {
        if (activity != null && activity is AppCompatActivity) {
            activity.runOnUiThread {
                multiStateContainer?.show(SuccessState::class.java)
            }
        }

    }


    /**
     * Every method has an empty default body, so a subclass overrides only the callbacks it needs.
     */
    abstract class ButtonClickListener {
        open fun onCloseClick() {}

        open fun onSaveClick() {}

        open fun onItemClick(path: String?) {}
    }


    /**
     * Carries no data; the page content depends only on the item's position.
     */
    class EmptyItem()


    class BgItmVH(itemView: View) : EmptyHolder(itemView) {
        /**
         * The !! throws when the holder is created if the inflated layout has no bgView.
         */
        val bgView: BottomBgListView = itemView.findViewById<BottomBgListView>(R.id.bgView)!!

    }
    class AlbumItmVH(itemView: View) : EmptyHolder(itemView) {
        val albumFolderView: BottomAlbumFolderView = itemView.findViewById<BottomAlbumFolderView>(R.id.album_folder_view)!!

    }


}
