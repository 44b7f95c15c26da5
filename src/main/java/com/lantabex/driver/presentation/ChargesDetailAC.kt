/*
 * Shows the charge breakdown of the booking passed in the intent as "BOOKING", with its booking id
 * and its previous and new return date and time. onCreate forces the English locale before
 * inflating the layout. It relabels the VAT charge with the booking's tax label before handing the
 * charges list to AddOnsDetailAdapter, so the adapter sees the new title. The OK button and the
 * navigation icon both close the screen.
 */
package com.lantabex.driver.presentation

import android.content.res.Configuration
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantabex.driver.R
import com.lantabex.driver.domain.AddOns
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.presentation.base.BaseActivity
import com.lantabex.driver.presentation.utils.Helper
import com.lantabex.driver.presentation.utils.SpaceItemDecoration

import java.util.Locale
import com.lantabex.driver.presentation.utils.Constant

class ChargesDetailAC : BaseActivity() {
    var AddOnsDetailRV: RecyclerView? = null
    var summaryAdapter: AddOnsDetailAdapter? = null
    private var SummaryList:ArrayList<AddOns> = ArrayList()
    var booking: Booking?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the default locale and updating the base resources before setContentView makes
        // the layout inflate with English resources whatever the device language.
        val locale =  Locale("en")
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config,
            baseContext.resources.displayMetrics)
        setContentView(R.layout.activity_charges_detail_ac)

        // The booking may be missing; later reads use safe calls, and a missing chargesList gives
        // the adapter an empty list.
        booking=intent.getSerializableExtra("BOOKING") as Booking?


        findViewById<AppCompatButton>(R.id.okBtn).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.navMenu).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.bookingIDTV).text="Booking ID: ${booking?.bookingID}"



        AddOnsDetailRV = findViewById(R.id.addonsDetailsRV)
        AddOnsDetailRV?.layoutManager = LinearLayoutManager(this@ChargesDetailAC,LinearLayoutManager.VERTICAL,false)
        AddOnsDetailRV?.addItemDecoration(SpaceItemDecoration(0,0,2,0))

        // The any check guards first, which throws when no element matches; a null tax label
        // becomes an empty title.
        if(booking?.chargesList?.any { it.chargeTypeID == Constant.VAT } == true){
            booking?.chargesList?.first { it.chargeTypeID == Constant.VAT }?.addonTitle = booking?.chargeType?.taxLabel.orEmpty()
        }

        // newBooking false keeps zero-value rows visible, and collection false lets a fractional
        // rent frequency show in hours.
        summaryAdapter = AddOnsDetailAdapter(this@ChargesDetailAC,booking?.chargesList ?: ArrayList(), null,
            false,
            booking?.chargeType?.currency.orEmpty(),collection = false)

        AddOnsDetailRV?.adapter = summaryAdapter


        // The delivery date and time are shown as the new return date, and the booking's return
        // date and time as the previous one.
        findViewById<TextView>(R.id.newReturnDateTV).text = "${booking?.deliveryDateString} ${Helper.formatTime24HrToAmPm(booking?.deliveryTimeString)}"
        findViewById<TextView>(R.id.previousReturnDateTV).text = "${booking?.returnDateString} ${Helper.formatTime24HrToAmPm(booking?.returnTimeString)}"
    }

}
