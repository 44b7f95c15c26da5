package com.lantabex.driver

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantabex.driver.presentation.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Starts the app in its host: the backend stand-in with its seed, then SplashActivity as the launcher
 * starts it, followed to the screen it opens. `mvn -B test -Dtest=Launcher` (add -Ddriver=101 to start
 * logged in as that seeded driver).
 */
@RunWith(RobolectricTestRunner::class)
class Launcher : AppTest() {

    @Test
    fun launch() {
        // Optional -Ddriver=N logs in before the splash starts, so the splash finds a logged-in
        // driver.
        System.getProperty("driver")?.toLong()?.let { logIn(it, "drv-token-$it") }
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Gives work posted by the splash 3 seconds of looper time to run.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        while (true) {
            // Follows each started activity, built with the intent that started it, until one
            // starts nothing further.
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            // An always-true condition: only the waiting itself is wanted.
            waitUntil("the screen to settle") { true }
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
        }
        println("Screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
        latestDialog()?.let { d -> texts(d.window!!.decorView).forEach { println("  dialog: $it") } }
    }

    /**
     * Collects the non-blank text of visible TextViews depth-first. Buttons and fields count too.
     * A hidden view hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
