package com.lantabex.driver.presentation.main.ui.feedback

import com.lantabex.driver.data.Repository
import com.lantabex.driver.presentation.base.BaseViewModel

class FeedbackViewModel(val repo: Repository) : BaseViewModel()
