/*
 * Drives BookingFragment's action buttons inside a MainActivity under Robolectric and checks what
 * the backend recorded. Each test signs in a seeded driver and fetches the booking through
 * ApiClient. It then starts the activity and waits until settings set checklist_status to 1, then
 * overrides that value. Finally it navigates to nav_booking with the bundle HomeFragment builds.
 * press and ok idle the main looper for four seconds around each click, and answer waits for an
 * alert text before confirming it. Assertions read BackendStandIn's state: booking status, the
 * driver-status fields sent, shifts and collected cash.
 */
package com.lantabex.driver

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import com.lantabex.driver.data.network.ApiClient
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.main.ui.booking.BookingFragment
import com.lantabex.driver.presentation.main.ui.home.HomeFragment
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.stubs.BackendStandIn
import com.lantabex.driver.stubs.JList
import com.lantabex.driver.stubs.JMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BookingActionsTest : AppTest() {

    private lateinit var main: MainActivity

    /**
     * A given status is written into the seeded booking before it is fetched, so the screen opens
     * at that step. For example, status = 10 opens 5001 on the Arrived step.
     */
    private fun open(driver: Long, id: Long, status: Long? = null, marketplace: Boolean = false, checklist: Int = 0): BookingFragment {
        if (status != null) BackendStandIn.withState { s -> (s["bookings"] as JList).map { it as JMap }.first { it["id"] == id }["status"] = status }
        logIn(driver, "drv-token-$driver")
        val booking = runBlocking { ApiClient.provideApiService.getBookingByBookingID(id) }
        AppData.booking = booking
        // Setting -1 lets the wait below see settings arrive and set 1. The test's own checklist
        // value goes in only afterwards, so the loaded setting cannot override it.
        AppData.checklist_status = -1
        // This reset keeps a click time from an earlier test out of this one, since AppData is
        // process-wide.
        AppData.mLastClickTime = 0
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("settings") { AppData.checklist_status == 1 }
        AppData.checklist_status = checklist
        // Same keys and rules as HomeFragment.openBooking, except that marketplace comes from the
        // argument.
        MainActivity.navController.navigate(R.id.nav_booking, bundleOf("booking" to booking, "marketplace" to marketplace,
            "replacement" to !booking.replacement_cars.isNullOrEmpty(), "SelfPickup" to (booking.SelfPickupID != 0)))
        shadowOf(Looper.getMainLooper()).idle()
        return fragment()
    }

    private fun fragment() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        .childFragmentManager.primaryNavigationFragment as BookingFragment

    /**
     * Sets the GPS last-known fix. arrivedAsksForConfirmationOnlyAwayFromTheDeliveryPoint shows
     * the Arrived step reacting to it.
     */
    private fun at(lat: Double, lng: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
    }

    /**
     * Advancing four seconds of main-looper time runs delayed main-thread work without waiting in
     * real time.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    private fun label(id: Int = R.id.accept_btn) = fragment().requireView().findViewById<TextView>(id).text.toString()
    /**
     * Idling both before and after the click lets the screen settle first and lets the click's
     * delayed work finish.
     */
    private fun press(id: Int = R.id.accept_btn) { later(); fragment().requireView().findViewById<TextView>(id).performClick(); later() }
    private fun field(id: Int) = latestDialog()!!.findViewById<TextView>(id)
    /**
     * Clicks OK on whichever dialog is showing at that moment. Two calls confirm a dialog and then
     * the confirmation that follows it.
     */
    private fun ok() { later(); latestDialog()!!.findViewById<TextView>(R.id.ok_btn).performClick() }
    private fun answer(message: String) { waitUntil(message) { alertText() == message }; ok() }
    /**
     * Reads the booking_driver_status map the backend stored for booking 5001, such as odometer or
     * fuel_level.
     */
    private fun sent(key: String) = (BackendStandIn.booking(5001)!!["booking_driver_status"] as Map<*, *>)[key]
    private fun statusCalls() = BackendStandIn.requests("change-booking-statusV4")

    /** Odometer dialog, its confirmation, then the backend's answer. */
    private fun odometer(km: String) { field(R.id.cashET).text = km; ok(); ok(); answer("Booking status updated") }

    /**
     * Both conditions are awaited because the label changes only after the app has handled the
     * backend's answer.
     */
    private fun moved(id: Long, status: Int, label: String) {
        waitUntil(label) { BackendStandIn.bookingStatus(id) == status && label() == label }
    }

    @Test
    fun onTheWaySendsTheOdometerAndFuel() {
        open(101, 5001)
        press()
        odometer("15300")
        moved(5001, 10, "Arrived")
        // The odometer text arrives as a number, and the untouched fuel spinner sends 0/8.
        assertEquals(15300L, sent("odometer"))
        assertEquals("0/8", sent("fuel_level"))
    }

    @Test
    fun anEmptyOdometerOrAFailedCallSendsNothingOn() {
        open(101, 5001)
        press()
        // OK with an empty odometer only sets the field error and makes no status call.
        ok()
        assertEquals("enter odometer", field(R.id.cashET).error)
        assertTrue(statusCalls().isEmpty())

        // The next status call fails, so the booking stays at status 3 and the label stays "On the
        // way".
        BackendStandIn.failNext("change-booking-statusV4", 400, "Status change refused")
        field(R.id.cashET).text = "15300"; ok(); ok()
        waitUntil("alert") { alertText() == "Status change refused" }
        assertEquals(3, BackendStandIn.bookingStatus(5001))
        assertEquals("On the way", label())
    }

    @Test
    fun arrivedAsksForConfirmationOnlyAwayFromTheDeliveryPoint() {
        // At this fix, pressing Arrived brings no confirmation prompt; the first alert is already
        // the backend's success.
        at(51.5237, -0.1585)
        open(101, 5001, status = 10)
        press()
        answer("Booking status updated")
        moved(5001, 11, "Start Rent Out Process")

        // At a different fix, Arrived first asks for confirmation, then sends the change.
        at(51.5154, -0.1410)
        open(101, 5001, status = 10)
        press()
        assertEquals("You are not arrived at location, are you sure want to press arrived?", alertText())
        ok()
        answer("Booking status updated")
        moved(5001, 11, "Start Rent Out Process")
    }

    @Test
    fun rentalStartSavesTheBookingAndCarriesTheWaitingCharge() {
        at(51.5237, -0.1585)
        open(101, 5001, status = 10)
        press()
        answer("Booking status updated")
        moved(5001, 11, "Start Rent Out Process")
        press()
        field(R.id.odometerET).text = "15400"
        // The first OK closes the odometer dialog and the second confirms it.
        ok(); ok()
        answer("Booking status updated")
        moved(5001, 31, "End Rental")
        assertEquals("15400", BackendStandIn.booking(5001)!!["in_odometer"])
        assertEquals(1L, BackendStandIn.booking(5001)!!["waiting_charge_rate"])
    }

    @Test
    fun collectionEndsTheRentalAndGoesHome() {
        at(51.5237, -0.1585)
        open(101, 5001, status = 18)
        press()
        answer("Booking status updated")
        moved(5001, 19, "Start Rental End Process")
        press()
        odometer("15500")
        // Ending the rental returns to home and leaves the booking at status 9.
        waitUntil("home") { MainActivity.navController.currentDestination?.id == R.id.nav_home }
        assertEquals(9, BackendStandIn.bookingStatus(5001))
        assertEquals(1L, BackendStandIn.booking(5001)!!["waiting_charge_rate"])
    }

    @Test
    fun withTheChecklistOnRentalStartOpensTheGroupChecklist() {
        // With checklist_status 1, the rental-start step opens groupChecklist and makes no status
        // call.
        open(101, 5001, status = 11, checklist = 1)
        press()
        waitUntil("checklist") { MainActivity.navController.currentDestination?.id == R.id.groupChecklist }
        assertTrue(statusCalls().isEmpty())
    }

    @Test
    fun selfPickupStartsTheRentalAndGoesHome() {
        // Booking 5003 opens directly at "Start Rent Out Process", with none of the earlier steps.
        open(104, 5003)
        assertEquals("Start Rent Out Process", label())
        press()
        field(R.id.odometerET).text = "8400"
        ok(); ok()
        answer("Booking status updated")
        waitUntil("home") { MainActivity.navController.currentDestination?.id == R.id.nav_home }
        assertEquals(31, BackendStandIn.bookingStatus(5003))
    }

    @Test
    fun marketplaceBookingIsAcceptedAndBecomesTheDriversBooking() {
        // As a marketplace booking it shows Accept. Accepting assigns driver 102 and moves the
        // booking to status 3.
        open(102, 5004, marketplace = true)
        assertEquals("Accept", label())
        press()
        waitUntil("accepted") { label() == "On the way" }
        assertEquals(102L, BackendStandIn.bookingDriver(5004))
        assertEquals(3, BackendStandIn.bookingStatus(5004))
    }

    @Test
    fun rejectGoesHomeAndDropsTheOffer() {
        open(102, 5004, marketplace = true)
        // A marketplace reject goes home and removes the offer from driver 102's bookings fetched
        // afterwards.
        press(R.id.rejectBtn)
        waitUntil("home") { MainActivity.navController.currentDestination?.id == R.id.nav_home }
        val offers = runBlocking { ApiClient.provideApiService.getBookings(102) }.bookingList!!
        assertTrue(offers.none { it.bookingID == 5004L })
    }

    @Test
    fun chauffeurShiftStartAndEndAreSavedAndReadBack() {
        // SHIFT_STARTED is a class-level flag that lives across tests, so it is reset before this
        // chauffeur booking opens.
        BookingFragment.SHIFT_STARTED = false
        open(103, 5002)
        // On this booking rejectBtn acts as the shift button, labelled "Shift Start" or "Shift
        // End".
        press(R.id.rejectBtn)
        field(R.id.odometerET).text = "12200"
        ok()
        answer("Shift Info Save")
        waitUntil("shift started") { label(R.id.rejectBtn) == "Shift End" }
        press(R.id.rejectBtn)
        field(R.id.odometerET).text = "12300"
        ok()
        answer("Shift Info Save")
        waitUntil("shift ended") { label(R.id.rejectBtn) == "Shift Start" }
        val (start, end) = BackendStandIn.shifts(103, 5002).takeLast(2)
        // A shift start is stored as type 1 with odometer and fuel, and a shift end as type 2.
        // Both carry dd/MM/yyyy dates.
        assertEquals(listOf(1L, "12200", "0/8"), listOf(start["shift_type"], start["car_odometer"], start["fuel_level"]))
        assertEquals(listOf(2L, "12300"), listOf(end["shift_type"], end["car_odometer"]))
        assertTrue(end["shift_date"].toString().matches(Regex("\\d\\d/\\d\\d/\\d{4}")))
    }

    @Test
    fun cashBeforeRentalEndRefusesLessThanDueThenEndsTheRental() {
        BookingFragment.SHIFT_STARTED = false
        val f = open(103, 5002)
        // The test waits until the fragment has loaded the amount due, so the cash dialog shows
        // "GBP 200.00".
        waitUntil("amount due") { f.amountToCollect == 200.0 }
        press()
        assertEquals("GBP 200.00", field(R.id.cashTV).text.toString())
        field(R.id.cashET).text = "150"
        ok()
        // 150 is below the 200 due, so only a field error appears and nothing is sent.
        assertEquals("amount should be equal or greater than 200.00", field(R.id.cashET).error)
        assertTrue(statusCalls().isEmpty())
        field(R.id.cashET).text = "200"
        ok()
        answer("Booking status updated")
        waitUntil("home") { MainActivity.navController.currentDestination?.id == R.id.nav_home }
        assertEquals(9, BackendStandIn.bookingStatus(5002))
        assertEquals(200L, BackendStandIn.collectedCash(5002).last()["amount"])
    }

    @Test
    fun addCashIsSaved() {
        open(101, 5001)
        press(R.id.addCashBtn)
        field(R.id.cashET).text = "50"
        ok()
        answer("Cash collected.")
        val cash = BackendStandIn.collectedCash(5001).single()
        assertEquals(50L, cash["amount"])
        assertTrue(cash["date"].toString().matches(Regex("\\d\\d/\\d\\d/\\d{4}")))
    }

    @Test
    fun carReplacementStepsThroughItsStatuses() {
        // These values are set by hand because navigating directly skips HomeFragment.openBooking,
        // which would otherwise set them.
        HomeFragment.replacement_car__status = 33
        HomeFragment.replacement_car_id = 305
        at(53.4809, -2.2369)
        open(105, 5005)
        assertEquals("On the way replacement", label())
        press()
        odometer("5100")
        // The expected label keeps its trailing space to match the app's text exactly.
        waitUntil("arrived step") { label() == "Arrived for replacement " }
        press()
        answer("Booking status updated")
        waitUntil("replacement step") { label() == "Start Replacement Process" }
        press()
        odometer("5200")
        // Car 305 ends at car status 31, the driver status at 36, and the booking itself at 31.
        val car = (BackendStandIn.booking(5005)!!["replacement_cars"] as List<*>).map { it as Map<*, *> }.first { it["car_id"] == 305L }
        assertEquals(31L, car["car_status_id"])
        assertEquals(36L, (BackendStandIn.booking(5005)!!["booking_driver_status"] as Map<*, *>)["driver_status"])
        assertEquals(31, BackendStandIn.bookingStatus(5005))
    }
}
