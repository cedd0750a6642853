/*
 * ViewPager whose swipe paging is switched by scanScroll. While it is false, both touch hooks
 * return false without calling the ViewPager handlers, so drags are neither intercepted nor turn
 * pages.
 */
package com.evlarix.weilan.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager: ViewPager {

    /**
     * Defaults to false, so swiping is off until a caller sets it to true.
     */
    var scanScroll: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return scanScroll && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return scanScroll && super.onTouchEvent(event)
    }
}
