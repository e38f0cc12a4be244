/*
 * Drives the single-image editor through its own controls, from picking a photo in the album to
 * the saved result. openEditor opens it on one fake photo. The assertions treat that photo as 120
 * wide and 160 tall, with a blue figure on white. Each test picks a tool with tool(), works the
 * controls that tool opens (found with panel() and item()), and commits with fl_apply. historySize
 * grows by one for each committed edit, so tests count edits against a baseline. The ImageEditor
 * instance is shared by the process, so openEditor first clears it.
 */
package com.bramerel.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.image.ImageEditor
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.Entry
import com.bramerel.app.main.album.PhotoConst
import com.bramerel.app.main.image.EditImageActivity
import com.bramerel.app.main.make.SavePictureActivity
import com.bramerel.app.main.make.TextActivity
import com.bramerel.app.main.puzzle.PuzzleResultActivity
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.draratia.app.HealthTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The single-image editor, opened on a photo picked in the album as the photo tab's "edit" and "bokeh" open it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditImageTest {
    /**
     * Installs one photo and opens the album with the given entry. It taps the first adapter item
     * that is a Photo with a path, skipping tiles of other kinds such as the camera. It then
     * builds the started editor and waits until it has a current picture.
     */
    private fun openEditor(entry: Entry): EditImageActivity {
        // The editor is one for the process: leave none of an earlier test's pictures in it.
        app.core2.AppFactory.getInstance().createInstance(ImageEditor::class.java).clearBitmap()
        grantPhotoPermissions()
        MediaStoreFake.install(photo("e.png", Color.BLUE))
        val album = Robolectric.buildActivity(AlbumActivity::class.java, Intent().putExtra(PhotoConst.entryKey, entry)).setup().get()
        val pages = album.requireViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        // The album fills its adapter asynchronously, so the check waits until a Photo with a path
        // is in its items.
        waitFor { ((pages.findViewHolderForAdapterPosition(0)?.itemView as RecyclerView?)?.adapter as app.base.adapter.BaseListAdapter<*, *>?)?.items?.any { it is Photo && it.path != null } == true }
        val list = pages.findViewHolderForAdapterPosition(0)!!.itemView as RecyclerView
        // indexOfFirst yields the adapter position, which is the position the view holder is
        // looked up by.
        val at = (list.adapter as app.base.adapter.BaseListAdapter<*, *>).items.indexOfFirst { it is Photo && it.path != null }
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        // visible() attaches the window so views get measured. stroke() and drawn() need nonzero
        // widths and heights.
        val editor = Robolectric.buildActivity(EditImageActivity::class.java, shadowOf(album).nextStartedActivity).setup().visible().get()
        waitFor { editor.imageEditor.loadCurrentBitmap() != null }
        return editor
    }

    /**
     * The menu entry is found by id in the editor's own list and scrolled to so its holder gets
     * bound. After the click the main looper is idled so work posted by the click runs before the
     * panel is searched.
     */
    private fun EditImageActivity.tool(menu: Int) {
        val at = imageEditor.menuItems.indexOfFirst { it.menuId == menu }
        binding.rvMenu.scrollToPosition(at)
        waitFor { binding.rvMenu.findViewHolderForAdapterPosition(at) != null }
        binding.rvMenu.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * A missing id fails here with a null assertion rather than later in the test.
     */
    private fun EditImageActivity.panel(id: Int): View = binding.editImageSavedFl.findViewById<View>(id)!!

    /** One stroke across the middle of the layer. */
    private fun stroke(paint: View) {
        // All three events share one down time, t. The move and up end at the full width, so on a
        // layer 120 wide the stroke runs from x 0 to x 120 at mid-height.
        val y = paint.height / 2f
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to paint.width.toFloat(), MotionEvent.ACTION_UP to paint.width.toFloat())
            .forEach { (action, x) -> paint.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0)) }
    }

    /**
     * The holder at that position may not be bound yet, so the check waits for it.
     */
    private fun EditImageActivity.item(list: Int, position: Int): View {
        val rv = panel(list) as RecyclerView
        waitFor { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun photoIsCroppedFramedMosaickedAndSaved() {
        val editor = openEditor(Entry.EDIT)
        // The count before any edit; each committed edit raises it by one.
        val history = editor.imageEditor.historySize

        // Crop to 1:1.
        editor.tool(ImageEditor.MENU_CROP)
        // Position 1 of the size list is the 1:1 ratio. The 120×160 picture keeps its width and
        // becomes 120×120.
        editor.item(R.id.rv_size, 1).performClick()
        editor.panel(R.id.fl_apply).performClick()
        assertEquals(120 to 120, editor.imageEditor.loadCurrentBitmap().let { it.width to it.height })

        // Applying "no frame" is refused: the picture stays as it was.
        editor.tool(ImageEditor.MENU_FRAME)
        editor.panel(R.id.fl_apply).performClick()
        // One above the baseline, from the crop alone, shows the frame-less apply was not
        // recorded.
        assertEquals(history + 1, editor.imageEditor.historySize)

        editor.tool(ImageEditor.MENU_FRAME)
        editor.item(R.id.rv_content, 1).requireViewById<View>(R.id.iv_frame).performClick()
        editor.panel(R.id.fl_apply).performClick()

        // One mosaic stroke across the middle of the picture.
        editor.tool(ImageEditor.MENU_MOSAIC)
        stroke(editor.binding.viewPaint)
        editor.panel(R.id.fl_apply).performClick()
        // Three above the baseline: crop, frame and mosaic.
        assertEquals(history + 3, editor.imageEditor.historySize)

        editor.binding.tvSave.performClick()
        var result: Intent? = null
        // A started intent is handed out once, so it is kept in result.
        waitFor { shadowOf(editor).nextStartedActivity?.also { result = it } != null }
        assertEquals(PuzzleResultActivity::class.java.name, result!!.component!!.className)
        val saved = BitmapFactory.decodeFile(result!!.getStringExtra("path"))
        assertEquals(120 to 120, saved.width to saved.height)
        // The copy in the camera folder too.
        assertEquals(120 to 120, BitmapFactory.decodeFile(editor.cameraPath).let { it.width to it.height })
        // The frame's border at the edge, the mosaic over the blue figure, the white ground elsewhere.
        assertEquals(Color.rgb(0xD4, 0xA0, 0x17), saved.getPixel(1, 30) or 0xFF000000.toInt())
        // The point 60,60 lies on the stroke's mid-height path over the figure, while 60,30 lies
        // off it and stays blue.
        assertNotEquals(Color.BLUE, saved.getPixel(60, 60))
        assertEquals(Color.BLUE, saved.getPixel(60, 30))
        assertEquals(Color.WHITE, saved.getPixel(20, 90))
    }

    @Test
    fun stickerAppliedIsInTheSavedPictureAndAGivenUpOneIsNot() {
        val editor = openEditor(Entry.EDIT)
        val history = editor.imageEditor.historySize
        /** Opens the sticker panel and taps the server's first sticker, which shows over the picture. */
        fun pickSticker() {
            editor.tool(ImageEditor.MENU_STICKER)
            val panel = editor.binding.editImageSavedFl
            waitFor { panel.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(1) != null }
            panel.requireViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val layer = editor.binding.viewStickerImage
            waitFor { Bitmap.createBitmap(layer.width, layer.height, Bitmap.Config.ARGB_8888)
                .also { layer.draw(Canvas(it)) }.getPixel(layer.width / 2, layer.height / 2) != 0 }
        }

        pickSticker()
        editor.panel(R.id.fl_give_up).performClick()
        // An unchanged count and a still-blue 60,80 show the discarded sticker left no trace.
        assertEquals(history, editor.imageEditor.historySize)
        assertEquals(Color.BLUE, editor.imageEditor.loadCurrentBitmap().getPixel(60, 80))

        pickSticker()
        editor.panel(R.id.fl_apply).performClick()
        editor.binding.tvSave.performClick()
        var result: Intent? = null
        waitFor { shadowOf(editor).nextStartedActivity?.also { result = it } != null }
        val saved = BitmapFactory.decodeFile(result!!.getStringExtra("path"))
        // single() requires exactly one cached sticker file. The applied sticker's pixel at 30,40
        // is expected to land at the picture's centre, 60,80.
        val sticker = BitmapFactory.decodeFile(File(editor.cacheDir, "sticker").listFiles()!!.single().path)
        // The sticker over the middle of the picture, the white ground at the corner.
        assertEquals(sticker.getPixel(30, 40), saved.getPixel(60, 80))
        assertEquals(Color.WHITE, saved.getPixel(2, 2))
    }

    @Test
    fun undoAfterANewEditGoesBackToThePictureItWasMadeFrom() {
        val editor = openEditor(Entry.EDIT)
        val original = editor.imageEditor.loadCurrentBitmap().let { it.width to it.height }
        editor.tool(ImageEditor.MENU_CROP)
        editor.item(R.id.rv_size, 1).performClick()
        editor.panel(R.id.fl_apply).performClick()
        // Each ivLast click undoes one step. Undoing the rotate must lead to the uncropped
        // picture, since the rotate was made after the crop was undone. If it led to the crop
        // instead, the size would be 120×120 rather than the original.
        editor.binding.ivLast.performClick()
        editor.tool(ImageEditor.MENU_ROTATE)
        editor.panel(R.id.view_rotate_right).performClick()
        editor.panel(R.id.fl_apply).performClick()
        editor.binding.ivLast.performClick()
        assertEquals(original, editor.imageEditor.loadCurrentBitmap().let { it.width to it.height })
    }

    @Test
    fun rotateTurnsThePicture() {
        val editor = openEditor(Entry.EDIT)
        editor.tool(ImageEditor.MENU_ROTATE)
        editor.panel(R.id.view_rotate_right).performClick()
        editor.panel(R.id.fl_apply).performClick()
        val turned = editor.imageEditor.loadCurrentBitmap()
        // A quarter turn swaps the sides: 120×160 becomes 160×120.
        assertEquals(160 to 120, turned.width to turned.height)
        // A quarter turn clockwise: the figure's foot now lies at the left.
        assertEquals(Color.BLUE, turned.getPixel(25, 60))
        assertEquals(Color.WHITE, turned.getPixel(150, 60))
    }

    @Test
    fun paintStrokePutsTheChosenColourOnThePicture() {
        val editor = openEditor(Entry.EDIT)
        editor.tool(ImageEditor.MENU_PAINT)
        // Position 2 of the colour list is expected to be red.
        editor.item(R.id.rv_color, 2).performClick()
        stroke(editor.binding.viewPaint)
        editor.panel(R.id.fl_apply).performClick()
        // The point 10,80 lies near the stroke's start at mid-height of the 160-tall picture.
        assertEquals(Color.RED, editor.imageEditor.loadCurrentBitmap().getPixel(10, 80))
    }

    @Test
    fun adjustBrightnessUpLightensThePicture() {
        val editor = openEditor(Entry.EDIT)
        editor.tool(ImageEditor.MENU_ADJUST)
        (editor.panel(R.id.sb_brightness) as SeekBar).progress = 75
        editor.panel(R.id.fl_apply).performClick()
        // From pure blue, the red and green channels rise from 0 to 50 while blue stays at 255.
        assertEquals(Color.rgb(50, 50, 255), editor.imageEditor.loadCurrentBitmap().getPixel(60, 80))
    }

    @Test
    fun textStickerPutsTheTypedTextOnThePicture() {
        val editor = openEditor(Entry.EDIT)
        editor.tool(ImageEditor.MENU_TEXT)
        // Keeping the request lets receiveResult route the answer back with the same request code.
        val asked = shadowOf(editor).nextStartedActivityForResult.intent
        val text = Robolectric.buildActivity(TextActivity::class.java, asked).setup().visible().get()
        text.requireViewById<EditText>(R.id.editContent).setText("Hi")
        // Black, from the text screen's colours.
        val colours = text.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { colours.findViewHolderForAdapterPosition(2) != null }
        colours.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        text.requireViewById<View>(R.id.imageOK).performClick()
        // The text page's result code and data are delivered to the editor as the system would
        // deliver them.
        shadowOf(editor).receiveResult(asked, shadowOf(text).resultCode, shadowOf(text).resultIntent)
        editor.panel(R.id.fl_apply).performClick()
        val picture = editor.imageEditor.loadCurrentBitmap()
        // Any single black pixel in the 120×160 picture passes. x runs over the width and y over
        // the height.
        assertTrue((0 until 120).any { x -> (0 until 160).any { y -> picture.getPixel(x, y) == Color.BLACK } })
    }

    /** The page drawn as it shows. */
    private fun drawn(root: View): Bitmap {
        // Idling runs pending posted work first, so the bitmap shows the page as laid out.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun textTypedOnTheTextPageStandsOutFromItsGround() {
        val editor = openEditor(Entry.EDIT)
        editor.tool(ImageEditor.MENU_TEXT)
        val text = Robolectric.buildActivity(TextActivity::class.java, shadowOf(editor).nextStartedActivityForResult.intent).setup().visible().get()
        val field = text.requireViewById<EditText>(R.id.editContent)
        field.setText("你好")
        val page = drawn(text.window.decorView)
        // Window coordinates match the decor view's bitmap, so the field's pixels can be read
        // straight from page.
        val at = IntArray(2).also { field.getLocationInWindow(it) }
        val area = (at[0] until at[0] + field.width).flatMap { x -> (at[1] until at[1] + field.height).map { y -> page.getPixel(x, y) } }
        // The letters in the text's colour, on a ground (the commonest colour there) far from it.
        val ink = field.currentTextColor
        // The ground is the most frequent colour under the field.
        val ground = area.groupingBy { it }.eachCount().maxByOrNull { it.value }!!.key
        val (light, dark) = listOf(Color.luminance(ink), Color.luminance(ground)).sortedDescending()
        // More than 20 pixels exactly in the text colour show the glyphs were drawn. Edge pixels
        // blend with the ground and do not count.
        assertTrue(area.count { it == ink } > 20)
        // This is the contrast ratio of relative luminances, with 4.5 as the lower bound. Black on
        // white gives (1 + 0.05) / (0 + 0.05) = 21.
        assertTrue((light + 0.05f) / (dark + 0.05f) >= 4.5f)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun savedPictureShowsAtThePagesSizeOnTheResultAndItsOwnPage() {
        val editor = openEditor(Entry.EDIT)
        editor.binding.tvSave.performClick()
        var result: Intent? = null
        waitFor { shadowOf(editor).nextStartedActivity?.also { result = it } != null }
        val shown = Robolectric.buildActivity(PuzzleResultActivity::class.java, result).setup().visible().get()
        /** Where the picture is drawn in its view, once loaded. */
        fun picture(view: ImageView): RectF {
            waitFor { view.drawable != null }
            // Mapping the drawable's bounds through imageMatrix gives where the picture lands
            // inside the view.
            return RectF(view.drawable.bounds).also { view.imageMatrix.mapRect(it) }
        }
        val root = shown.window.decorView
        val success = shown.requireViewById<ImageView>(R.id.ivSuccess)
        val inResult = picture(success)
        // The whole picture, as wide or as tall as the space left to it, which is most of the page.
        assertTrue(inResult.left >= -1 && inResult.top >= -1 && inResult.right <= success.width + 1 && inResult.bottom <= success.height + 1)
        // The picture fills at least one dimension, within 2 pixels, so it is scaled to fit rather
        // than shown small.
        assertTrue(inResult.width() >= success.width - 2 || inResult.height() >= success.height - 2)
        assertTrue(success.width >= root.width * 0.8 && success.height >= root.height * 0.5)

        // "Open", tapped where it shows, opens the picture on its own page, across the page.
        val open = shown.requireViewById<View>(R.id.tvOpen)
        HealthTestSupport.touch(open)
        // peekNextStartedActivity does not take the intent, so the next line can still take it.
        waitFor { shadowOf(shown).peekNextStartedActivity() != null }
        val own = Robolectric.buildActivity(SavePictureActivity::class.java, shadowOf(shown).nextStartedActivity).setup().visible().get()
        val preview = own.requireViewById<ImageView>(R.id.imagePreview)
        picture(preview)
        // The preview spans the full window width and at least 80% of its height.
        assertTrue(preview.width == own.window.decorView.width && preview.height >= own.window.decorView.height * 0.8)
    }

    @Test
    fun hotListComesBackAsItWasWhenThePhotoTabIsMadeAgain() {
        val main = Robolectric.buildActivity(cm.largeboard.MainActivity::class.java).setup()
        // The fragment is looked up again on every call, because recreate() replaces the fragment
        // and its views.
        fun list() = main.get().supportFragmentManager.fragments.filterIsInstance<com.bramerel.app.main.fragments.HotRecommendFragment>()
            .single().requireView().requireViewById<RecyclerView>(R.id.recyclerView).adapter as app.ui.banner.HotListAdapter
        waitFor { list().items.any { it is com.bramerel.app.bean.HotPicBean } }
        // toList copies the items, so later changes to the adapter's list cannot alter shown.
        val shown = list().items.toList()
        // Left for another screen, then made again (as after a configuration change): no new fetch needed.
        main.recreate()
        // The rebuilt list must hold equal items without the test waiting, so they come back at
        // once.
        assertEquals(shown, list().items)
    }

    @Test
    fun bokehBlursThePicture() {
        val editor = openEditor(Entry.BOKEH)
        waitFor { editor.bokenView.bokenBmp != null }
        editor.panel(R.id.fl_apply).performClick()
        // The apply finishes asynchronously; the history reaching two entries marks it as
        // recorded.
        waitFor { editor.imageEditor.historySize == 2 }
        // The figure's edge runs into the white ground.
        assertNotEquals(Color.WHITE, editor.imageEditor.loadCurrentBitmap().getPixel(38, 80))
    }

    @Test
    fun pictureShownStaysDrawableWhileAnotherLoads() {
        val editor = openEditor(Entry.EDIT)
        val shown = editor.imageEditor.loadCurrentBitmap()
        editor.imageEditor.loadImage(photo("f.png", Color.GREEN), true)
        // The new picture decodes on the pool; until it is handed to the page, the page still draws the old one.
        repeat(20) { if (!shown.isRecycled) Thread.sleep(50) }
        assertFalse(shown.isRecycled)
        // Green at 60,80 confirms the new picture did replace the old one afterwards.
        waitFor { editor.imageEditor.loadCurrentBitmap().getPixel(60, 80) == Color.GREEN }
    }
}
