/*
 * Records finger-drawn strokes. Touch events build a Path that onDraw shows live, and lifting the
 * finger draws that path for good into the image bitmap through mCanvas. onSizeChanged only ever
 * enlarges the bitmap and keeps what was already drawn on it. Each touch step reports true to
 * Checklist's setSignatureview, and clearing reports false. onDraw needs image to exist, so a size
 * change must come before the first draw.
 */
package com.lantabex.driver.presentation.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.lantabex.driver.presentation.cardetail.Checklist.Companion.setSignatureview

class SignatureView : View {
    private var mPath: Path? = null
    var mPaint: Paint? = null
    private var bgColor = 0
    private var curX = 0f
    private var curY = 0f
    private var isDragged = false

    /** Bitmap that stores the drawn signature. */
    var image: Bitmap? = null

    /** This holds the drawing which is done is current paint color.  */
    private var mCanvas: Canvas? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context?, attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init()
    }

    /** Initialising the paint  */
    private fun init() {
        isFocusable = true
        bgColor = Color.WHITE
        mPath = Path()
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // WHITE (0xFFFFFFFF) xor 0xFFFFFF gives 0xFF000000, so strokes are opaque black, the RGB
        // inverse of the background.
        mPaint!!.color = bgColor xor 0xffffff
        mPaint!!.style = Paint.Style.STROKE
        mPaint!!.strokeWidth = STROKE_WIDTH.toFloat()
    }

    fun setColor() {
    }

    /** Change the paint color  */
    fun setSigColor(color: Int) {
        mPaint!!.color = color
        invalidate()
    }

    /**
     * Unlike the single-int overload, this does not invalidate, so the new colour shows at the
     * next redraw.
     */
    fun setSigColor(a: Int, r: Int, g: Int, b: Int) {
        mPaint!!.setARGB(a, r, g, b)
    }

    /** When clear button is clicked this function is called which clears the drawing on canvas. */
    private fun clearSignature() {
        // Before the first size change mCanvas is null, so clearing does nothing and does not
        // report false.
        if (null != mCanvas) {
            // CLEAR mode wipes every pixel to transparent rather than painting over it.
            mCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            mPath!!.reset()
            invalidate()
            setSignatureview(false)
            this.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun clearSig() {
        clearSignature()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val curW = if (image != null) image!!.width else 0
        val curH = if (image != null) image!!.height else 0
        // The bitmap never shrinks. For example, an 800x400 bitmap with a new size of 600x500
        // becomes 800x500, with the old content at the top-left.
        if (curW >= w && curH >= h) {
            return
        }
        var targetW = curW
        var targetH = curH
        if (curW < w) {
            targetW = w
        }
        if (curH < h) {
            targetH = h
        }
        val newBitmap = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888)
        val newCanvas = Canvas()
        newCanvas.setBitmap(newBitmap)
        if (image != null) {
            newCanvas.drawBitmap(image!!, 0f, 0f, null)
        } else {
            newCanvas.drawColor(Color.TRANSPARENT)
        }
        image = newBitmap
        mCanvas = newCanvas
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(this.image!!, 0f, 0f, mPaint)
        // The path still being drawn is painted over the saved bitmap until touchUp saves it.
        canvas.drawPath(mPath!!, mPaint!!)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventX = event.x
        val eventY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchDown(eventX, eventY)
            MotionEvent.ACTION_MOVE -> touchMove(eventX, eventY)
            MotionEvent.ACTION_UP -> touchUp()
        }
        invalidate()
        // Returning true keeps this view receiving the gesture's MOVE and UP events.
        return true
    }

    private fun touchDown(x: Float, y: Float) {
        // Discards any unsaved path, so each touch starts a new stroke.
        mPath!!.reset()
        mPath!!.moveTo(x, y)
        curX = x
        curY = y
        isDragged = false
        setSignatureview(true)
    }

    private fun touchMove(x: Float, y: Float) {
        val dX = Math.abs(x - curX)
        val dY = Math.abs(y - curY)
        // Moves under 4 px on both axes are ignored. From (10,10), a move to (12,13) adds nothing,
        // while a move to (15,11) adds a curve with control (10,10) ending at the midpoint
        // (12.5,10.5).
        if (dX >= TOUCH_TOLERANCE || dY >= TOUCH_TOLERANCE) {
            mPath!!.quadTo(curX, curY, (x + curX) / 2, (y + curY) / 2)
            curX = x
            curY = y
            isDragged = true
        }
        setSignatureview(true)
    }

    private fun touchUp() {
        // Finishes the line at the last accepted point. A tap with no drag gets a 2 px diagonal so
        // that a dot is visible.
        if (isDragged) {
            mPath!!.lineTo(curX, curY)
        } else {
            mPath!!.lineTo(curX + 2, curY + 2)
        }
        // Saves the stroke into the bitmap, which needs mCanvas from onSizeChanged. The path is
        // then reset so that onDraw does not paint the stroke twice.
        mCanvas!!.drawPath(mPath!!, mPaint!!)
        mPath!!.reset()
        setSignatureview(true)
    }

    /** Set the signature stroke width in px.  */
    fun setStroke(dimen: Float) {
        mPaint!!.strokeWidth = dimen
        invalidate()
    }

    companion object {
        /**
         * This is the width of the stroke which we used to draw on canvas. We can change this value to
         * draw the stroke with different width.
         */
        var STROKE_WIDTH = 4

        /**
         * This is user define value which is used to calculate the tolerance for touch movement on
         * canvas.
         */
        private const val TOUCH_TOLERANCE = 4
    }
}
