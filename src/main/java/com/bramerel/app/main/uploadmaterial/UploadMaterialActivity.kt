/*
 * Runs the upload screen, where the user picks up to ten photos, one of three categories and an
 * optional topic name, then hands the photo paths to UploadMaterialViewModel. Two result launchers
 * are registered once in onCreate, and their handlers only forward to the mutable callbackResult
 * and callbackTopic lambdas. Each launch first swaps in a new lambda, so a result is handled by
 * whichever callback was set last. A photo tap runs blockSelectPic, which may show a tip dialog,
 * then selectPic, the album screen, and finally an update of the adapter and the submit button.
 */
package com.bramerel.app.main.uploadmaterial

import photo.picker.adapters.SelectedPhotoAdapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R
import app.analytics2.UploadStats
import app.databinding.ActivityUploadMaterialBinding
import com.bramerel.app.main.album.AlbumMultiSelectActivity
import com.bramerel.app.main.album.Entry
import com.bramerel.app.main.album.PhotoConst
import com.bramerel.app.main.base.BaseActivity

class UploadMaterialActivity : BaseActivity(), View.OnClickListener {
    private val viewModel by viewModels<UploadMaterialViewModel>()
    private val binding by lazy { ActivityUploadMaterialBinding.inflate(layoutInflater) }
    private val addPicAdapter: SelectedPhotoAdapter by lazy { SelectedPhotoAdapter(blockSelectPic) }

    /**
     * Starts at the TYPE_THIRD value; onCreate also sets it through selectTab on the background
     * tab.
     */
    private var type = TYPE_THIRD
    /**
     * Set as soon as the tip dialog is shown, even if it is closed without confirming, so the tip
     * appears at most once per activity instance.
     */
    private var tipShown: Boolean = false

    companion object {
        const val TYPE_FIRST: Int = 1
        const val TYPE_SECOND: Int = 2
        const val TYPE_THIRD: Int = 3
    }

    private lateinit var launcher: ActivityResultLauncher<List<Photo>>
    private var callbackResult: (List<Photo>?) -> Unit = {}
    lateinit var launcherTopic: ActivityResultLauncher<Unit?>
    private var callbackTopic: (String?) -> Unit = {}

    /**
     * Called from onCreate before anything can launch; using either lateinit launcher earlier
     * would throw UninitializedPropertyAccessException.
     */
    private fun registerActivityResults() {
        launcher = registerForActivityResultX(contract) {
            callbackResult(it)
        }
        launcherTopic = registerForActivityResultX(contractTopic) {
            callbackTopic(it)
        }
    }

    private val contract = SelectPhotosContract()
    /**
     * Lazily captured by addPicAdapter, so it is read only once the adapter is first built, after
     * this field has been initialised.
     */
    private val blockSelectPic = {
        if (!tipShown) {
            val dialog = AddPicTipDialog(this)
            dialog.setOnConfirmListener {
                selectPic()
                dialog.dismiss()
            }
            dialog.show()
            tipShown = true
        } else {
            selectPic()
        }
    }

    private fun selectPic() {
        // A non-null result replaces the adapter's photos; submit is enabled only while the adapter
        // holds at least one photo, so backing out of the album keeps the earlier choice uploadable.
        callbackResult = {
            it?.let { photos -> addPicAdapter.replaceItems(photos.toList()) }
            binding.submitButton.isEnabled =
                !(addPicAdapter.items.isNullOrEmpty())
        }
        val selected = addPicAdapter.items
        // The current selection is sent in, so the picker receives the photos already chosen.
        launcher.launch(selected)
    }

    private fun setOnClickListener(vararg views: View) {
        views.forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageBack -> {
                finish()
            }

            R.id.rlBackground -> {
                selectTab(binding.backgroundLayout)
            }

            R.id.rlPaster -> {
                selectTab(binding.pasterLayout)
            }

            R.id.rlChickenSoup -> {
                selectTab(binding.chickenSoupLayout)
            }

            R.id.textAddTopicName -> {
                // A null topic, such as when no name comes back, puts the placeholder text back on
                // the label.
                callbackTopic = {
                    topicName = it
                    binding.addTopicName.text =
                        topicName ?: resources.getString(R.string.add_topic_name)
                }
                launcherTopic.launch(Unit)
            }

            R.id.btnSubmit -> {
                val dialog = UploadDialog(this)
                // Only file paths are uploaded; type and topicName are whatever the last tab and
                // topic callback set.
                val list = addPicAdapter.items.map { it.path }
                viewModel.upload(
                    list,
                    type,
                    topicName,
                    UploadMaterialActivityOnClickClosure2(dialog, this)
                )
            }
        }
    }

    /**
     * Clears all three tabs first, so exactly one stays selected; a view that matches none leaves
     * all cleared and type unchanged. For example, rlPaster gives type 1, rlChickenSoup gives 2
     * and rlBackground gives 3.
     */
    private fun selectTab(view: View?) {
        binding.backgroundLayout.isSelected = false
        binding.pasterLayout.isSelected = false
        binding.chickenSoupLayout.isSelected = false
        when (view) {
            binding.backgroundLayout -> {
                binding.backgroundLayout.isSelected = true
                type = TYPE_THIRD
            }

            binding.pasterLayout -> {
                binding.pasterLayout.isSelected = true
                type = TYPE_FIRST
            }

            binding.chickenSoupLayout -> {
                binding.chickenSoupLayout.isSelected = true
                type = TYPE_SECOND
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            // Shows the picked photos in four columns.
            layoutManager = GridLayoutManager(this@UploadMaterialActivity, 4)
            adapter = addPicAdapter
        }
        // Deleting a photo recomputes the submit state, so removing the last one disables upload.
        addPicAdapter.deleteListener = { _, _ ->
            binding.submitButton.isEnabled =
                !(addPicAdapter.items.isNullOrEmpty())
        }
    }

    override fun onRequestAdResult() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.WHITE
        window.decorView.run {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        setContentView(binding.root)
        registerActivityResults()
        setOnClickListener(
            binding.imageBack,
            binding.backgroundLayout,
            binding.pasterLayout,
            binding.chickenSoupLayout,
            binding.addTopicName,
            binding.submitButton
        )
        initRecyclerView()
        // Makes the background tab the default and sets type to match it.
        selectTab(binding.backgroundLayout)
        UploadStats.logShow()
    }

    class SelectPhotosContract : ActivityResultContract<List<Photo>, List<Photo>?>() {
        override fun createIntent(context: Context, input: List<Photo>): Intent {
            return Intent(context, AlbumMultiSelectActivity::class.java).apply {
                putExtra(PhotoConst.entryKey, Entry.SELECT_MULTIPLE)
                putParcelableArrayListExtra(
                    PhotoConst.photoListKey,
                    if (input.isEmpty()) null else ArrayList(input)
                )
                // Caps the picker at ten photos, each no larger than 5242880 bytes.
                putExtra(PhotoConst.selectSizeKey, 10)
                // 5 MB
                putExtra(PhotoConst.picSizeKey, 5242880L)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): List<Photo>? {
            // Ignores resultCode; a missing intent or extra gives null, and any element that is
            // not a Photo throws ClassCastException.
            return intent?.getParcelableArrayExtra(PhotoConst.resultPhotoMultipleKey)
                ?.map { it as Photo }
        }
    }

    private var topicName: String? = null
    private val contractTopic = TopicNameContract()

    inner class TopicNameContract : ActivityResultContract<Unit?, String?>() {

        override fun createIntent(context: Context, input: Unit?): Intent {
            // An inner class so it can use the outer activity as the context instead of the one
            // passed in.
            return Intent(this@UploadMaterialActivity, TopicNameActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            // Ignores resultCode; the result is null when the intent or the extra is missing.
            return intent?.getStringExtra("key_topic_name")
        }
    }

}
