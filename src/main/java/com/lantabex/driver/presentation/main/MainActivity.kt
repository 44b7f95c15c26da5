package com.lantabex.driver.presentation.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lantabex.driver.R
import com.lantabex.driver.databinding.ActivityMainBinding
import com.lantabex.driver.databinding.NavHeaderMainBinding
import com.lantabex.driver.presentation.base.BaseActivity
import com.lantabex.driver.presentation.utils.AppData

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHost.navController

        val header = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0))
        header.name.text = AppData.name
        header.email.text = AppData.email
        header.currentDispatchCenter.text = AppData.getDispatchCenter()
    }

    companion object {
        lateinit var binding: ActivityMainBinding

        lateinit var navController: NavController
            private set

        fun setNavController(controller: NavController) {
            navController = controller
        }
    }
}
