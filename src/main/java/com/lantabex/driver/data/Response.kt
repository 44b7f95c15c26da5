/*
 * Three request states: Loading, Success with untyped payload, Error message.
 */
package com.lantabex.driver.data

sealed class Response{

    object Loading:Response()

    data class Success(val data: Any?) : Response()

    data class Error(val exception: String):Response()

}
