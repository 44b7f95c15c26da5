package com.lantabex.driver.presentation.cardetail

/**
 * Argument keys for the fragment's Bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
