// Stand-in for the data-binding runtime's TextViewBindingAdapter (not served): only setText, which the binding classes call.
package androidx.databinding.adapters

import android.text.Spanned
import android.widget.TextView

object TextViewBindingAdapter {
    /** Sets the text unless it is unchanged (null counts as empty), so an unchanged text is not reset. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        val old: CharSequence = view.text
        if (text === old || (text == null && old.isEmpty())) return
        if (text != null && text !is Spanned && old !is Spanned && text.toString() == old.toString()) return
        view.text = text
    }
}
