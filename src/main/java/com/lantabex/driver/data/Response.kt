package com.lantabex.driver.data

/**
 * UI state for a request: Loading first, then exactly one of Success or Error.
 */
sealed class Response{

    object Loading:Response()

    data class Success<T>(val data: T) : Response()

    data class Error(val exception: String):Response()

}
