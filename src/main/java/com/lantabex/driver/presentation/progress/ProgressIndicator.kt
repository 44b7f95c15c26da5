package com.lantabex.driver.presentation.progress

/**
 * Display progress indicator
 */
interface ProgressIndicator {
    /**
     * This function displays progress
     *
     */
    fun showProgressIndicator()

    /**
     * Hides progress
     */
    fun hideProgressIndicator()
}
