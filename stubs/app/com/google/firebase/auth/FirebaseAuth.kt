// Stand-in for Firebase Auth (needs Google Play services): only the members this app calls.
// ID token format: "phone:" followed by the signed-in E.164 number, e.g. "phone:+447700900123".
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /**
     * Succeeds with the signed-in user when the credential's code is the one sent for its
     * verification; fails with FirebaseAuthInvalidCredentialsException otherwise.
     */
    fun signInWithCredential(credential: PhoneAuthCredential): Task<FirebaseUser> {
        val phoneNumber = PhoneAuthProvider.check(credential)
            ?: return Tasks.forException(
                FirebaseAuthInvalidCredentialsException(
                    "The verification code from SMS/TOTP is invalid. Please check and enter the correct verification code again."
                )
            )
        val user = FirebaseUser(phoneNumber)
        currentUser = user
        return Tasks.forResult(user)
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(private val phoneNumber: String) {
    /** Token is "phone:<E.164 number>"; a backend stand-in reads the number after the prefix. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult("phone:$phoneNumber"))
}

class GetTokenResult internal constructor(val token: String?)
