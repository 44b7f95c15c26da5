/*
 * Signs a driver in by phone number: the country code from the picker plus the typed number goes
 * to Firebase phone verification, and the six-digit code typed into the pin field becomes a
 * credential that is signed in. After sign-in, a fresh ID token is checked through the view
 * model's user lookup. Only a first user with role type 4 is stored in AppData and then, if an FCM
 * token exists, registered with the server before MainActivity opens. The shared `callbacks`
 * object moves the screen from the number layout to the code layout. `seconds` serves both as the
 * verification timeout and as the on-screen countdown, and `storedVerificationId` must be set by
 * onCodeSent before a typed code can be checked.
 */
package com.lantabex.driver.presentation.login.mobileNoLogin

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lantabex.driver.R
import com.lantabex.driver.data.Response
import com.lantabex.driver.databinding.MobileFragmentBinding
import com.lantabex.driver.domain.FcmUser
import com.lantabex.driver.domain.User
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.inject

class MobileFragment:BaseFragment() {

    private lateinit var binding: MobileFragmentBinding
    private val viewModel: MobileViewModel by inject()
    lateinit var phoneNumber:String
    lateinit var token:String
    lateinit var storedVerificationId:String
    lateinit var resendToken:PhoneAuthProvider.ForceResendingToken
    /**
     * Counts down from 60 during the resend countdown and is also passed as the Firebase timeout;
     * it is reset to 60 on resend, on back, and when the countdown reaches zero.
     */
    private var seconds = 60
    /**
     * Built with no looper argument when the fragment is constructed, so it posts to that thread's
     * looper; the timer ticks run there and can touch views.
     */
    var handler = Handler()
    /**
     * Holds the running countdown so startTimer and onDestroyView can cancel it.
     */
    private var countdown: Timer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MobileFragmentBinding.inflate(inflater)


        binding.fab.setOnClickListener {
            onClickEvent(it)
        }

        // Tapping the countdown text requests a new code with a fresh 60-second timeout.
        binding.timeTV.setOnClickListener {
            seconds = 60
            generateOTP()
        }

        // Returns to number entry and re-enables the send button.
        binding.backBtnIV.setOnClickListener {
            seconds = 60
            binding.mobileNoCodeVerificationLayout.visibility = View.GONE
            binding.mobileNoLayout.visibility = View.VISIBLE
            hideProgress()
        }

        textChangeListner()

        return binding.root
    }

    private fun textChangeListner() {

        binding.mobileNoET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Removes a leading zero because the country code already supplies the prefix:
                // "0712" becomes "712". The setText call fires this watcher again, so "00712" is
                // reduced step by step to "712". setText resets the cursor, so the next line moves
                // it to the end.
                if (s!!.startsWith("0")) {
                    binding.mobileNoET.setText(binding.mobileNoET.text.toString().replaceFirst("0", ""))
                    binding.mobileNoET.setSelection(binding.mobileNoET.text.toString().length)
                }

                if(s.toString().isNotEmpty()){
                    binding.progressMain.visibility = View.VISIBLE
                }else{
                    binding.progressMain.visibility = View.GONE
                }
            }

        })

        binding.pinET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the pin hides any earlier "Invalid code" message.
                if (s.toString().isEmpty()){
                    binding.errorTV.visibility = View.GONE
                }
                // Typing the sixth digit starts verification at once; no button is needed.
                if (s.toString().length == 6){
                    verifyMobileNumber()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

    }

    /**
     * Dims the button first so that repeated taps cannot start parallel requests. It then saves
     * the full number, such as "+44" plus "7123456789", which generateOTP and onCodeSent reuse.
     */
    private fun onClickEvent(view: View) {
        showProgress()
        phoneNumber = binding.ccp.selectedCountryCodeWithPlus + binding.mobileNoET.text.toString().trim()
        val options = PhoneAuthOptions.newBuilder()
            .setPhoneNumber(phoneNumber)
            .setTimeout(seconds.toLong(), TimeUnit.SECONDS)
            .setActivity(requireActivity())
            .setCallbacks(callbacks)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * Resends to the number saved by onClickEvent. Because phoneNumber is lateinit, this throws if
     * no number was sent before.
     */
    fun generateOTP(){
        binding.errorTV.visibility = View.GONE
        val options = PhoneAuthOptions.newBuilder()
            .setPhoneNumber(phoneNumber)
            .setTimeout(seconds.toLong(), TimeUnit.SECONDS)
            .setActivity(requireActivity())
            .setCallbacks(callbacks)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        // Firebase can call this without the user typing a code, in which case sign-in skips the
        // pin field.
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            signInWithPhoneAuthCredential(credential)
        }

        override fun onVerificationFailed(e: FirebaseException) {
            hideProgress()
            Helper.showBasicAlert(requireContext(),getString(R.string.alert),e.localizedMessage,"0",null,)
        }

        override fun onCodeSent(
            verificationId: String,
            token: PhoneAuthProvider.ForceResendingToken
        ) {

            // Save verification ID and resending token so we can use them later
            storedVerificationId = verificationId
            resendToken = token

            // Shows the number the code went to and switches to the code layout with focus on the
            // pin field.
            binding.mobileNoTV.text = phoneNumber
            binding.mobileNoCodeVerificationLayout.visibility = View.VISIBLE
            binding.pinET.requestFocus()
            binding.progressMain.visibility = View.GONE
            binding.mobileNoLayout.visibility = View.GONE
            // Runs on every sent code, resends included, and restarts the countdown from the
            // current `seconds`.
            startTimer()
        }
    }

    private fun startTimer() {
        // Ticks every 1000 ms starting immediately; the daemon timer does not keep the process
        // alive. A countdown still running from an earlier code stops first.
        countdown?.cancel()
        handler.removeCallbacksAndMessages(null)
        val timer = Timer(true)
        countdown = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post {
                    // Each tick runs on the handler's thread. The first tick fires immediately, so
                    // 60 shows as 59. At zero the text offers a resend, the timer stops, and
                    // `seconds` returns to 60.
                    seconds -= 1
                    if (seconds == 0) {
                        requireView().findViewById<TextView>(R.id.timeTV)?.text = "RESEND CODE"
                        requireView().findViewById<TextView>(R.id.timeTV)?.clearAnimation()
                        timer.cancel()
                        seconds = 60
                        handler.removeCallbacksAndMessages(null)
                    } else {
                        requireView().findViewById<TextView>(R.id.timeTV)?.text = "$seconds seconds left for new code request"
                    }
                }
            }
        }, 0, 1000)
    }

    override fun onDestroyView() {
        // The countdown writes to this view, so it stops with it.
        countdown?.cancel()
        // Also drops ticks already posted but not yet run, because they call requireView.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * On success it goes on to fetch the ID token and keeps the indicator showing. On failure the
     * indicator is hidden, and only an invalid-credential failure shows a message.
     */
    fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential){
        showProgressIndicator()
        FirebaseAuth.getInstance().signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    // fetch the user's ID token to look up the account
                    fetchIdToken()
                } else {
                    hideProgressIndicator()
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        binding.errorTV.visibility = View.VISIBLE
                        binding.errorTV.text = "Invalid code entered."
                    }
                }
            }
    }

    /**
     * If no code has been sent yet, reading storedVerificationId throws. That exception is caught
     * and logged here, so nothing else happens.
     */
    fun verifyMobileNumber() {
        try {
            //creating the credential
            val code = binding.pinET.text.toString()
            val credential = PhoneAuthProvider.getCredential(storedVerificationId,code)
            hideKeyboard()
            signInWithPhoneAuthCredential(credential)
        }catch (e: Exception){
            Log.e("Ex",e.toString())
        }
    }

    private fun fetchIdToken() {
        // Sign-in has just succeeded, so a current user is expected. Passing true to getIdToken
        // forces a fresh token rather than a cached one.
        val currentUser = FirebaseAuth.getInstance().currentUser!!
        currentUser.getIdToken(true).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val idToken = task.result
                token = idToken?.token.toString()
                checkUserExist(token)

            } else {
                hideProgressIndicator()
                Helper.showBasicAlert(requireContext(),getString(R.string.alert),task.exception?.localizedMessage,"0",null,)
            }
        }
    }

    private fun checkUserExist(token: String) {
        // Bound to the view lifecycle, so results arriving after the view is destroyed are not
        // delivered. Loading changes nothing, and the indicator from sign-in stays up.
        viewModel.userExist(token).observe(viewLifecycleOwner) {
            when(it) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    // Only the first user returned is checked. Role type 4 continues to login, and
                    // any other role gets the alert below.
                    val users = it.data as List<User>
                    if (users.isEmpty()) {
                        hideProgressIndicator()
                        Helper.showBasicAlert(
                            requireContext(),
                            getString(R.string.alert),
                            "Your are not registered to any vendor please contact to vendor",
                            "0",
                            Runnable {
                                // Clearing the pin also fires its watcher, which hides the error
                                // text before the number layout returns.
                                binding.pinET.setText("")
                                binding.mobileNoLayout.visibility = View.VISIBLE
                                binding.mobileNoCodeVerificationLayout.visibility = View.GONE
                            },
                        )
                    }else if (users[0].roleType == 4) {
                        // if Driver then procced
                        setUserInPref(users[0])
                    }else {
                        //if Not Driver then
                        hideProgressIndicator()
                        Helper.showBasicAlert(
                            requireContext(),
                            getString(R.string.alert),
                            "Your are not registered driver, please contact Acme Rentals for further assistance.",
                            "0",
                            Runnable {
                                binding.pinET.setText("")
                                binding.mobileNoLayout.visibility = View.VISIBLE
                                binding.mobileNoCodeVerificationLayout.visibility = View.GONE
                            },
                        )
                    }
                }
                is Response.Error -> {
                    hideProgressIndicator()
                    Helper.showBasicAlert(requireContext(),getString(R.string.alert),it.exception,"0",null,)
                }
            }
        }
    }

    /**
     * Writes the login state into AppData before the FCM check, so these values stay set even when
     * the check stops the flow. The phone field is kept unless mobileNo is non-null.
     */
    private fun setUserInPref(mUser: User) {

        AppData.isLogin = true
        AppData.appToken = mUser.extraField2
        AppData.email = mUser.userName
        mUser.mobileNo?.let {
            AppData.phone = it
        }
        // Joined with a single space, for example "Jane" and "Doe" give "Jane Doe".
        AppData.name = mUser.firstName + " " + mUser.lastName
        AppData.userID = mUser.ID

        val param = FcmUser().apply {
            this.active = true
            this.userID = mUser.ID
            this.username = mUser.userName
            this.fcmKey = AppData.FCMToken ?: ""
        }

        // Without a token the user stays on this screen with an info alert, and nothing is sent to
        // the server.
        if (AppData.FCMToken.isNullOrBlank()) {
            hideProgressIndicator()
            Helper.showBasicAlert(requireContext(),"Info","Notification Token not found","2",null)
        }else {
            saveFCMTokenToServer(param)
        }

    }

    private fun saveFCMTokenToServer(user: FcmUser) {
        // Observed with the activity as owner, unlike checkUserExist, which uses the view
        // lifecycle.
        viewModel.registerFCMTokenToServer(user).observe(requireActivity()) {
            when (it) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    hideProgressIndicator()
                    // Finishing the host activity keeps back navigation from returning to login.
                    startActivity(Intent(requireContext(),MainActivity::class.java))
                    activity?.finish()
                }
                is Response.Error -> {
                    hideProgressIndicator()
                    Helper.showBasicAlert(requireContext(),getString(R.string.alert),it.exception,"0",null,)
                }
            }
        }
    }

    /**
     * Disables and half-fades the send button while a request is pending; a failure here is only
     * logged.
     */
    private fun showProgress(){
        try {
            binding.fab.alpha = 0.5f
            binding.fab.isEnabled = false
            binding.progressBar.visibility = View.VISIBLE
        }catch (e: Exception){
            Log.e("Ex",e.toString())
        }
    }

    /**
     * Restores the send button. INVISIBLE keeps the progress bar's space in the layout, so nothing
     * shifts.
     */
    private fun hideProgress(){
        try {
            binding.fab.alpha = 1f
            binding.fab.isEnabled = true
            binding.progressBar.visibility = View.INVISIBLE
        }catch (e: Exception){
            Log.e("Ex",e.toString())
        }
    }
}
