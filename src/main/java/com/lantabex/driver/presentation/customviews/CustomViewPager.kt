/*
 * A ViewPager whose swipe paging can be switched off. While paging is disabled, both touch
 * handling and interception return false, so swipes neither change pages nor are taken from child
 * views.
 */
package com.lantabex.driver.presentation.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    private var isPagingEnabled = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Short-circuits, so the ViewPager's own handling is skipped entirely while paging is
        // disabled.
        return isPagingEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {

        return isPagingEnabled && super.onInterceptTouchEvent(event)
    }

    fun setPagingEnabled(b: Boolean) {
        isPagingEnabled = b
    }
}
