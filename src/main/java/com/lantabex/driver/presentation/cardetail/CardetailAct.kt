/*
 * Sets up an activity that inflates its layout, finds the navigation host fragment inside it, and
 * passes that host's NavController to MainActivity's static setNavController.
 */
package com.lantabex.driver.presentation.cardetail

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.lantabex.driver.R
import com.lantabex.driver.presentation.base.BaseActivity
import com.lantabex.driver.presentation.main.MainActivity

class CardetailAct : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cardetail)
        // Find the NavController
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_card_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // Pass NavController to MainActivity
        MainActivity.setNavController(navController)
    }
}
