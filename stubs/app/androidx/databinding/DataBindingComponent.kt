// Stand-in for the data-binding runtime's DataBindingComponent (databinding-runtime is not served); the
// binding classes only pass it around.
package androidx.databinding

interface DataBindingComponent
