package com.lantabex.driver.presentation.utils

import com.lantabex.driver.domain.TipData
import java.text.SimpleDateFormat
import java.util.Locale

/** Orders tip months newest first by their "MMMM yyyy" title; a title that doesn't parse goes last. */
class TipStringDateComparator : Comparator<TipData> {
    /**
     * Locale.ENGLISH makes English month names parse whatever the device locale. SimpleDateFormat
     * isn't thread-safe, so one instance shouldn't sort on two threads.
     */
    private val format = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)

    private fun time(tip: TipData): Long =
        tip.MonthYear?.let { runCatching { format.parse(it)?.time }.getOrNull() } ?: Long.MIN_VALUE

    override fun compare(a: TipData, b: TipData): Int = time(b).compareTo(time(a))
}
