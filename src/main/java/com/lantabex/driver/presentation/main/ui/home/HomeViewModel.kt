/*
 * Declares a BaseViewModel that keeps the Repository and adds no members.
 */
package com.lantabex.driver.presentation.main.ui.home

import com.lantabex.driver.data.Repository
import com.lantabex.driver.presentation.base.BaseViewModel

class HomeViewModel(val repo: Repository) : BaseViewModel()
