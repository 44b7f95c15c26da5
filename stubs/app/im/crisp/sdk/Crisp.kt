// Stand-in for the Crisp chat SDK (not served): only the members this app calls. It keeps the values it is given, readable.
package im.crisp.sdk

import android.content.Context

class Crisp private constructor(private val context: Context) {

    var websiteId: String? = null
        private set
    var locale: String? = null
        private set

    fun setWebsiteId(websiteId: String) { this.websiteId = websiteId }

    fun setLocale(locale: String) { this.locale = locale }

    object User {
        var nickname: String? = null
            private set
        var email: String? = null
            private set
        var phone: String? = null
            private set

        @JvmStatic fun setNickname(nickname: String?) { this.nickname = nickname }
        @JvmStatic fun setEmail(email: String?) { this.email = email }
        @JvmStatic fun setPhone(phone: String?) { this.phone = phone }
    }

    object Session {
        private val data = LinkedHashMap<String, String?>()

        @JvmStatic fun setData(key: String, value: String?) { synchronized(data) { data[key] = value } }

        /** The session data set so far (a copy). */
        @JvmStatic fun getData(): Map<String, String?> = synchronized(data) { LinkedHashMap(data) }
    }

    companion object {
        @Volatile
        private var instance: Crisp? = null

        @JvmStatic
        fun initialize(context: Context) {
            instance = Crisp(context.applicationContext ?: context)
        }

        /** Throws IllegalStateException before initialize(context). */
        @JvmStatic
        fun getInstance(): Crisp = instance ?: throw IllegalStateException("Crisp.initialize(context) was not called")
    }
}
