/*
 * Holds one attachment for the attachments adapter. path is either a server media path or a local
 * file path, depending on type. Type "0" marks a remote image and "3" a camera row. damageid, 0 by
 * default, is matched against CarOptionsFragment.damage_id.
 */
package com.lantabex.driver.presentation.cardetail

class UploadImages{
    internal var string64: String? = null
    internal var path: String? = null
    internal var type: String? = null
    internal var damageid: Int? =0

    fun getPath(): String? {
        return path
    }

    fun setPath(path: String?) {
        this.path = path
    }

    fun getType(): String? {
        return type
    }

    fun setType(type: String?) {
        this.type = type
    }

    fun getdamageid(): Int? {
        return damageid
    }

    fun setdamageid(damageid: Int?) {
        this.damageid = damageid
    }

    fun getString64(): String? {
        return string64
    }

    fun setString64(string64: String?) {
        this.string64 = string64
    }
}
