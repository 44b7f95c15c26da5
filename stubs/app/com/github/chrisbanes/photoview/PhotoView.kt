// Stand-in for PhotoView (not served): layouts inflate it by class name and the app uses it as a plain
// ImageView (Glide loads into it), so it adds no members.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
