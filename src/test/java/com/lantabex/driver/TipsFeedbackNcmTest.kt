/*
 * Tests three screens opened from the main navigation menu: monthly tips, customer feedback and
 * NCM reports. open logs a driver in, builds MainActivity and fires a menu item on the companion
 * binding's navigation view. rows binds every adapter item into a new view holder, so all rows can
 * be read without layout. ncmForm waits for the reason and dispatch centre spinners to load, then
 * fills in and submits the NCM form for a plate. Stored results are checked through
 * BackendStandIn's ratings, ncmReports and requests.
 */
package com.lantabex.driver

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.stubs.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TipsFeedbackNcmTest : AppTest() {

    private fun open(driver: Long, item: Int): MainActivity {
        logIn(driver, "drv-token-$driver")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivity.binding.navView.menu.performIdentifierAction(item, 0)
        return main
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView): List<View> = (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { a ->
        (0 until a.itemCount).map { i -> a.createViewHolder(list, 0).also { a.bindViewHolder(it, i) }.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun tipsListMonthsNewestFirstWithTheirTotalOrNoRecord() {
        val main = open(101, R.id.nav_tips)
        waitUntil("the tips") { main.findViewById<RecyclerView>(R.id.alltipsRV)?.adapter?.itemCount == 2 }
        val list = main.findViewById<RecyclerView>(R.id.alltipsRV)
        val months = rows(list)
        // Driver 101's tips are expected in two months, newest first, so February comes before
        // January.
        assertEquals(listOf("February 2024", "January 2024"), months.map { it.text(R.id.locationTitleTV) })
        // January must total GBP 12.50, and the first row of its nested tipsRV list must be
        // booking 4990.
        assertEquals("GBP 12.50", months[1].text(R.id.totalTV))
        assertEquals("Booking #4990", rows(months[1].findViewById(R.id.tipsRV))[0].text(R.id.locationTitleTV))
        // The overall total is the totalTV among the list's siblings in its parent, GBP 22.50
        // across both months.
        assertEquals("GBP 22.50", ((list.parent as ViewGroup).children.first { it.id == R.id.totalTV } as TextView).text.toString())

        // Driver 102 is expected to have no tips, so the list is empty and the no-record text
        // shows.
        val none = open(102, R.id.nav_tips)
        waitUntil("the empty list") { none.findViewById<RecyclerView>(R.id.alltipsRV)?.adapter?.itemCount == 0 }
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.noRecordFoundTV).visibility)
    }

    @Test
    fun ratingTheCustomerIsStoredThenHome() {
        val main = open(101, R.id.nav_home)
        // The feedback screen is reached through the nav controller, with a Booking under the key
        // "key" whose only set field is id 5006.
        MainActivity.navController.navigate(R.id.nav_feedback, bundleOf("key" to Booking().apply { bookingID = 5006 }))
        waitUntil("the feedback screen") { main.findViewById<View>(R.id.doneBtn) != null }
        main.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        main.findViewById<EditText>(R.id.commentET).setText("Polite and on time")
        main.findViewById<View>(R.id.doneBtn).performClick()
        waitUntil("home") { MainActivity.navController.currentDestination?.id == R.id.nav_home }
        // Exactly one rating must be stored for booking 5006: rate 4 as a Long, the comment as
        // typed, and the driver's id 101.
        val rating = BackendStandIn.ratings(5006).single()
        assertEquals(listOf(4L, "Polite and on time", 101L), listOf(rating["rate"], rating["comments"], rating["user_id"]))
    }

    private fun ncmForm(plate: String): MainActivity {
        val main = open(101, R.id.nav_ncm)
        waitUntil("reasons and centres") {
            // Four reasons and two dispatch centres must be loaded before a selection is made;
            // selecting earlier could pick from an empty spinner.
            main.findViewById<Spinner>(R.id.ncmReasonET)?.adapter?.count == 4 && main.findViewById<Spinner>(R.id.dispatchCenterSP).adapter?.count == 2
        }
        main.findViewById<EditText>(R.id.vehcileET).setText(plate)
        // Position 1 is the second reason, expected to be "Car wash" with id 2.
        main.findViewById<Spinner>(R.id.ncmReasonET).setSelection(1)
        main.findViewById<EditText>(R.id.odometerET).setText("12200")
        // The status switch is turned on before OK, so the report is expected with is_ncm set to
        // true.
        main.findViewById<SwitchCompat>(R.id.statusSwitch).performClick()
        main.findViewById<View>(R.id.ok_btn).performClick()
        return main
    }

    @Test
    fun ncmReportWithReasonAndLookedUpPlateIsStoredAndShown() {
        val main = ncmForm("LX21ABD")
        val list = main.findViewById<RecyclerView>(R.id.ncmRV)
        waitUntil("the report in the status list") { list.adapter?.itemCount == 1 }
        val report = BackendStandIn.ncmReports(101).single()
        // Expected report: car 302 found from plate LX21ABD, reason 2 "Car wash", NCM on, location
        // 11 and odometer 12200.
        assertEquals(listOf(302L, "LX21ABD", 2L, "Car wash", true, 11L, 12200L),
            listOf("car_id", "plate_number", "ncm_reason_id", "ncm_reason", "is_ncm", "location_id", "odometer").map { report[it] })
        assertEquals("Car wash", rows(list)[0].text(R.id.ncmReason))
        assertTrue(main.findViewById<SwitchCompat>(R.id.statusSwitch).isChecked)
    }

    @Test
    fun aPlateNoVehicleHasFindsNothingAndSendsNothing() {
        // ZZ99ZZZ is expected to match no vehicle, so the alert shows and no POST to driver-ncm
        // may be made.
        ncmForm("ZZ99ZZZ")
        waitUntil("the alert") { alertText() != null }
        assertEquals("No vehicle found with this plate number", alertText())
        assertTrue(BackendStandIn.requests("driver-ncm").none { it["method"] == "POST" })
    }
}
