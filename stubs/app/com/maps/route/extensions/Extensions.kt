// Stand-in for the route library's getColor extension (not served): the only member this app calls.
package com.maps.route.extensions

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The colour int of [id] in this fragment's context (requires the fragment to be attached). */
fun Fragment.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)
