package app.edit.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.core2.AppFactory
import app.navigation.PageNavigator
import app.databinding.EditPhotoBinding
import app.material.view.ViewPagerIndicatorBinder
import cm.lib.utils.UtilsSize
import cm.lib.utils.navigationActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.model.base.base.BaseFragment
import com.bramerel.app.R

/**
 * A simple [Fragment] subclass.
 * Use the [EditPhotoFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@Route(path = "/photo/EditPhotoFragment")
class EditPhotoFragment : BaseFragment<EditPhotoBinding>() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment EditPhotoFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): EditPhotoFragment {
            val fragment = EditPhotoFragment()
            val args = Bundle()
            args.putString(KEY_PARAM1, param1)
            args.putString(KEY_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reads the arguments written by newInstance; with no arguments both params stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(KEY_PARAM1)
            param2 = it.getString(KEY_PARAM2)
        }
    }

    /**
     * The title and listeners are set before the pager is built.
     */
    override fun init() {
        setTitle()
        bindClickListeners()
        setupViewPager()
    }

    private fun bindClickListeners() {
        viewBinding.includeHead.ivSetting.setOnClickListener {
            navigationActivity("/app/SettingActivity")
        }
    }

    private fun setTitle() {
        viewBinding.includeHead.tvTitle.text = getString(R.string.beauty_photo_title)
    }

    override fun initViewBinding(inflater: LayoutInflater): EditPhotoBinding {
        return EditPhotoBinding.inflate(inflater)
    }

    fun setupViewPager() {
        // Obtains the page factory through the fragment's default provider factory, which supplies
        // the Application it needs.
        val factory = this.defaultViewModelProviderFactory
        val viewModel = factory.create(PhotoPageFactory::class.java)
        val pages = viewModel.createPages()
        // Calculate negative margin for first and last viewpager items
        val pageMargin: Int = -UtilsSize.dpToPx(activity, 100f)
        //---set the viewpager page margin in order to see some portion of previous and next item---
        viewBinding.myViewPager.pageMargin = pageMargin
        // Let the ViewPager hold all items at all the time
        // So the previous and next items are never destroyed
        viewBinding.myViewPager.offscreenPageLimit = pages.size
        // Pass a reference to the Adapter to the ViewPager
        viewBinding.myViewPager.adapter = ImagePagerAdapter(pages)

        //---set the indicator---
        ViewPagerIndicatorBinder(viewBinding.myViewPager, viewBinding.indicator).bind()
        // Starts on the middle page of three, so one neighbour shows on each side through the
        // negative margin.
        viewBinding.myViewPager.currentItem = 1
    }

    override fun initData() {
    }

    //  Adapter to display the images on the ViewPager
    inner class ImagePagerAdapter(var items: List<EditPage>) : PagerAdapter() {

        override fun getCount(): Int {
            return items.size
        }

        /**
         * Each page keeps a single prebuilt view; adding it while it still has a parent would
         * throw, which the offscreen limit set above avoids by never destroying pages.
         */
        override fun instantiateItem(parent: ViewGroup, position: Int): Any {
            val item = items[position]
            val view = item.view
            parent.addView(view)
            view?.setOnClickListener {
                activity?.let {
                    // The click passes the page's type to the navigator, e.g. the first
                    // page sends 2.
                    AppFactory.getInstance().createInstance(PageNavigator::class.java).tryPage(it, items[position].pageType)
                }
            }
            // Falls back to the parent only if the page has no view; isViewFromObject then never
            // matches a child.
            return view ?: parent
        }

        override fun destroyItem(parent: ViewGroup, position: Int, `object`: Any) {
            // Removes the same view instance that instantiateItem added for this position.
            parent.removeView(items[position].view)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

    }
}
