/*
 * Declares Koin dependency-injection modules: dataModule registers shared singletons, including an
 * API service and a Repository built from it, and viewModelsModule registers ViewModels that each
 * get one constructor dependency resolved from those definitions. Koin creates each single on
 * first request and reuses it afterwards. The modules must be loaded into Koin before any of these
 * ViewModels is requested.
 */
package com.lantabex.driver.presentation.app

import com.lantabex.driver.data.Repository
import com.lantabex.driver.data.network.ApiClient
import com.lantabex.driver.data.network.ApiServices
import com.lantabex.driver.presentation.cardetail.CardetailViewModel
import com.lantabex.driver.presentation.cardetail.PrivousCarConditionViewModel
import com.lantabex.driver.presentation.login.mobileNoLogin.MobileViewModel
import com.lantabex.driver.presentation.main.MainViewModel
import com.lantabex.driver.presentation.main.ui.booking.BookingViewModel
import com.lantabex.driver.presentation.main.ui.document.DocumentACViewModel
import com.lantabex.driver.presentation.main.ui.feedback.FeedbackViewModel
import com.lantabex.driver.presentation.main.ui.history.BookingHistoryViewModel
import com.lantabex.driver.presentation.main.ui.home.HomeViewModel
import com.lantabex.driver.presentation.main.ui.ncm.NcmViewModel
import com.lantabex.driver.presentation.main.ui.tips.TipsViewModel
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dataModule = module {

    single { Helper }
    single { AppData }
    single { ApiClient.provideApiService }
    // get<ApiServices>() resolves by type, so it only succeeds if the definition on the line above
    // is registered as ApiServices; otherwise Koin throws when the Repository is first created.
    single { Repository(get<ApiServices>()) }

    factory { }

}

val viewModelsModule = module {

    // Each bare get() takes its type from the constructor parameter, so that type needs a
    // definition in a loaded module, or Koin throws when the ViewModel is created.
    viewModel { MobileViewModel(get()) }
    viewModel { HomeViewModel(get()) }
    viewModel { BookingViewModel(get()) }
    viewModel { MainViewModel(get()) }
    viewModel { BookingHistoryViewModel(get()) }
    viewModel { FeedbackViewModel(get()) }
    viewModel { TipsViewModel(get()) }
    viewModel { NcmViewModel(get()) }
    viewModel { DocumentACViewModel(get()) }
    viewModel { CardetailViewModel(get()) }
    viewModel { PrivousCarConditionViewModel(get()) }
}

val fragmentModules = module {

}
