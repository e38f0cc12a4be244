/*
 * Draws a single row of equal rounded boxes, one per option string, and reports which box the user
 * taps. setTexts stores the options and the index of the correct one, then rebuildSize turns them
 * into rectangles. onMeasure sizes the view from those rectangles, onDraw paints them, and
 * onTouchEvent hit-tests them. selectedIndex, rightKeywordIndex and isShowKeyword together pick
 * each box's colors and style. Taps do nothing until setTexts has supplied at least one option,
 * and each setTexts call clears the previous selection and reveal.
 */
package com.alvaza.answer.view.idiom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.common.ViewUtils
import com.alvaza.answer.R

/**
 * 自定义View定义选词按钮
 * 功能点:
 * 1.设置选中后选中改变背景颜色
 */
class OptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Intervals in milliseconds for clickInterval, compared against the gap between
     * System.currentTimeMillis() readings.
     */
    companion object {
        //连声响应
        const val INTERVAL_SHORT = 500
        const val INTERVAL_MEDIUM = 800
        const val INTERVAL_DEFAULT = 1000
        const val INTERVAL_LONG = 1200
    }
    /**
     * While true, onTouchEvent skips selection and passes the event to View.
     */
    var isInterceptTouchEvent = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    //是否展示关键字
    private var isShowKeyword = false
    //默认的颜色
    private val defaultSelectedColor = Color.parseColor("#0000ff")
    private val defaultUnSelectedColor = Color.parseColor("#000000")

    //config
    private var corner = 0f // 圆角半径
    private var rectWidth = 2f //长
    private var rectHeight = 2f //高
    private var strokeWidth = 2f //描边的厚度
        set(value) {
            field = value
            paint.strokeWidth = value
        }
    private var space = 20f
    private var defaultTextSize = 16f //默认字体大小
    /**
     * The setter keeps paint.textSize in step, so assigning here is what changes the drawn size.
     */
    private var _textSize = 16f
        set(value) {
            field = value
            paint.textSize = value
        }

    //展示文字的Style
    private var textStrokeWidth = 0f
    private var selectedStyle = Paint.Style.FILL
    private var unselectedStyle = Paint.Style.STROKE

    private var selectedBgColor = defaultSelectedColor
    private var unselectedBgColor = defaultUnSelectedColor

    private var selectedTextColor = defaultSelectedColor
    private var unselectedTextColor = defaultUnSelectedColor
    private var rightBgColor = defaultUnSelectedColor

    //标准答案
    private var _keyword: String? = null

    private var onTextSelectedListener: OnTextSelectedListener? = null
    /**
     * Minimum gap in ms between two accepted presses.
     */
    var clickInterval = INTERVAL_DEFAULT
    private var beforeClickTime: Long = 0
    private val inputTexts = mutableListOf<String>()
    private val boundsRect = mutableListOf<RectF>()
    /**
     * -1 when the keyword is not among the options, so no box counts as the right answer.
     */
    private var rightKeywordIndex = -1
    /**
     * Starts at -1 so the first rebuildSize always differs from the list size, even an empty list,
     * and requests a layout.
     */
    private var beforeTextLength = -1
    private var selectedIndex = -1

    init {
        paint.style = Paint.Style.STROKE
        paint.textAlign = Paint.Align.CENTER
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OptionsView)
        corner = typedArray.getDimension(R.styleable.OptionsView_corner, 0f)
        rectWidth = typedArray.getDimension(R.styleable.OptionsView_rectWidth, 2f)
        rectHeight = typedArray.getDimension(R.styleable.OptionsView_rectHeight, 2f)
        strokeWidth = typedArray.getDimension(R.styleable.OptionsView_strokeWidth, 2f)
        space = typedArray.getDimension(R.styleable.OptionsView_space, 20f)
        _textSize = typedArray.getDimension(R.styleable.OptionsView_textSize, 16f)
        textStrokeWidth = typedArray.getDimension(R.styleable.OptionsView_textStrokeWidth, 0f)

        selectedStyle = compareStyle(
            typedArray.getInt(
                R.styleable.OptionsView_selectedStyle,
                Paint.Style.FILL.ordinal
            )
        )
        unselectedStyle = compareStyle(
            typedArray.getInt(
                R.styleable.OptionsView_unselectedStyle,
                Paint.Style.STROKE.ordinal
            )
        )

        selectedBgColor =
            typedArray.getColor(R.styleable.OptionsView_selectedBgColor, defaultSelectedColor)
        unselectedBgColor =
            typedArray.getColor(R.styleable.OptionsView_unselectedBgColor, defaultUnSelectedColor)

        selectedTextColor =
            typedArray.getColor(R.styleable.OptionsView_selectedTextColor, defaultSelectedColor)
        unselectedTextColor =
            typedArray.getColor(R.styleable.OptionsView_unselectedTextColor, defaultUnSelectedColor)

        rightBgColor = typedArray.getColor(R.styleable.OptionsView_rightBgColor, defaultUnSelectedColor)

        typedArray.recycle()
        defaultTextSize = _textSize
        // defaultTextSize keeps the unscaled attribute value, while only the paint size is
        // multiplied by ViewUtils.fontScale.
        _textSize *= ViewUtils.fontScale //按缩放系数调整字体大小
    }

    /**
     * Maps the attribute int by Paint.Style ordinal: 0 gives FILL, 1 gives STROKE, and any other
     * value falls back to FILL_AND_STROKE.
     */
    private fun compareStyle(style: Int): Paint.Style {
        if (style == Paint.Style.FILL.ordinal) {
            return Paint.Style.FILL
        } else if (style == Paint.Style.STROKE.ordinal) {
            return Paint.Style.STROKE
        }
        return Paint.Style.FILL_AND_STROKE
    }

    private fun getBackgroundColor(position: Int): Int {
        // When the answer is revealed and the pick was wrong, the correct box gets rightBgColor.
        // When the pick was right, the first branch fails and the picked box uses selectedBgColor.
        return if (!isSelectedRight(selectedIndex) && isSelectedRight(position) && isShowKeyword) rightBgColor
        else if (isSelected(position)) selectedBgColor
        else unselectedBgColor
    }

    private fun getStyle(position: Int): Paint.Style {
        // Uses the same three branches as getBackgroundColor, so a revealed correct box is drawn
        // in the selected style.
        return if (!isSelectedRight(selectedIndex) && isSelectedRight(position) && isShowKeyword) selectedStyle
        else if (isSelected(position)) selectedStyle
        else unselectedStyle
    }

    private fun getTextColor(position: Int): Int {
        return if (!isSelectedRight(selectedIndex) && isSelectedRight(position) && isShowKeyword) selectedTextColor
        else if (isSelected(position)) selectedTextColor
        else unselectedTextColor
    }

    private fun isSelected(position: Int): Boolean = position == selectedIndex

    private fun isSelectedRight(position: Int): Boolean = position == rightKeywordIndex

    private fun rebuildSize() {
        boundsRect.clear()
        if (inputTexts.size > 0) {
            // Half the stroke is added so the outline, which is centred on the rect edge, stays
            // inside the padding.
            val leftOffset = strokeWidth / 2 + super.getPaddingLeft()
            var left = leftOffset
            val top = strokeWidth / 2 + super.getPaddingTop()
            for ((i, _) in inputTexts.withIndex()) {
                val rect = RectF(
                    i * rectWidth + left,
                    top,
                    (i + 1) * rectWidth + left,
                    top + rectHeight
                )
                boundsRect.add(rect)
                left += space
            }
        }
        // The measured size depends only on the option count and fixed config, so a new layout is
        // needed only when the count changes.
        if (beforeTextLength != inputTexts.size) {
            beforeTextLength = inputTexts.size
            requestLayout()
        }
        invalidate()
    }

    fun setOnTextSelectedListener(listener: OnTextSelectedListener): OptionsView {
        this.onTextSelectedListener = listener
        return this
    }

    fun setTexts(
        texts: List<String>,
        keyword: String
    ): OptionsView {
        isShowKeyword = false
        selectedIndex = -1
        inputTexts.clear()
        inputTexts.addAll(texts)
        _keyword = keyword
        // indexOf returns the first match, so among duplicates only the first counts as correct.
        rightKeywordIndex = inputTexts.indexOf(keyword) // 获得正确答案的index
        rebuildSize()
        return this
    }

    /**
     * Reveals the answer without a selection: with selectedIndex at -1, the correct box is drawn
     * with rightBgColor.
     */
    fun showKeyword() {
        isShowKeyword = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (boundsRect.size > 0) {
            // fontMetrics.top is negative, so this is the offset from the baseline to the text's
            // vertical centre. With top -20 and bottom 6, hDiff is -7 and the baseline sits 7 px
            // below the box centre.
            val hDiff = (paint.fontMetrics.bottom + paint.fontMetrics.top) / 2
            for ((i, rect) in boundsRect.withIndex()) {
                //绘制背景
                paint.color = getBackgroundColor(i)
                paint.style = getStyle(i)
                // The stroke width is reset for every box because the text pass below overwrites
                // it with textStrokeWidth.
                paint.strokeWidth = strokeWidth
                canvas.drawRoundRect(rect, corner, corner, paint)
                val text = inputTexts[i]
                if (text.isNotEmpty()) {
                    paint.color = getTextColor(i)
                    paint.style = Paint.Style.FILL_AND_STROKE
                    paint.strokeWidth = textStrokeWidth
                    canvas.drawText(
                        text,
                        rect.left + rect.width() / 2,
                        rect.bottom - rect.height() / 2 - hDiff,
                        paint
                    )
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (boundsRect.size > 0) {
            // Three boxes of 100 with space 20 and stroke 2 give 342, which matches the last box's
            // right edge of 341 plus half the stroke.
            val measuredWidth =
                (boundsRect.size * rectWidth +
                        (boundsRect.size - 1) * space +
                        strokeWidth +
                        super.getPaddingLeft() +
                        super.getPaddingRight()).toInt()

            val measuredHeight =
                (rectHeight +
                        strokeWidth +
                        super.getPaddingTop() +
                        super.getPaddingBottom()).toInt()

            // EXACTLY ignores the parent's specs, so the view always takes the size of its boxes.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            )
        } else {
            // With no options there is nothing to size, so the default measurement applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Box positions depend only on padding, stroke and config, not on w or h. Rebuilding here
        // places them after the first layout.
        rebuildSize()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is handled, and only after clickInterval ms since the last accepted
        // press.
        if (inputTexts.size > 0 && !isInterceptTouchEvent && event.action == MotionEvent.ACTION_DOWN && System.currentTimeMillis() - beforeClickTime > clickInterval) {
            // The timestamp updates before the hit test, so a press that misses every box still
            // starts a new interval.
            beforeClickTime = System.currentTimeMillis()
            for ((i, rect) in boundsRect.withIndex()) {
                if (rect.contains(event.x, event.y)) {
                    selectedIndex = i
                    // Any pick reveals the keyword, so a wrong choice shows the right option right
                    // away. Set before the listener, which may already start the next round.
                    isShowKeyword = true
                    onTextSelectedListener?.onTextSelected(this, i, inputTexts[i])
                    invalidate()
                    return true
                }
            }
        }
        // Misses, throttled presses and other actions fall through to View's default handling.
        return super.onTouchEvent(event)
    }

    /**
     * Called once per accepted press, before the view is redrawn.
     */
    interface OnTextSelectedListener {
        /**
         * 点击监听方法
         *
         * @param view：触发点击事件的选项
         * @param index：具体的选项位置
         * @param text：选项对应的文字
         */
        fun onTextSelected(view: View?, index: Int, text: String)
    }
}
