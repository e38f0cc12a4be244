/*
 * Drives the photo tab's cut-out from start to finish on real views under Robolectric with native
 * graphics, so saved PNGs can be decoded and checked pixel by pixel against the red figure that
 * photo() draws. Pages are never really launched: each one is built from the intent its
 * predecessor recorded, and results are handed back with receiveResult. openFixer runs main
 * screen, album, cut-out and fixer in that order, and openEditor confirms the fixer unchanged to
 * reach MakePictureActivity with a person layer. waitFor polls throughout because layers, files
 * and lists arrive from other threads. Tests that check the background or save after it call
 * waitForBackground first.
 */
package com.bramerel.app

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.make.intent.TextConfig
import cm.largeboard.MainActivity
import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.core.transform.ObjEnum
import com.bramerel.app.main.fragments.HotRecommendFragment
import com.bramerel.app.main.image.sticker.BottomStickerListView
import com.bramerel.app.main.make.ClipHumanBodyActivity
import com.bramerel.app.main.make.MakePictureActivity
import com.bramerel.app.main.make.ModifyClipActivity
import com.bramerel.app.main.make.SavePictureActivity
import com.bramerel.app.main.make.TextActivity
import com.bramerel.app.main.make.view.MPLayerView
import com.bramerel.app.main.make.view.MPWaterMarkSelector
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.puzzle.PuzzleResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The photo tab's cut-out: a person cut out of a photo, fixed with the eraser, then opened in the editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MakePictureTest {
    /**
     * Reads the canvas's layers fresh on each call, so a waitFor condition built on it sees layers
     * that are added later.
     */
    private fun layers(make: MakePictureActivity) = make.requireViewById<MPLayerView>(R.id.layerView).layerItems.map { it.objEnum }

    @Test
    fun photoIsCutOutFixedWithTheEraserAndOpensInTheEditor() {
        val modify = openFixer()
        val fix = modify.requireViewById<View>(R.id.modifyClipView)
        // The stroke coordinates below come from the view's size, which stays zero until the first
        // layout.
        waitFor { fix.width > 0 }
        modify.requireViewById<View>(R.id.imageEraser).performClick()
        // An eraser stroke across the middle of the figure.
        val y = fix.height / 2f
        // DOWN at the left edge, MOVE to the right edge and UP there, all at half height, make one
        // horizontal stroke across the whole view. The event times 0, 10 and 20 keep the three
        // events in order.
        fix.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, y, 0))
        fix.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, fix.width.toFloat(), y, 0))
        fix.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, fix.width.toFloat(), y, 0))
        modify.requireViewById<View>(R.id.imageConfirm).performClick()
        var makeIntent: Intent? = null
        // The editor's intent is caught inside the wait lambda, because the lambda itself has to
        // return a Boolean.
        waitFor { shadowOf(modify).nextStartedActivity?.also { makeIntent = it } != null }
        val cutout = makeIntent!!.getSerializableExtra(MakePictureActivity.EXTRA_PATH_CLIP_PORTRAIT) as PortraitInfo
        val cut = BitmapFactory.decodeFile(cutout.pathClip)
        // For a 120×160 cut, (60, 80) lies on the erased stroke, while (60, 53) lies above it and
        // inside the figure's columns 40–79 and rows 30–139, so it stays opaque. The corner (2, 2)
        // was never part of the figure.
        assertEquals(0, Color.alpha(cut.getPixel(cut.width / 2, cut.height / 2)))
        assertEquals(255, Color.alpha(cut.getPixel(cut.width / 2, cut.height / 3)))
        assertEquals(0, Color.alpha(cut.getPixel(2, 2)))
        // The figure keeps its place in the photo (its middle third): clear to its right.
        assertEquals(0, Color.alpha(cut.getPixel(cut.width * 3 / 4, cut.height / 3)))

        // The editor opens with the fixed cut-out as its person layer.
        val make = Robolectric.buildActivity(MakePictureActivity::class.java, makeIntent).setup().get()
        // The editor loads the cut-out asynchronously, so the person layer appears some time after
        // setup.
        waitFor { ObjEnum.OBJ_PERSON in layers(make) }

        // The background panel picks one of the server's pictures.
        waitForBackground(make)
        // single() requires the background pick to leave exactly one file in the cache folder. It
        // fails if that folder holds none or several.
        val background = BitmapFactory.decodeFile(File(make.cacheDir, "background").listFiles()!!.single().path)

        // Saved: the result page gets the picture, the red figure in the middle over the background.
        make.requireViewById<View>(R.id.textSave).performClick()
        var result: Intent? = null
        waitFor { shadowOf(make).nextStartedActivity?.also { result = it } != null }
        assertEquals(PuzzleResultActivity::class.java.name, result!!.component!!.className)
        val saved = BitmapFactory.decodeFile(result!!.getStringExtra("path"))
        // The corner lies outside the figure, so the saved picture must show the background there.
        assertEquals(background.getPixel(0, 0), saved.getPixel(1, 1))
        // Exactly red, not merely reddish: the figure must come through the save unblended at the
        // point where the fixer kept it opaque.
        assertEquals(Color.RED, saved.getPixel(saved.width / 2, saved.height / 3))
        // The result page's "open" shows the saved picture on its own page.
        val shown = Robolectric.buildActivity(PuzzleResultActivity::class.java, result).setup().get()
        shown.requireViewById<View>(R.id.tvOpen).performClick()
        val open = shadowOf(shown).nextStartedActivity
        // The result page passes the saved file's path under SavePictureActivity's class name as
        // the extra key.
        assertTrue(File(open.getStringExtra(SavePictureActivity::class.java.name)!!).exists())
        // Building the page through setup checks that it opens on that path without throwing.
        Robolectric.buildActivity(SavePictureActivity::class.java, open).setup()
    }

    @Test
    fun onlyTheLastTenStrokesCanBeUndone() {
        val modify = openFixer()
        val fix = modify.requireViewById<View>(R.id.modifyClipView)
        waitFor { fix.width > 0 }
        // Each DOWN/UP pair at (5, 5) below counts as one stroke of the cut tool.
        modify.requireViewById<View>(R.id.imageCut).performClick()
        repeat(11) {
            fix.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            fix.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5f, 5f, 0))
        }
        val back = modify.requireViewById<View>(R.id.imageBack)
        // After 11 strokes, if the history holds only 10, then 10 undos empty it and the back
        // button turns disabled. With a longer history it would stay enabled.
        repeat(10) { back.performClick() }
        assertFalse(back.isEnabled)
    }

    @Test
    fun cutOutSavedTwiceWithinOneSecondKeepsBothPicturesClearAroundTheFigure() {
        val modify = openFixer()
        waitFor { modify.requireViewById<View>(R.id.modifyClipView).width > 0 }
        // The saves land in the same camera folder where photo() put the source picture. That
        // picture is listed in before, so it is left out of saved().
        val camera = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        val before = camera.list().orEmpty().toSet()
        // The names carry the time to the second: both saves fall within one.
        Thread.sleep(1000 - System.currentTimeMillis() % 1000)
        // decodeFile returns null for a file that is still being written, which is why the wait
        // also rejects null entries.
        fun saved() = camera.listFiles().orEmpty().filter { it.name !in before }.map { BitmapFactory.decodeFile(it.path) }
        repeat(2) { n ->
            modify.requireViewById<View>(R.id.imageDownLoad).performClick()
            // With n = 0 the test waits for one new file and with n = 1 for two, so the second
            // save must add a separate file instead of overwriting the first.
            waitFor { saved().let { it.size == n + 1 && null !in it } }
        }
        // Pixel (1, 1) is outside the figure, so a transparent pixel there shows that each file
        // holds a cut-out rather than the whole photo.
        assertTrue(saved().all { Color.alpha(it.getPixel(1, 1)) == 0 })
    }

    /** The background panel's pick becomes a layer; a locked one waits for the offer (no ad loaded: unlocked at once). */
    private fun waitForBackground(make: MakePictureActivity) {
        // One of two things happens first: the picked background becomes a layer directly, or the
        // unlock offer appears.
        waitFor { ObjEnum.OBJ_BACKGROUND in layers(make) || make.unlockResultView.isShown }
        // Tapping the offer's video button unlocks the background. The second wait then sees the
        // background layer.
        if (make.unlockResultView.isShown) make.unlockResultView.requireViewById<View>(R.id.flSeeVideo).performClick()
        waitFor { ObjEnum.OBJ_BACKGROUND in layers(make) }
    }

    /** The photo tab's cut-out: the album's pick is cut out and opens for fixing. */
    private fun openFixer(): ModifyClipActivity {
        grantPhotoPermissions()
        // install replaces any earlier file list, so the album shows only this single photo.
        MediaStoreFake.install(photo("me.png"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val header = main.supportFragmentManager.fragments.filterIsInstance<HotRecommendFragment>().single().requireView()
        // The function header fills in asynchronously. iv_func_1 is the cut-out entry, which opens
        // the album with entry CUT, as PhotoTabTest checks.
        waitFor { header.findViewById<View>(R.id.iv_func_1) != null }
        header.requireViewById<View>(R.id.iv_func_1).performClick()
        val album = Robolectric.buildActivity(AlbumActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waiting for one row is enough, because the album holds a single photo.
        pickFirst(photoList(album.requireViewById(R.id.viewPager), 1))
        // The album starts the cut-out directly and not for a result. The cut-out then starts the
        // fixer by itself once its work on another thread is done.
        val clip = Robolectric.buildActivity(ClipHumanBodyActivity::class.java, shadowOf(album).nextStartedActivity).setup().get()
        var modifyIntent: Intent? = null
        waitFor { shadowOf(clip).nextStartedActivity?.also { modifyIntent = it } != null }
        return Robolectric.buildActivity(ModifyClipActivity::class.java, modifyIntent).setup().get()
    }

    /** The photo tab's cut-out, confirmed unchanged, opens the editor with its person layer. */
    private fun openEditor(): MakePictureActivity {
        val modify = openFixer()
        modify.requireViewById<View>(R.id.imageConfirm).performClick()
        var makeIntent: Intent? = null
        waitFor { shadowOf(modify).nextStartedActivity?.also { makeIntent = it } != null }
        // The editor is returned only after its person layer exists, so the callers can use that
        // layer straight away.
        return Robolectric.buildActivity(MakePictureActivity::class.java, makeIntent).setup().get()
            .also { make -> waitFor { ObjEnum.OBJ_PERSON in layers(make) } }
    }

    @Test
    fun personLayerIsDraggedAndDeletedFromItsCorner() {
        val make = openEditor()
        val view = make.requireViewById<MPLayerView>(R.id.layerView)
        val person = view.layerItems.single { it.objEnum == ObjEnum.OBJ_PERSON }
        // Every event has time 0. The view sees them only in the order in which they are
        // dispatched.
        fun touch(action: Int, x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

        // A drag on the layer moves it by the drag.
        val (x, y) = person.baseRect.centerX() to person.baseRect.centerY()
        touch(MotionEvent.ACTION_DOWN, x, y)
        touch(MotionEvent.ACTION_MOVE, x + 30f, y + 20f)
        touch(MotionEvent.ACTION_UP, x + 30f, y + 20f)
        // A 0.5 px tolerance allows for float rounding. The centre must move by exactly the drag's
        // 30 px right and 20 px down.
        assertEquals(x + 30f, person.baseRect.centerX(), 0.5f)
        assertEquals(y + 20f, person.baseRect.centerY(), 0.5f)

        // Its top left corner icon deletes it.
        val corner = person.leftTopTouchRect
        // The touch lands on the centre of the corner's touch area, so it does not depend on the
        // icon's drawn size.
        touch(MotionEvent.ACTION_DOWN, corner.centerX(), corner.centerY())
        touch(MotionEvent.ACTION_UP, corner.centerX(), corner.centerY())
        assertEquals(false, ObjEnum.OBJ_PERSON in layers(make))
    }

    @Test
    fun textTypedInTheEditorBecomesALayerWithNoBoxBehindItAndUndoRemovesIt() {
        val make = openEditor()
        waitForBackground(make)

        // The add menu's "text" item opens the text page; the typed text, in red, comes back as a text layer.
        make.requireViewById<View>(R.id.flAdd).performClick()
        val extend = make.requireViewById<RecyclerView>(R.id.rvExtend)
        // Position 1 of the add menu is the text item. The test waits until that item has been
        // laid out.
        waitFor { extend.findViewHolderForAdapterPosition(1) != null }
        extend.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The text page is started for a result, so its intent is read from
        // nextStartedActivityForResult.
        val textIntent = shadowOf(make).nextStartedActivityForResult.intent
        val text = Robolectric.buildActivity(TextActivity::class.java, textIntent).setup().visible().get()
        text.requireViewById<EditText>(R.id.editContent).setText("Hello")
        val colours = text.requireViewById<RecyclerView>(R.id.recyclerView)
        // Colour 7 may sit off screen, so it is scrolled into view and laid out before it is
        // tapped.
        colours.scrollToPosition(7)
        waitFor { colours.findViewHolderForAdapterPosition(7) != null }
        colours.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        text.requireViewById<View>(R.id.imageOK).performClick()
        // The text page's result is fed back to the editor, which is how the text layer gets
        // created.
        shadowOf(make).receiveResult(textIntent, shadowOf(text).resultCode, shadowOf(text).resultIntent)
        val layer = make.requireViewById<MPLayerView>(R.id.layerView).layerItems.single { it.objEnum == ObjEnum.OBJ_TEXT }
        // The layer's listener carries its TextConfig, whose content is the typed text.
        assertEquals("Hello", (layer.listener as TextConfig).content)

        // Saved: the red letters on the background, with no black box around them.
        shadowOf(make).clearNextStartedActivities()
        make.requireViewById<View>(R.id.textSave).performClick()
        var result: Intent? = null
        waitFor { shadowOf(make).nextStartedActivity?.also { result = it } != null }
        val saved = BitmapFactory.decodeFile(result!!.getStringExtra("path"))
        // Collects every saved pixel inside the text layer's rectangle. The rectangle is read in
        // canvas coordinates, assumed equal to the saved picture's.
        val area = layer.baseRect.let { r -> (r.left.toInt() until r.right.toInt()).flatMap { x -> (r.top.toInt() until r.bottom.toInt()).map { y -> saved.getPixel(x, y) } } }
        assertTrue(area.any { Color.red(it) > 200 && Color.green(it) < 100 })
        // Any pixel with all three channels below 40 would count as a dark box drawn behind the
        // letters.
        assertTrue(area.none { Color.red(it) < 40 && Color.green(it) < 40 && Color.blue(it) < 40 })

        // Undo takes the text layer away again.
        make.requireViewById<View>(R.id.imagePrevious).performClick()
        // filter drops the background, so exactly one person must be left once the text layer is
        // undone.
        assertEquals(listOf(ObjEnum.OBJ_PERSON), layers(make).filter { it != ObjEnum.OBJ_BACKGROUND })
    }

    @Test
    fun watermarkPickedFromTheToolRowShowsOnTheSavedPicture() {
        val make = openEditor()
        waitForBackground(make)

        // The tool row's "copy" doubles the person; its "watermark" opens the watermark panel.
        val tools = make.requireViewById<RecyclerView>(R.id.rvTransform)
        // Finds a tool by its label among the row's laid-out children. single() fails if no tool
        // or several tools carry that label.
        fun tool(name: String) = tools.children.single { it.requireViewById<TextView>(R.id.textTransformName).text == name }
        waitFor { tools.childCount > 0 }
        tool(make.getString(R.string.text_copy)).performClick()
        // The copy tool adds a second person layer beside the first.
        assertEquals(2, layers(make).count { it == ObjEnum.OBJ_PERSON })
        tool(make.getString(R.string.text_watermark)).performClick()
        // The watermark panel is created as the first child of the transform container.
        val panel = make.requireViewById<FrameLayout>(R.id.transformViewContainer).getChildAt(0) as MPWaterMarkSelector
        val marks = panel.requireViewById<RecyclerView>(R.id.rvWaterMark)
        // Scrolls the item into view, waits until its holder exists, then clicks it.
        fun tap(at: Int) = marks.scrollToPosition(at).also { waitFor { marks.findViewHolderForAdapterPosition(at) != null } }
            .let { marks.findViewHolderForAdapterPosition(at)!!.itemView.performClick() }
        waitFor { panel.adapterWatermark.items.isNotEmpty() }

        // A name watermark asks for the name on the text page and previews it.
        tap(panel.adapterWatermark.items.indexOfFirst { it.category == 2 })
        val textIntent = shadowOf(make).nextStartedActivityForResult.intent
        val text = Robolectric.buildActivity(TextActivity::class.java, textIntent).setup().get()
        text.requireViewById<EditText>(R.id.editContent).setText("Ann")
        text.requireViewById<View>(R.id.imageOK).performClick()
        shadowOf(make).receiveResult(textIntent, shadowOf(text).resultCode, shadowOf(text).resultIntent)
        // The returned name shows up on the canvas's current watermark entity.
        assertEquals("Ann", make.requireViewById<MPLayerView>(R.id.layerView).currentLIWatermark!!.entity!!.name)
        // Clears the text page's start so the save's result page is the next start read.
        shadowOf(make).clearNextStartedActivities()

        // An official one is picked and confirmed.
        val at = panel.adapterWatermark.items.indexOfFirst { it.name == "watermark_official_4" }
        tap(at)
        panel.requireViewById<View>(R.id.imageConfirm).performClick()
        // The expected colour is the watermark bitmap's top-left pixel.
        val mark = panel.adapterWatermark.items[at].bitmap!!.getPixel(0, 0)

        // Saved: the picture with the watermark has it at the bottom right; the one without has not.
        make.requireViewById<View>(R.id.textSave).performClick()
        var result: Intent? = null
        waitFor { shadowOf(make).nextStartedActivity?.also { result = it } != null }
        // One save writes two files: path_with_watermark holds the marked picture and path the
        // plain one.
        val marked = BitmapFactory.decodeFile(result!!.getStringExtra("path_with_watermark"))
        val plain = BitmapFactory.decodeFile(result!!.getStringExtra("path"))
        // The pixel two in from the bottom-right corner must match the watermark in the marked
        // picture and differ from it in the plain one.
        assertEquals(mark, marked.getPixel(marked.width - 2, marked.height - 2))
        assertNotEquals(mark, plain.getPixel(plain.width - 2, plain.height - 2))
    }

    @Test
    fun stickerPickedFromTheAddMenuBecomesALayer() {
        val make = openEditor()
        waitForBackground(make)
        make.requireViewById<View>(R.id.iv_save).performClick()

        // The add menu's "sticker" item opens the sticker panel; a tapped sticker from the server becomes a layer.
        make.requireViewById<View>(R.id.flAdd).performClick()
        val extend = make.requireViewById<RecyclerView>(R.id.rvExtend)
        // Position 3 of the add menu is the sticker item.
        waitFor { extend.findViewHolderForAdapterPosition(3) != null }
        extend.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val panel = make.requireViewById<FrameLayout>(R.id.transformViewContainer).getChildAt(0) as BottomStickerListView
        // findViewById may return null while the panel's list does not exist yet, so the wait uses
        // it rather than requireViewById. The tap goes to position 1.
        waitFor { panel.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(1) != null }
        panel.requireViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { ObjEnum.OBJ_STICKER in layers(make) }
    }
}
