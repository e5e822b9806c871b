/*
 * Cycles through a list of strings in a TextSwitcher on an RxJava interval, sliding each new line
 * up from below as the old one leaves upward. setText with size, padding and color must come
 * first, because it installs this class as the factory and makeView reads those fields and the
 * background when the two child views are built. setTextList replaces the lines and resets the
 * counter, startAutoScroll starts the timer, and stopAutoScroll cancels it. A click reports the
 * index of the line currently shown.
 */
package com.welvato.peoplesafe.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class ScrollTextView : TextSwitcher, ViewSwitcher.ViewFactory {

    private lateinit var mContext: Context
    private var mTextSize = 16f
    private var mPadding = 5
    private var textColor = Color.GREEN
    private var itemClickListener: OnItemClickListener?=null
    /**
     * -1 means nothing has been shown yet; the first tick raises it to 0.
     */
    private var currentId = -1
    private var background: Int = 0
    private val textList = ArrayList<String>()
    private val leftDrawable = ArrayList<Int>()
    private val composite = CompositeDisposable()

    constructor(context: Context) : this(context, null){
        mContext = context
    }

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs){
        this.mContext = mContext
    }

    fun setText(textSize: Float, padding: Int, textColor: Int) {
        this.mTextSize = textSize
        this.mPadding = padding
        this.textColor = textColor
        // setFactory builds both child views at once, so the guard stops repeated calls from
        // adding more children; later style changes do not reach views that already exist.
        if (childCount < 2) {
            setFactory(this)
        }
    }

    fun setBackground(background: Int) {
        this.background = background
    }

    private fun setAnimTime() {
        //设置动画
        val animIn = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        // The incoming view moves from one own height below to its place, and the outgoing view
        // moves one height up, each over 1000 ms with acceleration.
        animIn.duration = 1000
        animIn.interpolator = AccelerateInterpolator()
        val animOut = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f)
        animOut.duration = 1000
        animOut.interpolator = AccelerateInterpolator()
        inAnimation = animIn
        outAnimation = animOut
    }


    fun setTextList(titles: ArrayList<String>) {
        this.textList.clear()
        this.textList.addAll(titles)
        currentId = -1
    }

    fun setTextList(titles: ArrayList<String>, left: ArrayList<Int>) {
        this.textList.clear()
        this.textList.addAll(titles)
        this.leftDrawable.clear()
        this.leftDrawable.addAll(left)
        currentId = -1
    }

    fun setTextSingle(text:CharSequence){
        setText(text)
    }

    fun startAutoScroll(time: Long) {
        setAnimTime()
        // The initial delay is 0, so the first line shows at once. The period is in seconds, and
        // ticks are moved to the main thread because they change views.
        composite.add(Observable.interval(0, time, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (textList.size > 0) {
                    currentId++
                    if (leftDrawable.size > 0) {
                        // The modulo lets the two lists differ in length: with 3 texts and 2
                        // icons, currentId 4 shows text 1 with icon 0.
                        setText(textList[currentId % textList.size], leftDrawable[currentId % leftDrawable.size])
                    } else {
                        setText(textList[currentId % textList.size])
                    }
                }
            })
    }

    /**
     * Fills the hidden child, then showNext swaps it in with the slide animations.
     */
    private fun setText(text: CharSequence, left: Int) {
        val nextView = nextView
        val tv = nextView as TextView
        tv.text = text
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(left, 0, 0, 0)
        showNext()
    }

    fun stopAutoScroll() {
        // Clearing disposes the running timer but leaves the composite usable, so startAutoScroll
        // can run again.
        composite.clear()
    }

    override fun makeView(): View {
        //创建展示文本内容的View,可自定义展示方式
        val tv = TextView(mContext)
        tv.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        tv.maxLines = 1
        // The background field defaults to 0 and is applied unless it equals -1.
        if (background != -1) {
            tv.setBackgroundResource(background)
        }
        tv.setPadding(mPadding, mPadding, mPadding, mPadding)
        tv.setTextColor(textColor)
        tv.textSize = mTextSize
        tv.isClickable = true
        tv.setOnClickListener {
            // Example: currentId 7 with 3 lines reports index 1. No click is reported before the
            // first tick.
            if (itemClickListener != null && textList.size > 0
                && currentId != -1)
                itemClickListener!!.onItemClick(currentId % textList.size)
        }
        return tv
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing stops the timer from touching views after the view leaves the window; a
        // disposed composite also disposes anything added later.
        composite.dispose()
    }
}
