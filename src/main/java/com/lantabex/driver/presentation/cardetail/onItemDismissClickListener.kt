/*
 * Receives a tapped dismiss icon's adapter position and its attachment.
 */
package com.lantabex.driver.presentation.cardetail

interface onItemDismissClickListener{
    fun onDismissClick(position: Int, arrAttachmentImages: UploadImages)
}
