/*
 * A numeric edit text whose length filter cuts typed or pasted input to six characters.
 */
package com.lantabex.driver.presentation.customviews

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Entry field for the six-digit one-time code. */
class PinEntryEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // This replaces any filters set through XML, because init runs after the super constructor
        // has applied them.
        filters = arrayOf(InputFilter.LengthFilter(6))
    }
}
