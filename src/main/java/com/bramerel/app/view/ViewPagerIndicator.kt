/*
 * Draws a horizontal row of indicator dots for a paged view, one per item, with the item at
 * currentIndex drawn in the selected colour. The three-argument constructor reads colours, sizes
 * and spacing from styled attributes, falling back to the property defaults. onMeasure sizes the
 * view from itemCount, widths, spacing and padding, and onDraw lays out one RectF per item. Each
 * item goes through draw(), which hands the shape to an assigned IndicatorDrawer or otherwise
 * paints a circle. The IndicatorStyle getters expose the current sizes and colours to that layout
 * code.
 */
package com.bramerel.app.view

import app.material.view.IndicatorDrawer
import app.material.view.IndicatorStyle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import com.bramerel.app.R

/**
 * >>> 自定义指示器<br></br>
 */
class ViewPagerIndicator : View, IndicatorStyle {
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    ) {
    }

    /**
     * Property initializers have run before this body, so each getColor/getDimensionPixelSize call
     * falls back to the declared default when the attribute, the theme style and the default style
     * all leave it unset.
     */
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        paint.style = Paint.Style.FILL
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ViewPagerIndicator,
            R.attr.ViewPagerIndicatorStyle,
            R.style.ViewPagerIndicatorDefaultStyle
        )
        colorSelect = typedArray.getColor(
            R.styleable.ViewPagerIndicator_cm_indicator_color_select,
            colorSelect
        )
        colorUnSelect =
            typedArray.getColor(R.styleable.ViewPagerIndicator_cm_indicator_color_unselect, colorUnSelect)
        widthIndicator =
            typedArray.getDimensionPixelSize(R.styleable.ViewPagerIndicator_cm_indicator_width, widthIndicator)
        heightIndicator =
            typedArray.getDimensionPixelSize(R.styleable.ViewPagerIndicator_cm_indicator_height, heightIndicator)
        spacing = typedArray.getDimensionPixelSize(R.styleable.ViewPagerIndicator_cm_indicator_spacing, spacing)
        // The TypedArray must be recycled once read and must not be touched afterwards.
        typedArray.recycle()
    }

    /**
     * When null, draw() falls back to filled circles.
     */
    var indicatorPainter: IndicatorDrawer? = null

    @ColorInt
    var colorSelect: Int = Color.WHITE

    @ColorInt
    var colorUnSelect: Int = Color.BLACK

    /**
     * Changing the index triggers a redraw, so callers only need to assign it.
     */
    var currentIndex = 0
        set(value) {
            field = value
            invalidate()
        }

    @Px
    var spacing = 20

    @Px
    var widthIndicator = 30

    @Px
    var heightIndicator = 30

    /**
     * Reused for every item in onDraw so drawing allocates no rectangles.
     */
    var rectF = RectF()

    var itemCount = 2
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getIndicatorHeight(select: Boolean): Int {
        return heightIndicator
    }

    override fun getIndicatorWidth(select: Boolean): Int {
        return widthIndicator
    }

    override fun getIndicatorSpacing(): Int {
        return spacing
    }

    override fun getIndicatorSelectColor(): Int {
        return colorSelect
    }

    override fun getIndicatorUnSelectColor(): Int {
        return colorUnSelect
    }

    /**
     * Width fits one selected item plus itemCount-1 unselected items, each preceded by spacing.
     * With the defaults (30 wide, 20 spacing, 2 items) that is 30 + 50 = 80 plus horizontal
     * padding. Height is the taller of the two heights plus vertical padding. The measure specs'
     * constraints are replaced, not honoured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val maxHeight =
            Math.max(getIndicatorHeight(true), getIndicatorHeight(false)) + paddingTop + paddingBottom
        val measuredWidth =
            getIndicatorWidth(true) + (getIndicatorWidth(false) + spacing) * (itemCount - 1) + paddingStart + paddingEnd
        setMeasuredDimension(
            measuredWidth,
            maxHeight
        )
    }

    /**
     * The custom drawer is given this.rectF rather than rect. The fallback circle's radius is half
     * the rect width, centred in the rect.
     */
    override fun draw(
        select: Boolean,
        rect: RectF,
        paint: Paint,
        canvas: Canvas
    ) {
        if (indicatorPainter != null) {
            if (indicatorPainter != null) {
                indicatorPainter!!.draw(select, this.rectF, paint, canvas)
            }
        } else {
            canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2f, paint)
        }
    }

    /**
     * Items are placed at fixed steps of unselected width plus spacing from paddingStart. Only the
     * right edge of the selected item uses the selected width. With the defaults, index 1 spans 50
     * to 80. Each rect runs from paddingTop to measuredHeight - paddingBottom.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = paddingTop
        val left = paddingStart
        if (canvas != null) {
            val bottom = measuredHeight - paddingBottom
            // Guards the do-while so zero items draws nothing.
            if (itemCount > 0) {
                var index = 0
                do {
                    val leftOffset = left + (getIndicatorWidth(false) + spacing) * index
                    val right = leftOffset + getIndicatorWidth(index == currentIndex)
                    rectF[leftOffset.toFloat(), top.toFloat(), right.toFloat()] = bottom.toFloat()
                    paint.color =
                        if (index == currentIndex) getIndicatorSelectColor() else getIndicatorUnSelectColor()
                    draw(index == currentIndex, rectF, paint, canvas)
                    index += 1
                } while (index < itemCount)
            }
        }
    }
}
