/*
 * Hosts the main screen. onCreate inflates the drawer layout and stores the binding and the
 * navigation controller in companion fields that fragments reach through MainActivity. It then
 * fills the drawer header from AppData and starts two backend checks. The version check raises the
 * update prompt, and the settings check copies the vehicle checklist flag into AppData. A drawer
 * pick either opens the logout dialog or navigates by menu id.
 */
package com.lantabex.driver.presentation.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lantabex.driver.R
import com.lantabex.driver.data.Response
import com.lantabex.driver.databinding.ActivityMainBinding
import com.lantabex.driver.databinding.DialogLogoutBinding
import com.lantabex.driver.databinding.NavHeaderMainBinding
import com.lantabex.driver.domain.AppSettings
import com.lantabex.driver.domain.AppVersion
import com.lantabex.driver.presentation.base.BaseActivity
import com.lantabex.driver.presentation.login.LoginActivity
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import org.koin.android.ext.android.inject

class MainActivity : BaseActivity() {

    private val viewModel: MainViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // navController must be set here before any fragment reads MainActivity.navController,
        // because reading the lateinit field earlier throws.
        navController = navHost.navController

        val header = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0))
        header.name.text = AppData.name
        header.email.text = AppData.email
        header.currentDispatchCenter.text = AppData.getDispatchCenter()

        binding.navView.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            if (item.itemId == R.id.nav_logout) showLogoutDialog() else navigateToFragment(item.itemId)
            true
        }
        checkAppVersion()
        getSettings()
    }

    /** The backend's newest version above this build's raises Helper's update prompt. */
    private fun checkAppVersion() {
        val current = Helper.getAppVersion(this) ?: ""
        viewModel.getAppVersion(current).observe(this) {
            if (it is Response.Success) {
                // AppData.showUpdate is overwritten on every successful reply, so it reflects only
                // the latest check.
                AppData.showUpdate = (it.data as List<*>).any { v -> isNewer((v as AppVersion).AppVersion, current) }
                if (AppData.showUpdate) Helper.appUpdateAlert(this)
            }
        }
    }

    /**
     * Compares dot-separated parts as integers, pads the shorter list with zeros and treats
     * non-numeric parts as 0. For example, 1.10 against 1.9 gives 10 - 9 > 0, so the result is
     * true. 1.2 against 1.2.0 finds no difference and returns false.
     */
    private fun isNewer(version: String, current: String): Boolean {
        val a = version.split(".").map { it.toIntOrNull() ?: 0 }
        val b = current.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    private fun getSettings() {
        viewModel.getsetting().observe(this) {
            if (it is Response.Success) {
                (it.data as AppSettings).listdata?.firstOrNull()?.let { setting ->
                    AppData.checklist_status = setting.is_vehicle_checklist ?: 0
                }
            }
        }
    }

    private fun showLogoutDialog() {
        val dialogBinding = DialogLogoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.tvTitle.text = "Are you sure you want to logout?"
        // The logout dialog reuses a shared layout and hides its date, kilometer, fuel and cash
        // sections.
        listOf(dialogBinding.datetv, dialogBinding.kilometer, dialogBinding.fuelLevelView, dialogBinding.cashCollectView)
            .forEach { it.visibility = View.GONE }
        dialogBinding.btnAccept.text = "Logout"
        dialogBinding.btnReject.text = "Cancel"
        dialogBinding.btnReject.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnAccept.setOnClickListener {
            dialog.dismiss()
            // All stored app data is cleared before login opens, and finish removes this activity
            // so that back does not return to it.
            AppData.clearALLData()
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        dialog.show()
    }

    companion object {
        /**
         * Set on every onCreate, so it points at the views of the most recently created activity.
         */
        lateinit var binding: ActivityMainBinding

        lateinit var navController: NavController
            private set

        fun setNavController(controller: NavController) {
            navController = controller
        }
    }
}
