/*
 * Starts app-wide services when the process is created: it stores itself in a static field, sets
 * up AppData, starts Koin with three modules, then initialises Crisp. Only when AppData reports a
 * login does it set the Crisp website, locale, user profile and a platform session field.
 */
package com.lantabex.driver.presentation.app

import com.lantabex.driver.presentation.utils.AppData
import im.crisp.sdk.Crisp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class Application : android.app.Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this

        // AppData is set up before the Crisp block below reads isLogin, name, email and phone from
        // it.
        AppData.with(this)

        startKoin {
            androidContext(this@Application)
            modules(
                listOf(dataModule, viewModelsModule, fragmentModules)
            )
        }

        //Crisp SDK Configuration

        Crisp.initialize(this)
        if(AppData.isLogin){

            Crisp.getInstance().setWebsiteId("YOUR_CRISP_WEBSITE_ID")

            Crisp.getInstance().setLocale("en")

            Crisp.User.setNickname(AppData.name)
            Crisp.User.setEmail(AppData.email)
            Crisp.User.setPhone(AppData.phone)
            Crisp.Session.setData("Platform","Android")

        }


    }

    companion object {
        var instance: android.app.Application? = null

        fun getApplication(): android.app.Application? {
            return instance
        }
    }

}
