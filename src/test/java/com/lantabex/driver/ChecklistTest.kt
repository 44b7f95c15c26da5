package com.lantabex.driver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lantabex.driver.data.network.ApiClient
import com.lantabex.driver.presentation.cardetail.CarOptionsFragment
import com.lantabex.driver.presentation.cardetail.ChecklistFragment
import com.lantabex.driver.presentation.cardetail.DamageFragment
import com.lantabex.driver.presentation.cardetail.GroupChecklist
import com.lantabex.driver.presentation.cardetail.MoreBottomSheet
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.main.ui.booking.BookingFragment
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.GenUtil
import com.lantabex.driver.stubs.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChecklistTest : AppTest() {

    /**
     * Created on the first open only; later opens navigate this same activity.
     */
    private lateinit var main: MainActivity
    /**
     * Reassigned by every open to the booking screen it navigated to.
     */
    private lateinit var booking: BookingFragment

    /** Self-pickup booking 5003 (driver 104) on the booking screen; the backend's settings turn the checklist on. */
    private fun open(status: Int? = null, returnTime: String? = null) {
        BackendStandIn.withState { st ->
            @Suppress("UNCHECKED_CAST")
            val b = (st["bookings"] as List<MutableMap<String, Any?>>).first { (it["id"] as Number).toLong() == 5003L }
            status?.let { b["status"] = it }
            returnTime?.let { b["return_time_string"] = it }
        }
        logIn(104, "drv-token-104")
        val b = runBlocking { ApiClient.provideApiService.getBookingByBookingID(5003) }
        AppData.booking = b
        // A second open in the same test reuses the running activity, so fragment statics from the
        // first pass stay reachable.
        if (!::main.isInitialized) main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivity.navController.navigate(R.id.nav_booking, bundleOf("booking" to b, "SelfPickup" to true))
        // Waits until the settings call has switched the checklist on in AppData before the
        // fragment is read.
        waitUntil("settings") { AppData.checklist_status == 1 }
        booking = current() as BookingFragment
    }

    /**
     * Whichever fragment the nav host shows at this moment; the double-bang throws if there is
     * none.
     */
    private fun current(): Fragment = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Advances the main looper's clock by 4 seconds, which runs any posts delayed up to that long.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

    /** The booking screen's main button, up to the loaded checklist. */
    private fun startChecklist() {
        click(booking.requireView(), R.id.accept_btn)
        // Ready only when all 5 seeded items are loaded and the checklist tab has a view. The
        // extra 4 seconds let delayed work finish.
        waitUntil("checklist") { GroupChecklist.checklist.size == 5 && ChecklistFragment.checklistFragment?.view != null }
        later()
    }

    private fun click(view: View, id: Int) = view.findViewById<View>(id).performClick()

    private fun dialogView() = latestDialog()!!.window!!.decorView

    /** The checklist tab's update, then the rental start (or collection) dialog filled in and confirmed, fuel as it opens. */
    private fun submitItems(returnAt: String? = null) {
        click(ChecklistFragment.checklistFragment!!.requireView(), R.id.btnupdate)
        val dialog = dialogView()
        // The ?. lets one helper fill whichever of the odometer and cash fields the open dialog
        // has.
        dialog.findViewById<TextView>(R.id.odometerET)?.text = "12000"
        dialog.findViewById<TextView>(R.id.cashET)?.text = "12000"
        // Only the collection flow passes a return time. The first OK there leads to the fault
        // choice before the final OK.
        returnAt?.let { dialog.findViewById<TextView>(R.id.TimeET).text = it }
        click(dialog, R.id.ok_btn)
        if (returnAt != null) chooseFault(dialog)
        // The final OK goes to whichever dialog is latest at this point.
        click(dialogView(), R.id.ok_btn)
        later()
    }

    /**
     * Index of the list item chooseFault picks. lateReturn sets it: 0 for the customer, 1 for the
     * vendor.
     */
    private var fault = 0

    private fun chooseFault(collection: View) {
        val choice = latestDialog() as AlertDialog
        assertEquals("Choose Fault", choice.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // Selects the item by position, then waits 4 seconds before pressing the positive button.
        choice.listView.performItemClick(null, fault, fault.toLong())
        later()
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The collection dialog must still be shown after the fault is confirmed.
        assertTrue(collection.isShown)
    }

    /** The front of the car (side 1) gets a scratch with a camera photo; returns the part's photo list. */
    private fun addDamage(): RecyclerView {
        click(DamageFragment.damageFragment!!.requireView(), R.id.fendorleft)
        shadowOf(Looper.getMainLooper()).idle()
        // The first option row of the opened part must be Scratch, which is where the photo goes.
        val scratch = (current().requireView().findViewById<ViewGroup>(R.id.option)).getChildAt(0)
        assertEquals("Scratch", scratch.findViewById<TextView>(R.id.text).text.toString())
        addPhoto(0)
        return scratch.findViewById(R.id.rvImageAttachments)
    }

    /** A camera photo (black once saved as JPEG) for the damage type in [row] of the open part. */
    private fun addPhoto(row: Int) {
        click(current().requireView().findViewById<ViewGroup>(R.id.option).getChildAt(row), R.id.addimage)
        // Zeroed before the camera click, so the click time stored by the add-image click no
        // longer applies.
        GenUtil.mLastClickTime = 0
        click(dialogView(), R.id.layout_camera)
        // The camera intent is recorded rather than run. receiveResult then returns an 8x8 ARGB
        // bitmap under the data extra, which is the shape a camera thumbnail takes.
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun saveDamage() {
        click(current().requireView(), R.id.btnupdate)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The damage tab's submit, then the customer's signature sheet, drawn as one stroke (down, move, up points). */
    private fun sign(agree: Boolean, stroke: List<Pair<Float, Float>> = listOf(10f to 10f, 40f to 40f, 40f to 40f)) {
        click(DamageFragment.damageFragment!!.requireView(), R.id.btnsubmit)
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is read from a static reference, so it must already be shown by the submit
        // click above.
        val sheet = MoreBottomSheet.dialogviewsignature!!
        sheet.findViewById<CheckBox>(R.id.checkdata).isChecked = agree
        val pad = sheet.findViewById<View>(R.id.signatureView)
        // zip pairs each action with one point. A stroke of fewer than three points would drop the
        // later actions, such as the UP event.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).zip(stroke)
            .forEach { (action, at) -> pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.first, at.second, 0)) }
        click(sheet.window!!.decorView, R.id.btnAccept)
    }

    private fun handOver() {
        open()
        startChecklist()
        submitItems()
        addDamage()
        saveDamage()
        sign(true)
        waitUntil("rental start") { BackendStandIn.requests("change-booking-statusV4").isNotEmpty() }
    }

    /** The app compares times of day only, so the run happens where it is about noon: 00:01 is then well past. */
    private fun lateReturn(choice: Int): Map<String, Any?> {
        val zone = TimeZone.getDefault()
        val utcHour = ZonedDateTime.now(ZoneOffset.UTC).hour
        // Picks an offset so local time is near noon. UTC hour 9 gives (12-9+36)%24-12 = 3, so
        // UTC+3 reads 12:xx; UTC hour 20 gives 28%24-12 = -8, so UTC-8 reads 12:xx. The +36 keeps
        // the operand positive before %, and offsets stay in -12..+11.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours((12 - utcHour + 36) % 24 - 12)))
        try {
            fault = choice
            open(status = 17, returnTime = "00:00")
            startChecklist()
            submitItems(returnAt = "00:01")
            sign(true)
            waitUntil("collection") { BackendStandIn.requests("change-booking-statusV4").isNotEmpty() }
        } finally {
            // Restored even when the flow throws, so later tests run in the original zone.
            TimeZone.setDefault(zone)
        }
        // Gson decodes JSON numbers as Double, which is why user_fault is compared with 1.0 and
        // 2.0.
        return com.google.gson.Gson().fromJson(BackendStandIn.requests("change-booking-statusV4").last()["body"] as String, Map::class.java)
            as Map<String, Any?>
    }

    @Test
    fun handOverChecklistListsTheSeededItems() {
        open()
        startChecklist()
        // A hand-over uses the out checklist; collection, checked later, uses in.
        assertEquals("out", GroupChecklist.checklisttype)
        val list = ChecklistFragment.checklistFragment!!.requireView().findViewById<RecyclerView>(R.id.rvitems)
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals(listOf("Car documents", "First aid kit", "Jack", "Spare tyre", "Warning triangle"),
            GroupChecklist.checklist.map { it.name })
    }

    @Test
    fun aCameraPhotoIsAddedToTheDamagedPart() {
        open()
        startChecklist()
        submitItems()
        assertEquals(1, addDamage().adapter!!.itemCount)
        saveDamage()
        val part = GroupChecklist.itemsmain.single()
        // Item 1 is the part opened by the fendorleft button, the front of the car.
        assertEquals(1, part.item_id)
        assertEquals("Scratch", part.damages.single().damagename)
        assertTrue(part.damages.single().images.single().image.isNotEmpty())
    }

    @Test
    fun aDismissedScratchPhotoNoLongerShowsAfterADentPhoto() {
        open()
        startChecklist()
        submitItems()
        val scratches = addDamage()
        // Adds a second scratch photo, then a photo for row 1, the dent, to the same part.
        addPhoto(0)
        addPhoto(1)
        val first = { scratches.getChildAt(0).findViewById<ImageView>(R.id.ivImage) }
        // Polls until the first thumbnail shows the saved image, whose pixel is black, and only
        // then records that drawable.
        waitUntil("photo shown") { (first().drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == Color.BLACK }
        val dismissed = first().drawable
        click(scratches.getChildAt(0), R.id.imgDismiss)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, scratches.adapter!!.itemCount)
        // After the dismiss one photo remains, and its slot must show a different drawable from
        // the one dismissed.
        assertTrue(first().drawable !== dismissed)
    }

    @Test
    fun signedHandOverIsStoredAndStartsTheRental() {
        handOver()
        val out = BackendStandIn.checklist(5003)!!
        assertTrue((out["out"] as Map<*, *>)["signature"].toString().isNotEmpty())
        assertEquals("12000", (out["out"] as Map<*, *>)["km"])
        // The km value comes from submitItems' 12000. Fuel is stored as 0/8 because the dialog's
        // fuel field was left as it opened.
        assertEquals("0/8", BackendStandIn.booking(5003)!!["in_fuel_level"])
        assertTrue((out["out_damage"] as Map<*, *>)["car_pic"].toString().isNotEmpty())
        assertTrue(BackendStandIn.requests("booking-update").isNotEmpty())
        // The hand-over is expected to set the booking to status 31.
        assertEquals(31, BackendStandIn.bookingStatus(5003))
    }

    @Test
    fun aSignatureDrawnDownThePadsLeftEdgeStartsTheRental() {
        open()
        startChecklist()
        submitItems()
        // Every point has x = 0, so a stroke running down the pad's left edge must still count as
        // a signature.
        sign(true, listOf(0f to 10f, 0f to 40f, 0f to 40f))
        waitUntil("rental start") { BackendStandIn.requests("change-booking-statusV4").isNotEmpty() }
        assertTrue((BackendStandIn.checklist(5003)!!["out"] as Map<*, *>)["signature"].toString().isNotEmpty())
    }

    @Test
    fun submitWithoutIAgreeIsRefused() {
        open()
        startChecklist()
        submitItems()
        sign(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("I agree with the checklist data", ShadowToast.getTextOfLatestToast())
        assertTrue(BackendStandIn.requests("add_check_list_items_damagesV2").isEmpty())
    }

    @Test
    fun collectionShowsTheConditionStoredAtHandOver() {
        handOver()
        // A second open on the same activity with status 17 must load the in checklist.
        open(status = 17)
        startChecklist()
        assertEquals("in", GroupChecklist.checklisttype)
        click(GroupChecklist.groupChecklist!!.requireView(), R.id.nav)
        // Polls until the screen showing the earlier condition reads the 12000 km stored at
        // hand-over.
        waitUntil("previous condition") { current().view?.findViewById<TextView>(R.id.kilomtertv)?.text == "12000" }
        click(current().requireView(), R.id.fendorleft)
        shadowOf(Looper.getMainLooper()).idle()
        val scratch = (current() as CarOptionsFragment).requireView().findViewById<ViewGroup>(R.id.option).getChildAt(0)
        assertEquals("Scratch", scratch.findViewById<TextView>(R.id.text).text.toString())
        // The scratch recorded at hand-over must come back with its one photo.
        assertEquals(1, scratch.findViewById<RecyclerView>(R.id.rvImageAttachments).adapter!!.itemCount)
    }

    @Test
    fun checkInIsSubmittedAndTheCollectionEndsTheRental() {
        open(status = 17)
        startChecklist()
        submitItems()
        sign(true)
        waitUntil("collection") { BackendStandIn.requests("change-booking-statusV4").isNotEmpty() }
        assertTrue(BackendStandIn.checklist(5003)!!.containsKey("in"))
        // The collection only has to move the status off 17.
        assertTrue(BackendStandIn.bookingStatus(5003) != 17)
    }

    @Test
    fun lateReturnByTheCustomerIsTheCustomersFault() {
        // Fault choice 0 must be sent as user_fault 1, and choice 1 as 2.
        assertEquals(1.0, lateReturn(0)["user_fault"])
    }

    @Test
    fun lateReturnByTheVendorIsTheVendorsFault() {
        assertEquals(2.0, lateReturn(1)["user_fault"])
    }
}
