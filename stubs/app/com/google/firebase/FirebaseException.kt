// Stand-in for Firebase's base exception (firebase-common needs Google Play services): only what this app uses.
package com.google.firebase

/** Base of the Firebase exceptions handed to this app. */
open class FirebaseException(message: String) : Exception(message)
