// Stand-in for the data-binding runtime's DataBindingUtil (not served): only the member the binding classes call.
package androidx.databinding

object DataBindingUtil {
    /** No default component can be set in this stand-in, so there is none. */
    @JvmStatic
    fun getDefaultComponent(): DataBindingComponent? = null
}
