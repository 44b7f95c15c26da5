/*
 * Loads the checklist report for the current booking and shows it: vehicle details, the out and in
 * readings, the out signature, and a name-sorted list of checklist items. onCreateView starts the
 * request through the Koin-provided view model and observes the result with the view lifecycle. A
 * successful response is written back to JSON, parsed into Dataview, and then split between
 * setDataView, which fills the fields and stores the damage list in the companion, and setData,
 * which builds the list adapter. Each tappable car part reads that shared damage list only when
 * tapped. A tap opens carOptionsFragment2 with the entry whose side ID belongs to that part.
 */
package com.lantabex.driver.presentation.cardetail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LayoutAnimationController
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lantabex.driver.R
import com.lantabex.driver.data.Response
import com.lantabex.driver.data.network.HttpEndPoints
import com.lantabex.driver.databinding.PrivousCarConditionFragmentBinding
import com.lantabex.driver.helper.showToast
import com.lantabex.driver.model.ObjectWrapperForBinder
import com.lantabex.driver.model.WebResponse
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.main.ui.booking.BookingFragment
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import org.koin.android.ext.android.getKoin

/**
 * The spinner callbacks required by OnItemSelectedListener only log the chosen item or do nothing.
 */
class PrivousCarConditionFragment : BaseFragment(),
    AdapterView.OnItemSelectedListener {

    companion object {

        /**
         * The fragment takes no arguments, because the booking and car IDs come from
         * AppData.booking at request time.
         */
        fun newInstance() = PrivousCarConditionFragment()
        /**
         * Shared across every instance because it lives in the companion object. Each loaded
         * report replaces it, so a report without a damage list leaves no damage entries.
         */
        var checkListDamage: ArrayList<CheckListDamage>? = ArrayList()

    }

    var checklistdailog: ChecklistReport? = null
    /**
     * The view model is resolved from Koin's root scope on first access, which happens when
     * getchecklistreport runs from onCreateView.
     */
    private val viewModel by lazy {
        getKoin().scopeRegistry.rootScope.get<PrivousCarConditionViewModel>()
    }
    private lateinit var binding: PrivousCarConditionFragmentBinding
    /**
     * Replaced with a new manager on every successful load, in setData.
     */
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Rebuilt on every successful load, so an earlier adapter is dropped, not updated.
     */
    var reportListAdapter: CheclistReportlistAdapter? = null
    private var type: Array<String>? = arrayOf("out","in")
    var animation: LayoutAnimationController? = null
    var resId = R.anim.layout_animation
    /**
     * The same list object is cleared and refilled on each successful load, and then handed to the
     * new adapter.
     */
    var checklist: ArrayList<DataReportArray>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with the fragment's own layoutInflater and does not attach to container,
        // leaving the returned root to be attached by the fragment machinery.
        binding = PrivousCarConditionFragmentBinding.inflate(layoutInflater)


        // Sets the shared flag on BookingFragment each time the view is created, and nothing in
        // this class sets it back.
        BookingFragment.carconditionbookinfstatus = true

        // Back pops MainActivity's shared nav controller, and does nothing if that controller is
        // null.
        binding.navMenu.setOnClickListener(View.OnClickListener {
            MainActivity.navController?.popBackStack()
        })
        // Tapping the checklist view only clears the shared GroupChecklist.btnstatus flag, and no
        // navigation happens here.
        binding.checklist.setOnClickListener {
            GroupChecklist.btnstatus = false
        }
        // The request starts before the part listeners are set, but the order does not matter,
        // because each listener reads checkListDamage only when tapped. A tap before the response
        // arrives sees whatever an earlier load left in the companion, or the initial empty list.
        getchecklistreport()
        setclicklistner()
        return binding.root
    }

    /**
     * Every part view maps to one vehicleSideID, and IDs 1 to 24 each appear once. A tap looks the
     * ID up with singleOrNull, so if no entry or more than one entry has that ID, the tap does
     * nothing. Otherwise the entry goes into a Bundle as a Binder under the key Damagelist, with
     * Edit set to true, and the app navigates to carOptionsFragment2. For example, tapping bonet
     * finds the single entry with ID 5 and passes it on.
     */
    private fun setclicklistner() {
        binding.fendorleft.setOnClickListener {
            // The receiving screen must read the same Damagelist and Edit keys used in every
            // listener below.
            checkListDamage?.singleOrNull{it.vehicleSideID == 1 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }

        }
        binding.bonet.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 5 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.fendorright.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 2 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.windscreen.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 6 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.leftdoorfront.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 7 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.rightdoorfront.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 8 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.leftdoorback.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 9 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.rightdoorback.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 10 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.window.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 11 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.wingleftback.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 14 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.boot.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 12 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.spare.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 13 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.wingrightback.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 15 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.frontlefttyre.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 18 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.frontrighttyre.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 19 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.roofront.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 22 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        // Although they sit late in this list, the two headlight circles use IDs 3 and 4, because
        // the mapping goes by ID, not by listing order.
        binding.frontheadlightcircleleft.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 3 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.frontheadlightcircleright.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 4 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.backlefttyre.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 20 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.backrighttyre.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 21 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.frontbumper.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 23 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.backbumper.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 24 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        // The back lights take 17 for the right and 16 for the left, in the reverse of their
        // listing order here.
        binding.backlightright.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 17 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
        binding.backlightleft.setOnClickListener {
            checkListDamage?.singleOrNull{it.vehicleSideID == 16 }?.let {
                val bundle = Bundle()
                bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
                bundle.putBoolean("Edit", true)
                MainActivity.navController?.navigate(R.id.carOptionsFragment2, bundle)
            }
        }
    }

    /**
     * The LiveData is observed with the fragment's view lifecycle, so the observer goes with the
     * view and each new view creation asks again.
     */
    private fun getchecklistreport() {
        // The booking and car IDs are read from AppData.booking when the call is made. Each
        // emission then hides or shows progress before it is handled, so Loading only shows the
        // indicator and both Success and Error hide it.
        viewModel.getchecklistreport(AppData.booking.bookingID,AppData.booking.assignedCarID).observe(viewLifecycleOwner) { response ->
            when (response) {
                is Response.Loading -> {

                    showProgressIndicator()
                }

                is Response.Success -> {

                    hideProgressIndicator()
                    // The cast sits outside the try block, so a data object of another type throws
                    // from the observer instead of reaching the toast.
                    val webResponse = response.data as WebResponse<*>
                    Log.d("TAG", "getvehicledata$webResponse")

                    try {
                        // webResponse.data has no static type at this point, so it is written to
                        // JSON and parsed again into Dataview through getDataList.
                        val json = Gson().toJson(webResponse.data)

                        val report = getDataList(json)
                        // sortedBy makes a new ascending list by name, leaving the report's own
                        // items in their server order.
                        val sortedItems = report?.items?.sortedBy{ it.name }

                        // The list is cleared before refilling so that repeat emissions do not
                        // append duplicates.
                        checklist?.clear()
                        Log.i("TAG", "getchecklistreport: $sortedItems")
                        checklist?.addAll(sortedItems!!)

                        // setDataView runs first and replaces the shared damage list. setData then
                        // shows the sorted items.
                        setDataView(report)

                        setData(checklist)

                    } catch (e: Exception) {
                        // Any failure in parsing or binding ends here, including the null items
                        // case above. It shows one generic message and logs the error.
                        Log.e("TAG", "getchecklistreport: ", e)
                        // Only reached while the view exists, because the observer is tied to
                        // viewLifecycleOwner, so requireContext has a context to return.
                        showToast(requireContext(), "Booking Delivery Data Not Found")
                    }

                }

                is Response.Error -> {

                    hideProgressIndicator()

                    // Shows the text carried in response.exception in an alert titled with the
                    // alert string, and the list keeps whatever an earlier success left in it.
                    Helper.showBasicAlert(
                        getBaseActivity(),
                        getString(R.string.alert),
                        response.exception,
                        "0",
                        r = null
                    )
                }
            }

        }

    }

    /**
     * Configures the RecyclerView from scratch on every call. setHasFixedSize tells it that item
     * changes do not resize the view, and turning off nested scrolling lets an enclosing scroll
     * container handle scrolling.
     */
    private fun setData(checklist: ArrayList<DataReportArray>?) {

        // The header uses AppData's booking ID, the same value sent in the request, not the
        // bookingID inside the report.
        binding.bookingIDTV.text = "Car Report ( Booking ID: ${AppData.booking.bookingID} )"
        binding.rvitems?.setHasFixedSize(true)
        mLayoutManager = LinearLayoutManager(context)
        mLayoutManager?.orientation = RecyclerView.VERTICAL
        binding.rvitems?.layoutManager = mLayoutManager
        binding.rvitems?.isNestedScrollingEnabled = false

        // The adapter receives the fragment's checklist object itself, which was filled just
        // before this call.
        reportListAdapter = CheclistReportlistAdapter(
            requireActivity(), checklist!!
            , false)


        binding.rvitems?.adapter = reportListAdapter
    }

    /**
     * json is the JSON text of the response data. Gson returns null for empty or "null" input
     * even though the declared return type is non-null.
     */
    fun getDataList(json: String): Dataview {
        return Gson().fromJson(json, object : TypeToken<Dataview?>() {}.type)
    }

    /**
     * Fills the vehicle fields and both checklist sides from the parsed report. The out side shows
     * km, fuel, date, remarks and the signature image, while the in side shows only km, fuel and
     * date.
     */
    private fun setDataView(response: Dataview?) {

        binding.registrationnumber.text = response?.plate_number
        binding.serialnumber.text = response?.serialNumber
        binding.make.text = response?.make
        // A missing value gives null through the safe toString, which leaves the field empty. The
        // same applies to the km, fuel, date and remarks fields below.
        binding.bookingid.text = response?.bookingID?.toString()
        binding.agreemantno.text = response?.agreement_number

        binding.kilomtertv.text = response?.check_list_out?.km_out?.toString()
        binding.fuelLevelET.text = response?.check_list_out?.fuel_out?.toString()
        binding.datetv.text = response?.check_list_out?.date_out?.toString()
        binding.etremarkout.text = response?.check_list_out?.remarks_out?.toString()
        // The URL is BASE_URL plus /media/ plus signature_out. A null signature still goes through
        // the string template as the text null, and Glide tries that URL. Glide is bound to the
        // activity's lifecycle here, not to the fragment's.
        Glide.with(requireActivity()).load(HttpEndPoints.BASE_URL+"/media/"+response?.check_list_out?.signature_out)
            .into(binding.signatureout);

        // Replaces the companion list for every instance. If the out checklist or its damage list
        // is missing, this stores null, and every part tap then does nothing, because the
        // listeners use a safe call.
        checkListDamage = response?.check_list_out?.checkListDamage


        // Only km, fuel and date are shown for the in side, so no in remarks or in signature
        // appear on this screen.
        binding.kilomtertvin.text = response?.check_list_in?.km_in?.toString()
        binding.fuelLevelETIn.text = response?.check_list_in?.fuel_in?.toString()
        binding.datetvIn.text = response?.check_list_in?.date_in?.toString()



    }

    /**
     * Turns a timestamp in yyyy-MM-dd HH:mm:ss form into dd/MM/yyyy and drops the time. Both
     * formats use the default locale. A string that does not match from its start gives an empty
     * string. Because parse(String) does not need to consume the whole input, trailing text after
     * the seconds, such as fractional digits, is ignored.
     */
    private fun formatDate(dateString: String): String {
        try {
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date: Date = inputDateFormat.parse(dateString)

            val outputDateFormat = SimpleDateFormat("dd/MM/yyyy")
            return outputDateFormat.format(date)
        } catch (e: ParseException) {
            return ""
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Logs the item at the selected position, which is null if parent is null.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Log.i("spinner item clicked ", "${parent?.getItemAtPosition(position)}")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }


    /**
     * setImageResource(0) removes the drawable, so each of the 16 part views listed here is left
     * with no image. The two front wing views are cleared here but get no tap listener in
     * setclicklistner.
     */
    private fun updateui() {
        binding.wingfrontleft.setImageResource(0)
        binding.wingfrontright.setImageResource(0)
        binding.bonet.setImageResource(0)
        binding.windscreen.setImageResource(0)
        binding.leftdoorfront.setImageResource(0)
        binding.rightdoorfront.setImageResource(0)
        binding.leftdoorback.setImageResource(0)
        binding.rightdoorback.setImageResource(0)
        binding.window.setImageResource(0)
        binding.boot.setImageResource(0)
        binding.spare.setImageResource(0)
        binding.wingleftback.setImageResource(0)
        binding.wingrightback.setImageResource(0)
        binding.frontlefttyre.setImageResource(0)
        binding.frontrighttyre.setImageResource(0)
        binding.roofront.setImageResource(0)

    }
}
