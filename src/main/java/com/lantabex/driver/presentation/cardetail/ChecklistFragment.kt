/*
 * Loads the vehicle checklist and shows it either as a report for an "in" checklist or as an
 * editable option list otherwise. It then submits the filled checklist with damage data, signature
 * and odometer to the view model. Most state is shared through companion objects: the item list
 * and checklist type live in GroupChecklist, the form values in BookingFragment.sendchecklistdata,
 * and this instance registers itself in checklistFragment so the Checklist dialog can call
 * senddata. On view creation getchecklist runs unless cardamagestatus is set; for an "in" type it
 * chains into getchecklistreport, which may switch the type to "out" and reload. Submission goes
 * through senddata, which forwards to BookingFragment, and later senddataall, which builds the
 * request in senddamageitem and routes the outcome back to BookingFragment or the navigation
 * graph.
 */
package com.lantabex.driver.presentation.cardetail

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantabex.driver.R
import com.lantabex.driver.Servies.Loadershow
import com.lantabex.driver.data.Response
import com.lantabex.driver.databinding.FragmentChecklistBinding
import com.lantabex.driver.helper.getBase64FromBitmap
import com.lantabex.driver.helper.showToast
import com.lantabex.driver.model.CarDamageModel
import com.lantabex.driver.model.DamageModelItem
import com.lantabex.driver.model.MainDamageModelItem
import com.lantabex.driver.model.SendVehicleData
import com.lantabex.driver.model.WebResponse
import com.lantabex.driver.model.WebStatus
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.main.ui.booking.BookingFragment
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.android.ext.android.inject

class ChecklistFragment : BaseFragment(), View.OnClickListener {

    private val viewModel: CardetailViewModel by inject()
    private lateinit var binding: FragmentChecklistBinding
    var animation: LayoutAnimationController? = null
    private var mLayoutManager: LinearLayoutManager? = null
    var bitmap: Bitmap? = null
    var bitmapdata: Bitmap? = null
    companion object {
        /**
         * Set true on a valid update tap; while true, onCreateView skips reloading, so the edits
         * kept in GroupChecklist.checklist survive a return to this screen. Cleared after a
         * successful submit in the replacement branch.
         */
        var cardamagestatus: Boolean = false
        @JvmField
        var checklistFragment:ChecklistFragment?=null
        fun newInstance(): ChecklistFragment {
            return ChecklistFragment()
        }

        var conditionlistDamage: ArrayList<vehicle_side>? = ArrayList<vehicle_side>()
        var checkListDamageout: ArrayList<CheckListDamage>? = ArrayList<CheckListDamage>()
        var localdamages: ArrayList<Vehicle_damage>? = ArrayList<Vehicle_damage>()
        var checkablelist: ArrayList<vehicle_sides_child_items>? = ArrayList()
        /**
         * Reset on each view creation and set true when the report shows existing in-checklist
         * items; senddamageitem then takes the car id from replacement_cars instead of
         * assignedCarID.
         */
        var checklistapi: Boolean? = false
        /**
         * Read with !! after a successful submit, so it must not be null by then.
         */
        var carreplacementstate: Boolean? = false
    }

    var carOptionlistAdapter: CarOptionlistAdapter? = null
    var checlistReportlistAdapter: CheclistReportlistAdapter? = null
    var Damagelist: ArrayList<Vehicle_damage>? = ArrayList()
    var items: ArrayList<DamageModelItem>? = ArrayList()
    var inchecklist: ArrayList<DataReportArray>? = ArrayList()
    var resId: Int = R.anim.layout_animation
    var inchecklistitems: ArrayList<DataReportArray>? = ArrayList()
    /**
     * Last list received by senddata; senddamageitem copies availability into it, and the failure
     * paths hand it back to BookingFragment.
     */
    var checklistdata: ArrayList<vehicle_item>? = ArrayList()
    var comments:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChecklistBinding.inflate(layoutInflater)
        // Adjust-pan keeps the comment field usable when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        checklistapi = false
        animation = AnimationUtils.loadLayoutAnimation(requireContext(), resId)


        if (!cardamagestatus){
            // Cleared before the request so no stale rows show; the success handler clears it
            // again before adding.
            GroupChecklist?.checklist?.clear()
            getchecklist()
        }

        setListener()
        // Builds the list from whatever is current; the observers call setData again once data
        // arrives.
        setData()

        checklistFragment=this

        return binding.root
    }


    fun setListener(){
        binding.btnupdate.setOnClickListener(this)
        binding.document1.setOnClickListener(this)
    }


    private fun setData(){
        // Each call rebuilds the layout manager and a new adapter: the report adapter over
        // inchecklist for "in", and the option adapter over the shared list for any other type.
        if (GroupChecklist.checklisttype=="in"){
            binding.radioFemale.visibility = View.VISIBLE
            binding.rvitems?.layoutAnimation = animation
            binding.rvitems?.setHasFixedSize(true)
            mLayoutManager = LinearLayoutManager(context)
            mLayoutManager?.orientation = LinearLayoutManager.VERTICAL
            binding.rvitems?.layoutManager = mLayoutManager
            binding.rvitems?.isNestedScrollingEnabled = false
            checlistReportlistAdapter = CheclistReportlistAdapter(requireActivity(), inchecklist!!,true )
            binding.rvitems?.adapter = checlistReportlistAdapter

        }else{
            binding.radioFemale.visibility = View.GONE
            binding.rvitems?.setHasFixedSize(true)
            mLayoutManager = LinearLayoutManager(context)
            mLayoutManager?.orientation = LinearLayoutManager.VERTICAL
            binding.rvitems?.layoutManager = mLayoutManager
            binding.rvitems?.isNestedScrollingEnabled = false
            carOptionlistAdapter = CarOptionlistAdapter(requireActivity(), GroupChecklist?.checklist!!,GroupChecklist.checklisttype)
            binding.rvitems?.adapter = carOptionlistAdapter
            binding.rvitems?.layoutAnimation = animation

            // Lets the damage screen, if one is registered, refresh once the option list is set.
            DamageFragment.damageFragment?.setview()
        }


    }

    private fun getchecklistreport(){

        // The observer is tied to the host activity's lifecycle, not to this fragment's view.
        viewModel.getchecklistreport(AppData.booking.bookingID,AppData.booking.assignedCarID).observe(getBaseActivity(), Observer { response ->
            when (response) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    inchecklist?.clear()
                    // The payload is untyped here, so it is written back to JSON and parsed into
                    // Dataview to get typed fields.
                    val model = response.data as WebResponse<Any>

                    try {

                        val jsonString = Gson().toJson(model.data)
                        val report = getDataList(jsonString)
                        // compareValues puts null names first: names Tyre, null and Jack sort as
                        // null, Jack, Tyre.
                        val data = report?.items?.sortedWith { a, b ->
                            compareValues(a.name?.toString(), b.name?.toString())
                        }

                        Log.i("TAG", "getchecklistreport12: $jsonString")

                        // If the report has no items, the !! throws and the catch below builds the
                        // list from the shared checklist instead.
                        inchecklist?.addAll(data!!)

                        // Runs once per view: when the report holds in-checklist items, the type
                        // switches to "out", the flag is set, the checklist reloads and the group
                        // screen title is refreshed.
                        if (!checklistapi!!){
                            if (report?.check_list_in?.checkListItems?.size != 0){
                                GroupChecklist.checklisttype="out"
                                checklistapi=true
                                getchecklist()
                                if (GroupChecklist.groupChecklist != null){
                                    GroupChecklist.groupChecklist!!.settitle()
                                }

                            }
                        }


                        // The type may have just switched, so setData picks the matching adapter
                        // now.
                        setData()
                        setDataView(report)

                    }catch (e:Exception){
                        // Any failure in parsing or sorting falls back to one report row per
                        // shared item, keeping its id, name and availability.
                        for (i in 0 until GroupChecklist.checklist!!.size) {
                            val data=DataReportArray()
                            data.itemID=GroupChecklist.checklist!!.get(i).id
                            data.name=GroupChecklist.checklist!!.get(i).name
                            data.is_available=GroupChecklist.checklist!!.get(i).is_available
                            inchecklist?.add(data)
                        }

                        setData()
                        e.stackTrace
                    }
                }
                is Response.Error -> {
                    Helper.showBasicAlert(getBaseActivity(), getString(R.string.alert), response.exception, "0", null)

                }
            }
        })
    }



    /**
     * Keeps the previous checkListDamageout when the report has no out damages.
     */
    private fun setDataView( report:Dataview?){

        if (report?.check_list_out?.checkListDamage!=null){
            checkListDamageout=report?.check_list_out?.checkListDamage
        }
    }

    /**
     * Gson parses straight into Dataview via the TypeToken; malformed JSON throws, which
     * getchecklistreport catches.
     */
    fun getDataList(
        json  : String
    ): Dataview {
        val type = object : TypeToken<Dataview>() {}.type
        return Gson().fromJson(json, type)
    }





    //Mark:-getchecklist
    private fun getchecklist(){

        viewModel.getChecklist().observe(getBaseActivity(), Observer { response ->
            when (response) {
                is Response.Loading -> {
                    showProgressIndicator()
                }
                is Response.Success -> {
                    hideProgressIndicator()
                    var model : Checklistmodel = response.data as Checklistmodel

                    Log.d("TAG", "getchecklist:12${model}")

                    // Clearing first means a repeated success emission replaces the list rather
                    // than appending duplicates.
                    GroupChecklist.checklist?.clear()
                    conditionlistDamage = model?.data?.vehicleside
                    // GroupChecklist.damagelistitems and localdamages now refer to the same list
                    // object.
                    GroupChecklist.damagelistitems = model?.data?.damageside
                    localdamages = model?.data?.damageside
                    val data = model?.data?.vehicleitem?.sortedWith { a, b ->
                        compareValues(a.name?.toString(), b.name?.toString())
                    }

                    Log.i("TAG", "checklistdata: "+data)



                    // Throws if the response has no vehicle items.
                    GroupChecklist.checklist?.addAll(data!!)

                    // For "in", the report is fetched next unless a failed submission set
                    // dailogchecklistshow, and the report observer calls setData; for "out", the
                    // list is shown directly.
                    if (GroupChecklist.checklisttype=="in"){

                        GroupChecklist.btnstatus=true
                        if (!GroupChecklist.dailogchecklistshow) getchecklistreport()
                    }
                    if (GroupChecklist.checklisttype=="out"){
                        setData()
                    }

                }
                is Response.Error -> {
                    hideProgressIndicator()
                    Helper.showBasicAlert(getBaseActivity(), getString(R.string.alert), response.exception, "0", null)

                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnupdate -> {

                // An empty shared list is not sent; a toast asks the user to check the connection
                // instead.
                if (GroupChecklist.checklist?.size==0){
                    requireContext().showToast("Something Wrong Please Check internet and restart Application")
                }else{
                    Log.d("TAG", "onClick: "+GroupChecklist.checklist )
                    // Set before sending so a return to this screen keeps the current list instead
                    // of reloading it.
                    cardamagestatus=true
                    senddata(GroupChecklist.checklist, bitmap, binding.outcomment?.text.toString())
                }

            }
        }
    }





    /**
     * Caches the list, bitmap and comment for senddamageitem, then forwards them to
     * BookingFragment with false; the failure paths in senddamageitem forward again with true.
     */
    fun senddata(list: ArrayList<vehicle_item>?, bitmap: Bitmap?, comment:String){
        checklistdata= list
        bitmapdata= bitmap
        comments = comment


        if (BookingFragment.bookingFragment != null){
            BookingFragment.bookingFragment!!.senddata(list,bitmap,comment,false)
        }

    }


    /**
     * Entry point after the signature step: closes the signature sheet if it is open and submits
     * GroupChecklist.itemsmain with the given signature.
     */
    fun senddataall(bitmapsignature:Bitmap?){

        if (MoreBottomSheet.dialogviewsignature!=null) { MoreBottomSheet.dialogviewsignature?.dismiss()}
        senddamageitem(GroupChecklist.itemsmain,bitmapsignature)
    }


    //Mark:-senddamageitem
    private fun senddamageitem(items: ArrayList<MainDamageModelItem>,bitmapsignature:Bitmap?){

        // Throws before any request if DamageFragment.imageTrimBitmap is null; the same holds for
        // the km, date and fuel fields below.
        val bit64Image = getBase64FromBitmap(DamageFragment.imageTrimBitmap!!)
        var data = CarDamageModel()
        data.booking_id=AppData.booking.bookingID
        data.user_id=AppData.userID

        // After the in-to-out switch, the car id comes from replacement_cars at index 1; otherwise
        // it comes from the booking's assigned car.
        if (checklistapi!!){
            data.car_id=AppData.booking?.replacement_cars?.get(1)!!.car_id
        }else{
            data.car_id=AppData.booking?.assignedCarID!!
        }
        data.km=BookingFragment.sendchecklistdata.km!!
        data.date_time=BookingFragment.sendchecklistdata.date!!
        data.fuel=BookingFragment.sendchecklistdata.fuel!!
        data.checklist_type=GroupChecklist.checklisttype
        data.items=items
        data.car_pic=bit64Image!!

        var damagedata = SendVehicleData()
        damagedata.checklist_damages_list=data
        damagedata.checklist_items_list=BookingFragment.sendchecklistdata
        // A missing signature is sent as an empty string.
        val signature: String = bitmapsignature?.let { getBase64FromBitmap(it)!! } ?: ""

        // checklist_items_list is the shared sendchecklistdata object, so this writes the
        // signature into BookingFragment.sendchecklistdata itself.
        damagedata.checklist_items_list!!.signature=signature
        damagedata.km=BookingFragment.odometervalue!!
        // For each cached item, the first entry in sendchecklistdata.checklist_items with the same
        // id supplies its is_available, and unmatched items keep their value. For example, cached
        // id 7 and a sent entry with item_id 7 and is_available true leave item 7 true.
        for (i in 0 until checklistdata!!.size) {
            for (j in 0 until BookingFragment.sendchecklistdata.checklist_items!!.size) {
                val id: Int = checklistdata!!.get(i).id

                val checkitem: Int? = BookingFragment.sendchecklistdata.checklist_items!!.get(j).item_id
                if (id == checkitem){
                    checklistdata!!.get(i).is_available= BookingFragment.sendchecklistdata.checklist_items!!.get(j).is_available!!
                    break
                }

            }
        }

        Log.d("TAG", "get_all_vehicle_item_list: "+ damagedata)
        // The loader is hidden before the request; progress is then shown through
        // showProgressIndicator.
        Loadershow.hidedailog()
        viewModel.SendVehicle(damagedata).observe(requireActivity(), Observer { response ->
            when (response) {
                is Response.Loading -> {
                    showProgressIndicator()
                }
                is Response.Success -> {
                    hideProgressIndicator()
                    val status = response.data as WebStatus
                    if (status.status) {
                        Runnable {}
                        requireContext().showToast("Record insert successfully")
                        if (MoreBottomSheet.dialogviewsignature!=null) { MoreBottomSheet.dialogviewsignature?.dismiss()}

                        // In the replacement flow, before any in-to-out switch, the flags are
                        // reset, the back stack is popped and the group checklist screen opens
                        // again. Otherwise BookingFragment starts the rental for the current type.
                        if (carreplacementstate!! && checklistapi == false){

                            carreplacementstate=false
                            cardamagestatus=false
                            GroupChecklist.dailogchecklistshow=false
                            MainActivity.navController?.popBackStack()

                            navigateToFragment(R.id.groupChecklist)




                        }else if (BookingFragment.bookingFragment!=null){
                            BookingFragment.bookingFragment!!.sendStartRental(GroupChecklist.checklisttype)
                        }

                    }else{
                        // A rejected submit gives the alert a runnable that marks
                        // dailogchecklistshow, so the next checklist load skips the report, and
                        // resends the cached data to BookingFragment with true.
                        var runnable = Runnable {
                            if (MoreBottomSheet.dialogviewsignature!=null) { MoreBottomSheet.dialogviewsignature?.dismiss()}
                            if (GroupChecklist.checklisttype=="in"){
                                GroupChecklist.dailogchecklistshow=true
                                if (BookingFragment.bookingFragment!=null) BookingFragment.bookingFragment!!.senddata(checklistdata,bitmapsignature,comments,true)
                            }else{
                                GroupChecklist.dailogchecklistshow=true
                                if (BookingFragment.bookingFragment!=null) BookingFragment.bookingFragment!!.senddata(checklistdata,bitmapsignature,comments,true)
                            }

                        }
                        Helper.showBasicAlert(requireContext(), "Info", "${status.message}", "2", runnable)
                    }
                }
                is Response.Error -> {

                    // This is the same recovery as a rejected submit, except that the signature
                    // sheet is not dismissed here.
                    var runnable = Runnable {
                        if (GroupChecklist.checklisttype=="in"){
                            GroupChecklist.dailogchecklistshow=true
                            if (BookingFragment.bookingFragment!=null) BookingFragment.bookingFragment!!.senddata(checklistdata,bitmapsignature,comments,true)
                        }else{
                            GroupChecklist.dailogchecklistshow=true
                            if (BookingFragment.bookingFragment!=null) BookingFragment.bookingFragment!!.senddata(checklistdata,bitmapsignature,comments,true)
                        }
                    }
                    hideProgressIndicator()
                    Helper.showBasicAlert(requireActivity(), getString(R.string.alert), response.exception,"0",runnable)
                }
            }
        })
    }

}
