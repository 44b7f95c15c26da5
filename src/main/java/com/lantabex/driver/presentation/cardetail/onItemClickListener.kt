/*
 * Receives a tapped attachment thumbnail's item and its adapter position.
 */
package com.lantabex.driver.presentation.cardetail

interface onItemClickListener {
    fun onRecycleClick(objAttachments: UploadImages?, position: Int)
}
