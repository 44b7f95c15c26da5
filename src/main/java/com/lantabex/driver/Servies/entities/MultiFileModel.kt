/*
 * Pairs a file with its FileType and an associated key name.
 */
package com.lantabex.driver.Servies.entities

import com.lantabex.driver.enums.FileType
import java.io.File

class MultiFileModel(val file: File, val fileType: FileType, val keyName:String) {

}
