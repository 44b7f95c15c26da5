// Stand-in for the data-binding runtime's ViewDataBinding (databinding-runtime is not served): only the members
// the generated binding classes in com.lantabex.driver.databinding call.
// Layout -> binding class: there is no generated mapper, so a binding base class X calling inflateInternal/bind
// gets its implementation class "XImpl" with an (DataBindingComponent, View) constructor.
package androidx.databinding

import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * localFieldCount is ignored here, so no observable field ever calls onFieldChange or reruns
 * executeBindings, as it does in the library.
 */
abstract class ViewDataBinding protected constructor(
    bindingComponent: Any?,
    private val mRoot: View,
    localFieldCount: Int
) : ViewBinding {

    /** Included layouts of a binding; the app's bindings have none. */
    class IncludedLayouts

    private var rebindPending = false

    override fun getRoot(): View = mRoot

    abstract fun invalidateAll()

    abstract fun hasPendingBindings(): Boolean

    abstract fun setVariable(variableId: Int, variable: Any?): Boolean

    protected abstract fun executeBindings()

    protected abstract fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean

    /** Nothing can observe a binding in this stand-in, so there is no one to notify. */
    fun notifyPropertyChanged(fieldId: Int) {}

    protected fun setRootTag(view: View) {
        view.tag = this
    }

    /** Schedules executeBindings on the main looper, once the root is attached to a window. */
    protected fun requestRebind() {
        synchronized(this) {
            if (rebindPending) return
            rebindPending = true
        }
        Handler(Looper.getMainLooper()).post { rebindWhenAttached() }
    }

    private fun rebindWhenAttached() {
        if (mRoot.isAttachedToWindow) {
            synchronized(this) { rebindPending = false }
            executeBindings()
        } else {
            mRoot.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    Handler(Looper.getMainLooper()).post { rebindWhenAttached() }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    companion object {

        /** Inflates [layoutId] and binds it with the calling binding class's implementation. */
        @JvmStatic
        fun <T : ViewDataBinding> inflateInternal(
            inflater: LayoutInflater,
            layoutId: Int,
            parent: ViewGroup?,
            attachToParent: Boolean,
            bindingComponent: Any?
        ): T {
            val caller = callerClass()
            val inflated = inflater.inflate(layoutId, parent, attachToParent)
            val root = if (attachToParent && parent != null) parent.getChildAt(parent.childCount - 1) else inflated
            @Suppress("UNCHECKED_CAST")
            return bindWith(caller, bindingComponent, root, layoutId) as T
        }

        /** Binds an inflated [root] of [layoutId] with the calling binding class's implementation. */
        @JvmStatic
        fun bind(bindingComponent: Any?, root: View, layoutId: Int): ViewDataBinding =
            bindWith(callerClass(), bindingComponent, root, layoutId)

        /**
         * Finds the views of a binding layout: the root tagged "layout/<name>_<n>" and views tagged
         * "binding_<n>" go to index n, views whose id is in [viewsWithIds] to the mapped index.
         */
        @JvmStatic
        fun mapBindings(
            bindingComponent: DataBindingComponent?,
            root: View,
            numBindings: Int,
            includes: IncludedLayouts?,
            viewsWithIds: SparseIntArray?
        ): Array<Any?> {
            // includes is ignored here. The library maps the views of included layouts through it.
            val bindings = arrayOfNulls<Any?>(numBindings)
            collect(root, bindings, viewsWithIds)
            return bindings
        }

        private fun collect(view: View, bindings: Array<Any?>, viewsWithIds: SparseIntArray?) {
            val tag = view.tag as? String
            var index = -1
            if (tag != null && tag.startsWith("layout/")) {
                index = tag.substringAfterLast('_').toIntOrNull() ?: -1
            } else if (tag != null && tag.startsWith("binding_")) {
                index = tag.removePrefix("binding_").toIntOrNull() ?: -1
            } else if (viewsWithIds != null && view.id != View.NO_ID) {
                index = viewsWithIds.get(view.id, -1)
            }
            if (index in bindings.indices && bindings[index] == null) bindings[index] = view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) collect(view.getChildAt(i), bindings, viewsWithIds)
            }
        }

        private fun bindWith(caller: Class<*>, bindingComponent: Any?, root: View, layoutId: Int): ViewDataBinding {
            val tag = root.tag as? String
                ?: throw IllegalArgumentException("View is not a binding layout: its root has no layout tag")
            val layoutName = root.resources.getResourceEntryName(layoutId)
            require(tag.startsWith("layout/") && tag.substringAfter("layout/").substringBeforeLast('_') == layoutName) {
                "The tag for $layoutName is invalid. Received: $tag"
            }
            val implName = if (caller.name.endsWith("Impl")) caller.name else caller.name + "Impl"
            val impl = Class.forName(implName, true, caller.classLoader)
            val ctor = impl.getConstructor(DataBindingComponent::class.java, View::class.java)
            return ctor.newInstance(bindingComponent as DataBindingComponent?, root) as ViewDataBinding
        }

        /** The binding class that called into this companion (the first frame outside ViewDataBinding). */
        private fun callerClass(): Class<*> =
            StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk { frames ->
                frames.map { it.declaringClass }
                    .filter { it != ViewDataBinding::class.java && it != Companion::class.java }
                    .findFirst()
                    .orElseThrow { IllegalStateException("no caller") }
            }
    }
}
