// Stand-in for android-edittext-validator's FormEditText (not served): layouts inflate it by class name and
// the app only reads its text, so it adds no members.
package com.andreabaccega.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class FormEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
