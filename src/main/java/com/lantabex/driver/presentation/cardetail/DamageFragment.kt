package com.lantabex.driver.presentation.cardetail

/**
 * Bundle keys, private to this file so no other file sees them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
