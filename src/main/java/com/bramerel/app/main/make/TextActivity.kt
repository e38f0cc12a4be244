/*
 * Lets the user edit one piece of text and returns it to the caller through the activity result.
 * The caller's intent supplies the starting text, the color, whether the filled background is on,
 * and whether color editing is allowed. onCreate reads these before initView wires up the
 * controls. The tint toggle, the color list and changeEditTextUI share textColor and the tint
 * image's selected flag, and together these two values decide the field's background and text
 * color. On confirm, a color-enabled session also renders the edit field to a picture under the app
 * files directory and returns its path along with the color and the text.
 */
package com.bramerel.app.main.make

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.utils.BitmapUtils
import com.bramerel.app.R
import com.bramerel.app.main.base.BaseActivity
import app.base.adapter.BaseListAdapter
import app.base.adapter.OnItemClickListener
import app.make.intent.ColorViewHolder
import app.common2.ItemViewHolder
import app.common2.KeyboardHelper
import app.common2.KeyboardVisibilityDetector
import app.common2.getResString
import app.common2.hide
import app.common2.intDpToPx
import app.common2.showKeyboard
import app.common2.setVisible
import app.common2.showToast
import java.io.File
import java.util.UUID

class TextActivity : BaseActivity(R.layout.activity_text) {

    override fun onRequestAdResult() {
    }

    /**
     * Assigned in onCreate from the root layout, and read by the keyboard button, so it exists
     * before any click can reach it.
     */
    lateinit var keyboardStateHelper: KeyboardVisibilityDetector

    val keyboardMgr by lazy {
        KeyboardHelper(this)
    }

    private var textColor = Color.WHITE

    /**
     * When false, the color list is hidden, no bitmap or color is returned, and the keyboard Done
     * action confirms the text instead.
     */
    var colorEnable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.BLACK
        keyboardStateHelper = KeyboardVisibilityDetector(findViewById<LinearLayout>(R.id.ll_root))

        // textColor must be read before changeEditTextUI below, which paints with it; it defaults
        // to white when the caller sends none.
        textColor = intent.getIntExtra("text_color", Color.WHITE)
        // The tint image's selected flag is the only record of whether the filled background is
        // on; changeTintBg and changeEditTextUI both read it, so it is set first.
        findViewById<ImageView>(R.id.imageTint)!!.isSelected = intent.getBooleanExtra("text_is_tint", false)
        changeTintBg()

        colorEnable = intent.getBooleanExtra("text_color_enable", true)

        changeEditTextUI()

        val textContent = intent.getStringExtra("text_content")
        val hint = getString(R.string.text_input_hint)
        val txt = getResString(R.string.wm_your_name)

        if (!textContent.isNullOrEmpty()) {
            // Text equal to the input hint or to the wm_your_name string is treated as a
            // placeholder and shown as the hint, so the user starts from an empty field instead of
            // having to delete it.
            if (TextUtils.equals(textContent, hint) || TextUtils.equals(textContent, txt)) {
                findViewById<EditText>(R.id.editContent)!!.hint = textContent
            } else {
                findViewById<EditText>(R.id.editContent)!!.setText(textContent)
                // Places the cursor after the last character, for example at 5 for "Hello".
                findViewById<EditText>(R.id.editContent)!!.setSelection(textContent.length)
            }
        }

        initView()
    }

    private fun initView() {
        if (colorEnable) {
            findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
                layoutManager = LinearLayoutManager(this@TextActivity, LinearLayoutManager.HORIZONTAL, false)
                // presetColors fills the adapter before it is attached, so the first layout
                // already shows every item.
                colorAdapter.replaceItems(presetColors)
                adapter = colorAdapter
            }
            findViewById<ImageView>(R.id.imageTint)!!.setOnClickListener {
                // Flips the flag, then refreshes the icon and the field; both are derived from the
                // flag alone.
                findViewById<ImageView>(R.id.imageTint)!!.isSelected =
                    !findViewById<ImageView>(R.id.imageTint)!!.isSelected
                changeTintBg()
                changeEditTextUI()
            }
        } else {
            findViewById<EditText>(R.id.editContent)!!.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // In text-only mode the keyboard Done key runs the same path as the OK button.
                    findViewById<ImageView>(R.id.imageOK)!!.performClick()
                    return@setOnEditorActionListener true
                }
                false
            }
            findViewById<EditText>(R.id.editContent)!!.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(p0: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    checkContent()
                }
            })
            findViewById<LinearLayout>(R.id.llColorList)!!.hide()
        }

        findViewById<ImageView>(R.id.imageCancel)!!.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        findViewById<ImageView>(R.id.imageOK)!!.setOnClickListener {
            // Trimmed, so a field holding only spaces counts as empty and cancels instead of
            // returning blank text.
            val text = findViewById<EditText>(R.id.editContent)!!.text.toString().trim()
            if (text.isEmpty()) {
                setResult(RESULT_CANCELED)
                finish()
                return@setOnClickListener
            }
            val intent = Intent()

            // Hides the caret before saveBitmap so that the snapshot of the field does not include
            // it.
            findViewById<EditText>(R.id.editContent)!!.isCursorVisible = false

            if (colorEnable) {
                // The path may be null, because saveBitmap passes on the nullable
                // result.
                intent.putExtra("bitmap_text", saveBitmap())
                intent.putExtra("text_color", textColor)
            }
            // Text is returned in both modes; the bitmap and the color only when colorEnable is
            // true.
            intent.putExtra("text_content", text)
            setResult(RESULT_OK, intent)
            finish()
        }

        findViewById<ImageView>(R.id.imageKeyboard)!!.setOnClickListener {
            // Asks the helper for the current keyboard state and requests the opposite, so one
            // button both opens and closes the keyboard.
            val shouldShow = keyboardStateHelper.isKeyboardShown().not()
            keyboardMgr.toggleKeyboard(shouldShow)
        }
        // The field takes focus first so that showKeyboard has a target when the screen opens.
        findViewById<EditText>(R.id.editContent)!!.requestFocus()
        findViewById<EditText>(R.id.editContent)!!.showKeyboard()
    }

    /**
     * Renders the edit field as it looks now, with its current background and text color, and
     * writes it, transparency kept, named by a random UUID, so repeated saves never overwrite each other;
     * mkdirs creates the folder on first use.
     */
    private fun saveBitmap(): String? {
        val textViewStr = findViewById<EditText>(R.id.editContent)!!
        val bitmap = BitmapUtils.getBitmapFromView(textViewStr)
        val path = filesDir.absolutePath + File.separator + "bitmap_text"
        File(path).also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
        return File(path, "${UUID.randomUUID()}.jpg").takeIf { BitmapUtils.saveBitmap(bitmap, it) }?.absolutePath
    }

    /**
     * With the filled background on, the field is filled with textColor and the text takes a
     * contrasting color: black when textColor is white, otherwise white, so a black fill gets
     * white text. With it off, the fill is transparent and the text itself takes textColor.
     */
    private fun changeEditTextUI() {
        if (findViewById<ImageView>(R.id.imageTint)!!.isSelected) {
            val bg = ShapeDrawable(roundRectShape).also {
                it.paint.color = textColor
            }
            findViewById<EditText>(R.id.editContent)!!.background = bg
            findViewById<EditText>(R.id.editContent)!!.setTextColor(if (textColor == Color.WHITE) Color.BLACK else Color.WHITE)
        } else {
            val bg = ShapeDrawable(roundRectShape).also {
                it.paint.color = Color.TRANSPARENT
            }
            findViewById<EditText>(R.id.editContent)!!.background = bg
            findViewById<EditText>(R.id.editContent)!!.setTextColor(textColor)
        }
    }

    /**
     * Swaps the tint icon between icon_text_di when selected and icon_text_zi when not.
     */
    private fun changeTintBg() {
        val tintResId = if (findViewById<ImageView>(R.id.imageTint)!!.isSelected) {
            R.drawable.icon_text_di
        } else {
            R.drawable.icon_text_zi
        }
        findViewById<ImageView>(R.id.imageTint)!!.setImageResource(tintResId)
    }

    /**
     * Built lazily on first use in initView, so text-only sessions never create it.
     */
    private val colorAdapter: BaseListAdapter<ItemViewHolder, Int> by lazy {
        val itemClickListener = object : OnItemClickListener<Int> {
            override fun onItemClick(position: Int, view: View, item: Int) {
                textColor = item
                // The whole list is rebound because the old selection marker must be cleared as
                // well as the new one shown.
                colorAdapter.notifyDataSetChanged()
                changeEditTextUI()
            }
        }
        object : BaseListAdapter<ItemViewHolder, Int>() {
            /**
             * Inflates the item layout; the holder is created by reflection, so ColorViewHolder must keep
             * a constructor that takes a single View.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_text_color, parent, false)
                // the holder is created through its (View) constructor
                return ColorViewHolder::class.java.getDeclaredConstructor(View::class.java)
                    .newInstance(itemView)
            }

            override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                val color = items[position]
                val colorHolder = holder as ColorViewHolder
                Glide.with(this@TextActivity).load(ColorDrawable(items[position])).circleCrop()
                    .into(colorHolder.colorImage)
                // Marks only the item equal to textColor; a caller color that is not in
                // presetColors leaves no item marked.
                colorHolder.selectImage.setVisible(color == textColor)
                holder.itemView.setOnClickListener {
                    // Uses the position from this bind, which matches the item because the list is
                    // filled only once, in initView.
                    itemClickListener.onItemClick(position, it, items[position])
                }
            }
        }
    }


    /**
     * Applies the same test that changeEditTextUI uses to decide on the filled background.
     */
    private fun hasTextBg() = findViewById<ImageView>(R.id.imageTint)!!.isSelected

    /**
     * Runs after every edit in text-only mode; it only warns and never truncates, so typing past
     * the limit shows the toast again on each change.
     */
    private fun checkContent() {
        val textContent = findViewById<EditText>(R.id.editContent)!!.text.toString()
        val trimText = textContent.trim()
        val size = trimText.length
        // For example, 30 characters with surrounding spaces trims to 30 and shows the toast,
        // while 29 does not.
        if (size >= 30) {
            R.string.tip_achieve_max_text_length.showToast()
        }
    }

    companion object {
        /**
         * 10 dp converted to pixels for the current screen, as a Float for the shape.
         */
        val cornerRadius: Float = intDpToPx(10) * 1f

        // outer roundRect radius
        val cornerRadii =
            floatArrayOf(
                cornerRadius, // top-left
                cornerRadius, // top-left
                cornerRadius, // top-right
                cornerRadius, // top-right
                cornerRadius, // bottom-right
                cornerRadius, // bottom-right
                cornerRadius, // bottom-left
                cornerRadius // bottom-left
            )
        /**
         * A null inset and null inner radii give a solid rounded rectangle; this one shape is
         * shared by every background built in changeEditTextUI, each with its own paint color.
         */
        val roundRectShape = RoundRectShape(cornerRadii, null, null)

        /**
         * The fixed palette shown in the color list, in display order, as ARGB ints.
         */
        private val presetColors = listOf(
            0xffffffff.toInt(),
            0xff5d5d5d.toInt(),
            0xff000000.toInt(),
            0xff0087ff.toInt(),
            0xff00c323.toInt(),
            0xffffc200.toInt(),
            0xffff6400.toInt(),
            0xfff82805.toInt(),
            0xffff2e7b.toInt(),
            0xffc92ffc.toInt(),
            0xffddadfd.toInt(),
            0xffff84c4.toInt(),
            0xffff8a95.toInt(),
            0xffffbb81.toInt(),
            0xffffd943.toInt(),
            0xff3ffcb7.toInt(),
            0xff83cefe.toInt(),
            0xff004b92.toInt(),
            0xff654a07.toInt(),
            0xff853204.toInt(),
            0xff6c0b01.toInt(),
        )
    }


}
