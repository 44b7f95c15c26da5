package com.lantabex.driver.presentation.main.ui.home

import com.lantabex.driver.presentation.base.BaseFragment

class HomeFragment : BaseFragment() { companion object { var replacement_car__status = 0; var replacement_car_id = 0 } }
