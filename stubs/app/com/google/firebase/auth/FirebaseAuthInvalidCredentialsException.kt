// Stand-in for Firebase Auth's invalid-credentials exception (Firebase Auth needs Google Play services).
package com.google.firebase.auth

import com.google.firebase.FirebaseException

/** Thrown (as a task's exception or to onVerificationFailed) for a wrong code or a malformed phone number. */
class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseException(message)
