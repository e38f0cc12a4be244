/*
 * A LinearLayout that lets the user pick one of three font levels by touching a row of labels.
 * onMeasure splits the view's width into thirds, and each touch maps its x position to a level.
 * handleTouch stores that level through ElleVelMgr, posts "event_change_font_size" with the
 * level's mName on Bus, and calls updateUI. updateUI redraws from ViewUtils.elleVel, moving the
 * progress bar and turning the chosen label red and the others gray. Clicks on the close button
 * and the container are passed to an optional ClickListener.
 */
package cm.largeboard.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.PopFontSizeLayoutBinding
import app.core.MyFactory as AppFactory
import app.ellevel.ElleVelMgr
import app.ui.getColor2
import app.ui.setOnceClickListener
import cm.largeboard.R
import cm.lib.utils.Bus
import com.weather.app.utils.ElleVel
import app.common.ViewUtils

class SetFontSizeView(context: Context, attr: AttributeSet)
    : LinearLayout(context,attr) {

    /**
     * width, cutValue and cutValue2 are written only in onMeasure and stay 0 until the first
     * measure pass.
     */
    private var width = 0
    private var cutValue = 0
    private var cutValue2 = 0

    /**
     * Declared above the init block, so the binding is already inflated and attached as children
     * of this view when updateUI runs there.
     */
    private val viewBinding = PopFontSizeLayoutBinding.inflate(LayoutInflater.from(context),this,true)
    private var listener : SetFontSizeView.ClickListener? =null
    init {

        // Shows the stored level as soon as the view is created, before any touch.
        updateUI()
        initListener()

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener(){
        viewBinding.tvBtn.setOnClickListener(::handleClick)
        viewBinding.container.setOnceClickListener {
            listener?.onContainerClick()
        }

        // Every event in a gesture reaches handleTouch, so a drag re-selects a level, stores it
        // and posts the event again on each move and again on release.
        viewBinding.linText.setOnTouchListener(::handleTouch)

    }

    private fun handleClick(view: View) {

        listener?.onCloseClick()
    }


    // The touched third of the text row selects the small, mid or big font level
    private fun handleTouch(view: View, event: MotionEvent):Boolean{

        // With width 900, cutValue is 300 and cutValue2 is 600, so x = 450 selects MID. Before the
        // first measure, both cuts are 0 and any x of 0 or more falls to BIG.
        val x  = event.x
        if(x<cutValue){
            AppFactory.getInstance().createInstance(ElleVelMgr::class.java).setElleVel(ElleVel.FONT_LEVEL_SMALL)
            Bus.postEvent("event_change_font_size",ElleVel.FONT_LEVEL_SMALL.mName)
            updateUI()
        }else if(x>=cutValue&&x<cutValue2){
            AppFactory.getInstance().createInstance(ElleVelMgr::class.java).setElleVel(ElleVel.FONT_LEVEL_MID)
            Bus.postEvent("event_change_font_size",ElleVel.FONT_LEVEL_MID.mName)
            updateUI()
        }else if(x>=cutValue2){
            AppFactory.getInstance().createInstance(ElleVelMgr::class.java).setElleVel(ElleVel.FONT_LEVEL_BIG)
            Bus.postEvent("event_change_font_size",ElleVel.FONT_LEVEL_BIG.mName)
            updateUI()
        }
        // Returning true consumes every touch event, so linText receives the rest of the gesture.
        return  true
    }


    private  fun updateUI() {
        val chooseDrawable = resources.getDrawable(R.drawable.icon_pop_red,null)
        val normalDrawable = resources.getDrawable(R.drawable.icon_pop_gray,null)



        // If ViewUtils.elleVel matches none of the three levels, no branch runs and only the text
        // sizes below are applied.
        when(ViewUtils.elleVel){
            ElleVel.FONT_LEVEL_SMALL ->{
                // Progress 0, 50 and 100 place the bar at the small, mid and big positions.
                viewBinding.progressBar.progress = 0

                viewBinding.tvPopSmall.setTextColor(getColor2(R.color.color_pop_red))
                viewBinding.tvPopMid.setTextColor(getColor2(R.color.color_pop_gray))
                viewBinding.tvPopBig.setTextColor(getColor2(R.color.color_pop_gray))

                viewBinding.tvPopSmall.setCompoundDrawablesWithIntrinsicBounds(null,null,null,chooseDrawable)
                viewBinding.tvPopMid.setCompoundDrawablesWithIntrinsicBounds(null,null,null,normalDrawable)
                viewBinding.tvPopBig.setCompoundDrawablesWithIntrinsicBounds(null,null,null,normalDrawable)

            }
            ElleVel.FONT_LEVEL_MID ->{
                viewBinding.progressBar.progress = 50

                viewBinding.tvPopSmall.setTextColor(getColor2(R.color.color_pop_gray))
                viewBinding.tvPopMid.setTextColor(getColor2(R.color.color_pop_red))
                viewBinding.tvPopBig.setTextColor(getColor2(R.color.color_pop_gray))

                viewBinding.tvPopSmall.setCompoundDrawablesWithIntrinsicBounds(null,null,null,normalDrawable)
                viewBinding.tvPopMid.setCompoundDrawablesWithIntrinsicBounds(null,null,null,chooseDrawable)
                viewBinding.tvPopBig.setCompoundDrawablesWithIntrinsicBounds(null,null,null,normalDrawable)
            }
            ElleVel.FONT_LEVEL_BIG ->{
                viewBinding.progressBar.progress = 100

                viewBinding.tvPopSmall.setTextColor(getColor2(R.color.color_pop_gray))
                viewBinding.tvPopMid.setTextColor(getColor2(R.color.color_pop_gray))
                viewBinding.tvPopBig.setTextColor(getColor2(R.color.color_pop_red))

                viewBinding.tvPopSmall.setCompoundDrawablesWithIntrinsicBounds(null,null,null,normalDrawable)
                viewBinding.tvPopMid.setCompoundDrawablesWithIntrinsicBounds(null,null,null, normalDrawable)
                viewBinding.tvPopBig.setCompoundDrawablesWithIntrinsicBounds(null,null,null,chooseDrawable)
            }
        }

        // Each update resets all three labels to the same dimen size.
        ViewUtils.setTextSizeFromResource(viewBinding.tvPopBig,R.dimen.text_size_pop_text)
        ViewUtils.setTextSizeFromResource(viewBinding.tvPopMid,R.dimen.text_size_pop_text)
        ViewUtils.setTextSizeFromResource(viewBinding.tvPopSmall,R.dimen.text_size_pop_text)


    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure runs first so that the view's measured size is set. The zones are then
        // taken from the spec size rather than the measured width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Boundaries between the three touch zones
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division leaves any remainder to the last zone: a width of 100 gives cuts at 33
        // and 66, so the big zone is 34 px wide.
        cutValue = width/3
        cutValue2 = cutValue*2

    }

    /**
     * The close button and the container check the listener when they are clicked, so it can be
     * set at any time after construction.
     */
    fun setListener(listener: SetFontSizeView.ClickListener) {
        this.listener = listener
    }

    interface ClickListener{
        /**
         * Both methods have empty default bodies, so an implementer overrides only the clicks it
         * needs.
         */
        fun onContainerClick(){}
        fun onCloseClick(){}
    }

    fun release(){

    }

}
