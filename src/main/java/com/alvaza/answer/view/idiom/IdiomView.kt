/*
 * Draws a two-idiom crossword puzzle as a custom View. One idiom runs horizontally and the other
 * vertically, and each character gets its own rounded cell. `setIdioms` takes exactly two beans
 * and cross-links each one's `coordinatesIndex` to the other's `position`, so the two lines meet
 * at their gap cell. `rebuildSize` turns the beans into cell rectangles, and those rectangles set
 * the exact size in `onMeasure` and the positions in `onDraw`. `setInputWord` writes the entered
 * character into both gap positions and redraws the cells; the gap cell's colours then show
 * whether the entry equals the keyword.
 */
package com.alvaza.answer.view.idiom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.common.ViewUtils
import com.alvaza.answer.R
import com.alvaza.answer.bean.IdiomBean
import kotlin.jvm.JvmOverloads

class IdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 画笔
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    //角度
    private var corner = 0f

    // 方格的宽高
    private var rectWidth = 2f
    private var rectHeight = 2f

    // 边框的宽度
    private var strokeWidth = 2f

    // 方格之间间距
    private var space = 20f

    // 文字大小
    private var defaultTextSize = 16f
    private var textSize = 16f
    /**
     * Stroke width for character glyphs only; it is applied when text is drawn with
     * FILL_AND_STROKE, so 0 gives plain filled text.
     */
    private var textStrokeWidth = 0f

    /**
     * `normalStyle` applies to every cell except the gap cell once an input word exists, and that
     * cell uses `gapFillingStyle`.
     */
    private var normalStyle = Paint.Style.STROKE
    private var gapFillingStyle = Paint.Style.FILL

    // 输入内容为空时保留的gap
    private var noInputStrokeColor: Int
    private var noInputBgColor: Int

    // 正常颜色
    private var normalBgColor: Int

    // 正确填充颜色
    private var rightGapFillingBgColor: Int

    // 正误填充颜色
    private var wrongGapFillingBgColor: Int

    // 字体颜色
    private var normalTextColor: Int
    private var rightGapFillingTextColor: Int
    private var wrongGapFillingTextColor: Int
    /**
     * Rasterised once in init at rectWidth x rectHeight pixels, then scaled into the gap cell
     * whenever the entered word differs from the keyword.
     */
    private var wrongSrc: Bitmap? = null

    /**
     * Holds either nothing or exactly two beans, because `setIdioms` only replaces the contents
     * when given two.
     */
    private var idiomsList: ArrayList<IdiomBean>

    /**
     * `keyword` is the expected answer; a null `inputWord` means nothing has been entered, which
     * selects the no-input colours for the gap cell.
     */
    private var keyword: String? = null
    private var inputWord: String? = null

    /**
     * One rectangle per character, rebuilt by `rebuildSize`; their counts decide the measured
     * width and height.
     */
    private var horizontalBoundsRect = ArrayList<RectF>()
    private var verticalBoundsRect = ArrayList<RectF>()

    companion object {
        // Every drawing, measuring and input path checks for exactly this many idioms and
        // otherwise does nothing special.
        const val REQUIRED_IDIOM_COUNT = 2
    }

    private val defaultNormalColor = Color.parseColor("#0000ff")
    private val defaultRightGapFillingColor = Color.parseColor("#ffffff")
    private val defaultWrongGapFillingColor = Color.parseColor("#ffffff")

    init {
        paint.style = Paint.Style.STROKE
        paint.textAlign = Paint.Align.CENTER

        noInputStrokeColor = defaultNormalColor
        noInputBgColor = defaultNormalColor

        normalBgColor = defaultNormalColor
        rightGapFillingBgColor = defaultRightGapFillingColor
        wrongGapFillingBgColor = defaultWrongGapFillingColor

        normalTextColor = defaultNormalColor
        rightGapFillingTextColor = defaultRightGapFillingColor
        wrongGapFillingTextColor = defaultWrongGapFillingColor

        idiomsList = ArrayList<IdiomBean>()

        // Each read below falls back to its default when the attribute is absent, and the array is
        // recycled once all reads are done.
        val a = context.obtainStyledAttributes(attrs, R.styleable.IdiomView)
        a.getDimension(R.styleable.IdiomView_corner, 0f).apply {
            corner = this
        }
        a.getDimension(R.styleable.IdiomView_rectWidth, 2f).apply {
            rectWidth = this
        }
        a.getDimension(R.styleable.IdiomView_rectHeight, 2f).apply {
            rectHeight = this
        }
        // Goes through `setStrokeWidth` so the field and the paint hold the same width.
        a.getDimension(R.styleable.IdiomView_strokeWidth, 2f).apply {
            setStrokeWidth(this)
        }
        a.getDimension(R.styleable.IdiomView_space, 20f).apply {
            space = this
        }
        a.getDimension(R.styleable.IdiomView_textSize, 16f).apply {
            setTextSize(this)
        }
        a.getDimension(R.styleable.IdiomView_textStrokeWidth, 0f).apply {
            textStrokeWidth = this
        }
        a.getInt(R.styleable.IdiomView_normalStyle, Paint.Style.STROKE.ordinal).apply {
            normalStyle = compareStyle(this)
        }
        a.getInt(R.styleable.IdiomView_gapFillingStyle, Paint.Style.FILL.ordinal).apply {
            gapFillingStyle = compareStyle(this)
        }

        // These attribute reads replace the colours assigned above; a missing `noInputBgColor`
        // falls back to `defaultRightGapFillingColor`, not `defaultNormalColor`.
        a.getColor(R.styleable.IdiomView_noInputStrokeColor, defaultNormalColor).apply {
            noInputStrokeColor = this
        }
        a.getColor(R.styleable.IdiomView_noInputBgColor, defaultRightGapFillingColor).apply {
            noInputBgColor = this
        }
        a.getColor(R.styleable.IdiomView_normalBgColor, defaultNormalColor).apply {
            normalBgColor = this
        }
        a.getColor(R.styleable.IdiomView_rightGapFillingBgColor, defaultRightGapFillingColor).apply {
            rightGapFillingBgColor = this
        }
        a.getColor(R.styleable.IdiomView_wrongGapFillingBgColor, defaultWrongGapFillingColor).apply {
            wrongGapFillingBgColor = this
        }

        a.getColor(R.styleable.IdiomView_normalTextColor, defaultNormalColor).apply {
            normalTextColor = this
        }
        a.getColor(R.styleable.IdiomView_rightGapFillingTextColor, defaultRightGapFillingColor).apply {
            rightGapFillingTextColor = this
        }
        a.getColor(R.styleable.IdiomView_wrongGapFillingTextColor, defaultWrongGapFillingColor).apply {
            wrongGapFillingTextColor = this
        }

        if (R.styleable.IdiomView_wrongSrc != 0) {
            a.getDrawable(R.styleable.IdiomView_wrongSrc)?.apply {
                // The bitmap size comes from `rectWidth` and `rectHeight`, so those two attributes
                // must be read before this block.
                wrongSrc = Bitmap.createBitmap(rectWidth.toInt(), rectHeight.toInt(), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(wrongSrc!!)
                setBounds(0, 0, rectWidth.toInt(), rectHeight.toInt())
                draw(canvas)
            }
        }

        a.recycle()

        // defaultTextSize keeps the size from the attribute, and the paint gets that size times
        // ViewUtils.fontScale.
        defaultTextSize = textSize
        setTextSize(defaultTextSize * ViewUtils.fontScale)
    }

    /**
     * Maps an attribute integer to a style by enum ordinal: the FILL ordinal gives FILL, the
     * STROKE ordinal gives STROKE, and any other value gives FILL_AND_STROKE.
     */
    private fun compareStyle(styleValue: Int): Paint.Style {
        return if (styleValue == Paint.Style.FILL.ordinal) {
            Paint.Style.FILL
        } else if (styleValue == Paint.Style.STROKE.ordinal) {
            Paint.Style.STROKE
        } else {
            Paint.Style.FILL_AND_STROKE
        }
    }

    // 得到当前框的背景色
    private fun getBackgroundColor(currentIndex: Int, needToFillBlockIndex: Int? = 0): Int {
        // Only the gap cell with an entered word gets the right or wrong colour, e.g. index 2 with
        // gap 2 and input equal to keyword gives `rightGapFillingBgColor`; every other cell gets
        // `normalBgColor`.
        return if (isNeedGapFilling(currentIndex, needToFillBlockIndex)) {
            // 需要填充
            if (isInputWord()) {
                // 正在填充内容
                if (checkoutAnswer()) rightGapFillingBgColor else wrongGapFillingBgColor
            } else normalBgColor
        } else normalBgColor
    }

    // 当前框的样式 FILL、STROKE
    private fun getStyle(currentIndex: Int, needToFillBlockIndex: Int? = 0): Paint.Style {
        return if (isNeedGapFilling(currentIndex, needToFillBlockIndex) && isInputWord()) gapFillingStyle
        else normalStyle
    }

    // 当前框里面的文字颜色
    private fun getTextColor(currentIndex: Int, needToFillBlockIndex: Int? = 0): Int {
        return if (isNeedGapFilling(currentIndex, needToFillBlockIndex)) {
            // 需要填充
            if (isInputWord()) {
                // 正在填充内容
                if (checkoutAnswer()) rightGapFillingTextColor else wrongGapFillingTextColor
            } else normalTextColor
        } else normalTextColor
    }

    private fun isInputWord(): Boolean {
        return inputWord != null
    }

    private fun isNeedGapFilling(currentIndex: Int, needToFillBlockIndex: Int? = 0): Boolean {
        // A null gap index never matches, so an idiom without a position has no gap cell.
        return needToFillBlockIndex != null && currentIndex == needToFillBlockIndex
    }

    // 是否匹配
    private fun checkoutAnswer(): Boolean {
        // Kotlin's nullable `String.equals` compares without throwing; it is only reached after
        // `inputWord` has been checked as non-null.
        return keyword.equals(inputWord)
    }

    // 计算两个Rect
    private fun rebuildSize() {
        // Both lists are cleared first, so a wrong idiom count leaves no cells to draw or measure.
        horizontalBoundsRect.clear()
        verticalBoundsRect.clear()

        if (isRightful(idiomsList.size)) {
            idiomsList.forEach { idiomBean ->
                if (idiomBean.proverb != null) {
                    // Starting half a stroke in keeps the outer border stroke inside the view.
                    var startX = strokeWidth / 2 + paddingLeft
                    var startY = strokeWidth / 2 + paddingTop
                    idiomBean.proverb!!.forEachIndexed { index, _ ->
                        val coordinates = idiomBean.coordinatesIndex ?: 0
                        if (idiomBean.isVertical) {
                            verticalBoundsRect.add(
                                RectF(
                                    // 左侧X坐标
                                    (space + rectWidth).times(coordinates).plus(startX),
                                    // 顶部Y坐标
                                    startY.plus(rectHeight * index),
                                    // 右侧X坐标
                                    (rectWidth * (coordinates + 1)).plus(startX)
                                        .plus(space.times(coordinates)),
                                    // 底部Y坐标
                                    startY.plus(rectHeight * (index + 1))
                                )
                            )
                            // `startY` grows by `space` per cell, so cell i has top = base +
                            // i*(rectHeight+space); with height 40 and space 20, cell 2 starts
                            // 120px down.
                            startY += space
                        } else {
                            horizontalBoundsRect.add(
                                RectF(
                                    // 左侧X坐标
                                    startX.plus(rectWidth * index),
                                    // 顶部Y坐标
                                    (space + rectHeight).times(coordinates).plus(startY),
                                    // 右侧X坐标
                                    startX.plus(rectWidth * (index + 1)),
                                    // 底部Y坐标
                                    (rectHeight * (coordinates + 1)).plus(startY)
                                        .plus(space.times(coordinates))
                                )
                            )
                            // Same stepping as the vertical case, so the horizontal cell at index
                            // k lines up with the vertical column placed at k*(space+rectWidth).
                            startX += space
                        }
                    }
                }
            }
        }

        // The measured size depends on the rectangle counts, so a layout pass is requested as well
        // as a redraw.
        requestLayout()
        invalidate()
    }

    private fun startDraw(boundsRect: List<RectF>, idiom: IdiomBean, canvas: Canvas) {
        var i = 0
        val needToFillBlockIndex = idiom.position
        // (top + bottom)/2 is the glyph's vertical centre offset from the baseline; with top -20
        // and bottom 5 the baseline sits 7.5px below the cell centre.
        val baseline = paint.fontMetrics.bottom + paint.fontMetrics.top
        val bottom = baseline / 2
        boundsRect.forEach { rectF ->
            paint.strokeWidth = strokeWidth

            // An empty gap cell is drawn twice, filled with `noInputBgColor` and then outlined
            // with `noInputStrokeColor`, so it shows both colours.
            if (isNeedGapFilling(i, needToFillBlockIndex) && !isInputWord()) {
                // 在需要填充的情况下，如果角标为需要填充的，并且填充为空
                paint.color = noInputBgColor
                paint.style = Paint.Style.FILL
                canvas.drawRoundRect(rectF, corner, corner, paint)

                paint.color = noInputStrokeColor
                paint.style = Paint.Style.STROKE
                canvas.drawRoundRect(rectF, corner, corner, paint)
            } else {
                paint.color = getBackgroundColor(i, needToFillBlockIndex)
                paint.style = getStyle(i, needToFillBlockIndex)
                canvas.drawRoundRect(rectF, corner, corner, paint)
            }

            // `i` indexes the characters in the same order `rebuildSize` created the rectangles,
            // one per character.
            val text = if (idiom.proverb != null) idiom.proverb!![i] else null
            if (!text.isNullOrEmpty()) {
                paint.color = getTextColor(i, needToFillBlockIndex)
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = textStrokeWidth
                canvas.drawText(text, rectF.left + rectF.width() / 2, rectF.bottom - rectF.height() / 2 - bottom, paint)
            }

            // The wrong-answer image is drawn last so it covers the cell's text.
            if (wrongSrc != null && isNeedGapFilling(i, needToFillBlockIndex) && isInputWord() && !checkoutAnswer()) {
                paint.style = Paint.Style.FILL
                canvas.drawBitmap(wrongSrc!!, null, rectF, paint)
            }
            i++
        }
    }

    private fun setStrokeWidth(width: Float) {
        strokeWidth = width
        paint.strokeWidth = width
    }

    private fun setTextSize(size: Float) {
        textSize = size
        paint.textSize = size
    }

    // 设置成语
    fun setIdioms(idioms: List<IdiomBean>, keyword: String): IdiomView {
        // Any count other than two is ignored without clearing the current puzzle, and the view is
        // still returned for chaining.
        if (isRightful(idioms.size)) {
            this.inputWord = null
            this.keyword = keyword

            idiomsList.clear()
            // These assignments change the caller's bean objects as well as the copies in
            // `idiomsList`.
            idioms[0].coordinatesIndex = idioms[1].position
            idioms[1].coordinatesIndex = idioms[0].position

            // A new puzzle starts with no input word.
            idiomsList.addAll(idioms)
            rebuildSize()
        }

        return this
    }

    private fun isRightful(idiomsCount: Int): Boolean {
        return idiomsCount == REQUIRED_IDIOM_COUNT
    }

    /**
     * The vertical line is drawn second, so its gap cell covers the horizontal line's cell at the
     * crossing.
     */
    override fun onDraw(canvas: Canvas) {
        if (isRightful(idiomsList.size)) {
            val verticalIdiomBean: IdiomBean
            val horizontalIdiomBean : IdiomBean
            if (idiomsList[0].isVertical) {
                verticalIdiomBean = idiomsList[0]
                horizontalIdiomBean = idiomsList[1]
            } else {
                verticalIdiomBean = idiomsList[1]
                horizontalIdiomBean = idiomsList[0]
            }

            // 刻画横向方块
            startDraw(horizontalBoundsRect, horizontalIdiomBean, canvas)

            // 刻画方格并将文字填进去
            startDraw(verticalBoundsRect, verticalIdiomBean, canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isRightful(idiomsList.size)) {
            // Width = n*rectWidth + (n-1)*space + strokeWidth + padding; for 4 cells of 40 with
            // space 20 and stroke 2 that gives 222px, forced EXACTLY whatever the parent offers.
            val wMeasureSpec =
                MeasureSpec.makeMeasureSpec(
                    (horizontalBoundsRect.size
                            .times(rectWidth)
                            .plus(space.times(horizontalBoundsRect.size - 1))
                            .plus(strokeWidth)
                            .plus(paddingLeft + paddingRight)).toInt(), MeasureSpec.EXACTLY
                )

            val hMeasureSpec =
                MeasureSpec.makeMeasureSpec(
                    (verticalBoundsRect.size
                        .times(rectHeight)
                        .plus(space.times(verticalBoundsRect.size - 1))
                        .plus(strokeWidth)
                        .plus(paddingTop + paddingBottom)).toInt(), MeasureSpec.EXACTLY
                )

            super.onMeasure(wMeasureSpec, hMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Rectangles are recomputed on every size change because they include the current padding.
        rebuildSize()
    }

    // 填充成语
    fun setInputWord(word: String) {
        // `inputWord` is stored even when no puzzle is set, but only a two-idiom puzzle gets its
        // characters updated and redrawn.
        this.inputWord = word

        if (isRightful(idiomsList.size)) {
            idiomsList.forEach { idiomBean ->
                val size = if (idiomBean.proverb != null) idiomBean.proverb!!.size else 0
                val position = idiomBean.position ?: 0
                // The word is written only where the gap position lies inside the character list;
                // a null position counts as index 0.
                if (size > position) {
                    idiomBean.proverb?.set(idiomBean.position ?: 0, word)
                }
            }

            rebuildSize()
        }
    }
}
