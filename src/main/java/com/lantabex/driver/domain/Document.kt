/*
 * Mutable record for one driver document, tracking whether it is required, whether a file is
 * available locally and whether it has been uploaded.
 */
package com.lantabex.driver.domain

class Document {

    var doc_id: Int = 0
    var title:String=""
    var documents: String = ""
    var is_required:Boolean=false
    var user_id: String = ""
    var isDocumentAvailable: Boolean = false
    var isUploaded: Boolean = false
    var documentPath: String = ""
    var document_id =0
    var update_fuser=1

    /**
     * Omits is_required, document_id and update_fuser, and prints title under the label name.
     */
    override fun toString(): String {
        return "Document(doc_id=$doc_id, name='$title', documents='$documents', user_id='$user_id', isDocumentAvailable=$isDocumentAvailable, isUploaded=$isUploaded, documentPath='$documentPath')"
    }


}
