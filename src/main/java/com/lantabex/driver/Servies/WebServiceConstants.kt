/*
 * Holds shared response status codes and a storage root path built from the external storage
 * directory and the Application instance.
 */
package com.lantabex.driver.Servies

import android.os.Environment
import com.lantabex.driver.presentation.app.Application

object WebServiceConstants {
    const val PARAMS_STATUS = 200
    const val PARAMS_TOKEN_EXPIRE = 401
    const val PARAMS_TOKEN_BLACKLIST = 402

    var ROOT_PATH: String =
        "${Environment.getExternalStorageDirectory().path}/${Application.instance}"
}
