/*
 * Hosts the login navigation screens. On creation it plays a slide-up transition, inflates the
 * view binding and asynchronously requests the Firebase instance ID, storing its token in
 * AppData.FCMToken once the request succeeds.
 */
package com.lantabex.driver.presentation.login

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.lantabex.driver.R
import com.lantabex.driver.databinding.ActivityLoginBinding
import com.lantabex.driver.presentation.base.BaseActivity
import com.lantabex.driver.presentation.utils.AppData
import com.google.firebase.iid.FirebaseInstanceId

class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_up_with_delay, R.anim.slide_up_with_delay)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any exception thrown while starting the instance-ID request is caught and ignored, so
        // the screen still opens without a token.
        try {
            FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener(this) { instanceIdResult ->
                    AppData.FCMToken = instanceIdResult.token
                }
        } catch (e: Exception) {

        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Reassigns the shared companion navController from the login nav host before the default
        // up handling runs.
        navController = findNavController(R.id.nav_host_login_fragment)
        return super.onSupportNavigateUp()
    }

    companion object {

        /**
         * Static lateinit holder; reading it before any assignment throws.
         */
        lateinit var navController: NavController
    }
}
