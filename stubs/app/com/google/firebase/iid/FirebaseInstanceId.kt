// Stand-in for Firebase Instance ID (firebase-iid needs Google Play services): only the members this app calls.
// The token is random, made once per process and then stable (kept in a static).
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom
import java.util.Base64

class InstanceIdResult internal constructor(val token: String)

class FirebaseInstanceId private constructor() {

    private val token: String by lazy {
        val bytes = ByteArray(24).also { SecureRandom().nextBytes(it) }
        Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forResult(InstanceIdResult(token))

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}
