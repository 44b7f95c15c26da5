package com.lantabex.driver.presentation.base

import androidx.lifecycle.ViewModel
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.net.InetAddress
import com.lantabex.driver.presentation.utils.Constant

open class BaseViewModel : ViewModel() {


      fun isInternetAvailable(): Boolean {
        val address: InetAddress
        var isAvailable = true

        try {
            // This is a DNS lookup and blocks the calling thread, so it must not run on the main
            // thread.
            address = InetAddress.getByName("google.com")

            //Updating the data if internet is available
            isAvailable = !address.equals("")

        } catch (e: Exception) {
            System.out.println("Exceptions::$e")
        }
        // Starts as true, so a failed lookup still reports the internet as available.
        return isAvailable
    }

    fun getException(exception: Exception): String {
        var msg = ""
        // Maps a failure to a user-facing message: IO errors give a fixed retry text, HTTP errors
        // read the error body, and anything else uses the exception's own message, if it has one.
        when (exception) {
            is java.io.IOException -> {
                msg = Constant.NETWORK_ERROR
            }

            is HttpException -> {
                msg = getErrorMessage(exception.response()!!)
            }

            else -> {
                msg = exception.localizedMessage ?: "Something went wrong"
            }
        }
        return msg
    }

    private fun getErrorMessage(response: Response<*>): String {
        val msg: String
        val jsonObject: JSONObject
        val errorCode = response.code()
        // For 404 and 500 the body is not parsed at all.
        if (errorCode == 404 || errorCode == 500) {
            msg = "Server is temporary unavailable"

        } else {
            val responseBody = response.errorBody()
            // A body that is empty or not JSON, such as a gateway's page, reads as no fields.
            jsonObject = try { JSONObject(responseBody?.string()) } catch (e: Exception) { JSONObject() }
            // Fields are checked in order, message then status then detail, and the first one
            // present wins; a null message falls through to the next field.
            if (jsonObject.has("message") && !jsonObject.isNull("message")) {

                msg = jsonObject.get("message").toString()

            } else if (jsonObject.has("status")) {
                msg = jsonObject.getString("status")
            } else if (jsonObject.has("detail")) {
                msg = jsonObject.getString("detail")
            }else {
                msg = "Something went wrong"
            }
        }
        return msg
    }


}
