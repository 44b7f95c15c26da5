/*
 * Drives the phone-number login screen under Robolectric, from typing a number through code
 * verification to the main screen or a refusal. Each test first calls requestCode. It builds
 * LoginActivity, picks the UK country code, types the number and presses the button. It then
 * returns the code that PhoneAuthProvider recorded for the matching +44 number. typeCode then
 * enters that code or a wrong one. Because requestCode sets the screen and login fields, typeCode
 * and every check on login work only after it has run. Outcomes are read from AppData and from the
 * BackendStandIn queries.
 */
package com.lantabex.driver

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.PhoneAuthProvider
import com.hbb20.CountryCodePicker
import com.lantabex.driver.presentation.login.LoginActivity
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.stubs.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /**
     * Controller of the last login screen built by requestCode, kept so a test can take that
     * screen through pause, stop and destroy.
     */
    private lateinit var screen: ActivityController<LoginActivity>
    private lateinit var login: LoginActivity

    /** Types the number as a driver would (UK code, leading 0) and asks for the code. */
    private fun requestCode(localNumber: String): String {
        screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login = screen.get()
        // The country must be set before the number is typed and sent, so the request goes out
        // under +44, the same prefix used to build the full number below.
        login.findViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(44)
        val number = login.findViewById<EditText>(R.id.mobileNoET)
        number.setText(localNumber)
        // The field is required to hold the number without its leading zeros: "07700900101" must
        // read back as "7700900101", the same digits used for the full number.
        assertEquals(localNumber.trimStart('0'), number.text.toString())
        login.findViewById<FloatingActionButton>(R.id.fab).performClick()
        val e164 = "+44" + localNumber.trimStart('0')
        // The sent code is read only once the verification layout shows; reading it earlier could
        // find none, and the !! below would then fail the test.
        waitUntil("the code screen") { login.findViewById<View>(R.id.mobileNoCodeVerificationLayout).visibility == View.VISIBLE }
        // lastCodeSentTo is looked up by the full number, for example "+447700900101"; a null
        // result fails the test at once.
        return PhoneAuthProvider.lastCodeSentTo(e164)!!
    }

    private fun typeCode(code: String) = login.findViewById<EditText>(R.id.pinET).setText(code)

    @Test
    fun driverLogsInAndRegistersTheNotificationToken() {
        // The number 07700900101 is expected to log in as driver 101, whose id, token and
        // notification token are checked next.
        typeCode(requestCode("07700900101"))
        waitUntil("Main to start") { startedActivity(login) == MainActivity::class.java.name }
        assertEquals(101L, AppData.userID)
        assertEquals("drv-token-101", AppData.appToken)
        // The notification token held in AppData must equal the one the backend stored for driver
        // 101, so registration must follow a successful login.
        assertEquals(AppData.FCMToken, BackendStandIn.fcmToken(101))

        // The finished login screen goes away while its countdown runs; no tick may reach its view.
        screen.pause().stop().destroy()
        // Sleeping past one second of wall time lets at least one countdown tick fall due. Idling
        // then runs it after the screen is destroyed, and the test passes only if that throws
        // nothing.
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun resendRestartsTheCountdownAtOneSecondATick() {
        // Without the leading zero this gives the same +447700900101 as the first test.
        requestCode("7700900101")
        val countdown = login.findViewById<TextView>(R.id.timeTV)
        // Taken just before the resend click, to measure how long the countdown takes to reach 57.
        val resent = System.currentTimeMillis()
        countdown.performClick()
        // The label awaited is two ticks after the first. At one second a tick that is about two
        // seconds, so requiring more than 1500 ms rules out a faster countdown while leaving some
        // margin.
        waitUntil("two ticks after the first") { countdown.text.toString() == "57 seconds left for new code request" }
        assertTrue(System.currentTimeMillis() - resent > 1500)
    }

    @Test
    fun wrongCodeIsRefused() {
        val code = requestCode("7700900101")
        // Chooses a code that cannot match the sent one: "000000", unless that is the sent code,
        // then "111111".
        typeCode(if (code == "000000") "111111" else "000000")
        waitUntil("the error") { login.findViewById<View>(R.id.errorTV).visibility == View.VISIBLE }
        assertEquals("Invalid code entered.", login.findViewById<TextView>(R.id.errorTV).text.toString())
        // A refused code must not register any notification token for driver 101.
        assertNull(BackendStandIn.fcmToken(101))
    }

    @Test
    fun unknownNumberAndNonDriverAreTurnedAway() {
        // 7700900999 is expected to match no user, giving the vendor alert compared word for word
        // below.
        typeCode(requestCode("7700900999"))
        waitUntil("the alert") { alertText() != null }
        assertEquals("Your are not registered to any vendor please contact to vendor", alertText())

        // 7700900202 is expected to belong to a user who is not a driver; the role alert must show
        // and AppData.isLogin must stay false.
        typeCode(requestCode("7700900202"))
        waitUntil("the role alert") { alertText()?.startsWith("Your are not registered driver") == true }
        assertEquals(false, AppData.isLogin)
    }
}
