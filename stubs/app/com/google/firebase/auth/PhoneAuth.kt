// Stand-in for Firebase phone-number auth (Firebase Auth needs Google Play services): only the members this app calls.
// No SMS leaves the machine: verifyPhoneNumber makes a random 6-digit code and keeps it here. A test or a
// launcher reads it with PhoneAuthProvider.lastCodeSentTo(phoneNumber), the only way to learn a code.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.TimeUnit

/** What the user proves: the verification a code was sent for, and the code they typed. */
class PhoneAuthCredential internal constructor(
    internal val verificationId: String,
    internal val smsCode: String
)

/** Request built by the app for one verification. */
class PhoneAuthOptions private constructor(
    internal val phoneNumber: String,
    internal val timeoutSeconds: Long,
    internal val activity: Activity?,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {
    class Builder internal constructor() {
        private var phoneNumber: String? = null
        private var timeoutSeconds: Long = 60
        private var activity: Activity? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String): Builder = apply { this.phoneNumber = phoneNumber }

        /**
         * The timeout is stored but nothing reads it, so no timeout callback ever fires here,
         * unlike Firebase, which calls onCodeAutoRetrievalTimeOut once it runs out.
         */
        fun setTimeout(timeout: Long, unit: TimeUnit): Builder = apply { timeoutSeconds = unit.toSeconds(timeout) }

        fun setActivity(activity: Activity): Builder = apply { this.activity = activity }

        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks): Builder =
            apply { this.callbacks = callbacks }

        fun build(): PhoneAuthOptions {
            val number = requireNotNull(phoneNumber) { "You must specify a phone number." }
            val cb = requireNotNull(callbacks) { "You must specify callbacks on your PhoneAuthOptions." }
            return PhoneAuthOptions(number, timeoutSeconds, activity, cb)
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

object PhoneAuthProvider {

    /** Opaque token the app keeps to ask for a resend. */
    class ForceResendingToken internal constructor()

    abstract class OnVerificationStateChangedCallbacks {
        /** Instant/automatic verification; this stand-in never verifies without a typed code. */
        open fun onVerificationCompleted(credential: PhoneAuthCredential) {}

        abstract fun onVerificationFailed(e: FirebaseException)

        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    private class Pending(val phoneNumber: String, val code: String)

    private val random = SecureRandom()
    private val pending = HashMap<String, Pending>()          // verificationId -> number and code
    private val lastCodeByNumber = HashMap<String, String>()  // E.164 number -> newest code

    // E.164: a plus sign, then up to 15 digits with no leading zero.
    private val e164 = Regex("^\\+[1-9][0-9]{6,14}$")

    /**
     * "Sends" a new one-time 6-digit code to options' phone number. The outcome reaches the callbacks
     * on the main looper: onCodeSent(verificationId, token), or onVerificationFailed for a number
     * that is not in E.164 form.
     */
    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) {
        val number = options.phoneNumber
        val callbacks = options.callbacks
        if (!e164.matches(number)) {
            Handler(Looper.getMainLooper()).post {
                callbacks.onVerificationFailed(
                    FirebaseAuthInvalidCredentialsException(
                        "The format of the phone number provided is incorrect. " +
                            "Please enter the phone number in E.164 format: [+][country code][number]. " +
                            "[ Invalid format: $number ]"
                    )
                )
            }
            return
        }
        val code = String.format("%06d", random.nextInt(1_000_000))
        val verificationId = UUID.randomUUID().toString()
        synchronized(this) {
            pending[verificationId] = Pending(number, code)
            lastCodeByNumber[number] = code
        }
        Handler(Looper.getMainLooper()).post { callbacks.onCodeSent(verificationId, ForceResendingToken()) }
    }

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential =
        PhoneAuthCredential(verificationId, smsCode)

    /**
     * TEST/LAUNCHER HOOK (not part of the app's code path): the newest code "sent" to [phoneNumber]
     * (E.164, e.g. "+447700900123"), or null if none was sent.
     */
    @JvmStatic
    fun lastCodeSentTo(phoneNumber: String): String? = synchronized(this) { lastCodeByNumber[phoneNumber] }

    /** The phone number the credential proves, or null for an unknown verification or a wrong code. */
    internal fun check(credential: PhoneAuthCredential): String? = synchronized(this) {
        val p = pending[credential.verificationId] ?: return null
        if (p.code != credential.smsCode) return null
        pending.remove(credential.verificationId) // a code signs in once
        p.phoneNumber
    }
}
