/*
 * A Spinner subclass with JVM overloads for view inflation, defaulting to the platform spinner
 * style.
 */
package com.lantabex.driver.helper

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

class SpinnerPlus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.spinnerStyle
) : Spinner(context, attrs, defStyleAttr)
