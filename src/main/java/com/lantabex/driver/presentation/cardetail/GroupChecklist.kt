/*
 * Hosts a two-page pager for a booking's vehicle checklist and damage report, and builds each tab
 * from a custom view titled from tabTitle. The companion object holds state shared with other
 * screens. dailogchecklistshow decides whether leaving page 0 raises a warning that sends the
 * pager back to page 0. checklisttype chooses between the car-in and car-out header and the extra
 * nav button. onCreateView stores the instance in groupChecklist, so setitemposition and settitle
 * only work after it has run, because both rely on binding.
 */
package com.lantabex.driver.presentation.cardetail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.lantabex.driver.R
import com.lantabex.driver.databinding.FragmentVehicledashboardBinding
import com.lantabex.driver.model.MainDamageModelItem
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.main.ui.booking.BookingFragment
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Global
import com.google.android.material.tabs.TabLayout

class GroupChecklist : BaseFragment(), TabLayout.OnTabSelectedListener{
    private var binding:FragmentVehicledashboardBinding?=null
    /**
     * Order must match the order of pages added in setupViewPager, because prepareTabView reads
     * this array by tab position.
     */
    var tabTitle = arrayOf(
        "Checklist", "Damage Report"
    )
 companion object{
     // Arguments are set to an empty Bundle, so the fragment takes no parameters through it.
     fun newInstance(): GroupChecklist {
         val args = Bundle()
         val fragment =  GroupChecklist()
         fragment.arguments = args
         return fragment
     }
     var editoption =0
     // While false, selecting any page other than 0 shows the warning; the close confirmation sets
     // it back to false.
     var dailogchecklistshow = false
     @JvmField
     var groupChecklist: GroupChecklist?=null
     var popoustatus=false
     var usertype=""
     var btnvissible=false
     var title=""
     var btnstatus=false
     var checklist= ArrayList<vehicle_item>()
     // "in" selects the car-in header and shows nav; any other value, including empty, selects
     // car-out.
     var checklisttype=""
     var itemsmain= ArrayList<MainDamageModelItem>()
     var damagelistitems: ArrayList<Vehicle_damage>? = ArrayList()
     var imagecircle=0
     var groupid:String?=null
     var localsaveitem=MainDamageModelItem()
 }
    /**
     * Inflated without a parent; pos must be 0 or 1, or tabTitle[pos] throws.
     */
    private fun prepareTabView(pos: Int): View? {
        val view: View =
            layoutInflater.inflate(R.layout.custom_tab, null)
        val tv_title: TextView = view.findViewById(R.id.tv_title)
        tv_title.setText(tabTitle[pos])
        return view
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentVehicledashboardBinding.inflate(layoutInflater)
        // Runs before the listeners below; it also installs the custom tab views.
        setupViewPager(binding!!.pager)

        binding!!.navMenu?.setOnClickListener {

            Global.showBasicAlertV2(
                requireContext(),
                R.drawable.info,
                "Confirm",
                "You will lose your checklist data. Are you sure you want to close?",
                false
            ) {


                // Runs only after the user confirms, resetting shared flags before refreshing any
                // existing BookingFragment and popping back.
                dailogchecklistshow=false
                ChecklistFragment.cardamagestatus=false

                if(BookingFragment.bookingFragment!=null){
                    BookingFragment.bookingFragment?.updatebooking()
                }

                MainActivity.navController?.popBackStack()
            }
        }
        if(checklisttype=="in"){
            binding!!.bookingIDTV?.setText("Car In ( Booking ID: ${AppData.booking.bookingID} )")
            binding!!.nav.visibility= View.VISIBLE
            binding!!.nav?.setOnClickListener {
                ChecklistFragment.cardamagestatus=true
                MainActivity.navController?.navigate(R.id.privousCarConditionFragment)
            }
        }else{
            binding!!.bookingIDTV?.setText("Car Out( Booking ID: ${AppData.booking.bookingID} )")
            binding!!.nav.visibility=View.GONE
        }

        // Example: with dailogchecklistshow false, swiping to page 1 sets popoustatus false and
        // shows the alert; its Runnable moves the pager back to page 0, which sets popoustatus
        // true.
        binding!!.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        popoustatus=true
                    }
                    else -> {
                        popoustatus=false
                        // Leaving the checklist tab before it is filled sends the user back to it
                        if(!dailogchecklistshow) {
                            if(!popoustatus) {
                                Global.showBasicAlertV3(
                                    requireContext(),
                                    R.drawable.info,
                                    "Confirm",
                                    "Warning: Please Insert Checklist data First.",
                                    false,
                                    Runnable {
                                        binding!!.pager.setCurrentItem(0)
                                    }
                                )
                            }
                        }

                    }
                }
                Log.i("TAG", "onTabSelected: ${Int}")
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Log.i("TAG", "onTabSelected: ${Int}")
            }
            override fun onPageScrollStateChanged(state: Int) {
                Log.i("TAG", "onTabSelected: ${Int}")
            }
        })
        groupChecklist=this
        return binding!!.root
    }
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = GroupPagerAdapter(getChildFragmentManager())
        adapter.addFragment(ChecklistFragment.newInstance(), "Checklist")
        adapter.addFragment(DamageFragment.newInstance(), "Damage Report")
        viewPager.setAdapter(adapter)
        // This creates one tab per adapter page, so the two tabs exist before setupTabIcons reads
        // them.
        binding!!.tabLayout.setupWithViewPager(viewPager)
        setupTabIcons()
    }

    private fun setupTabIcons() {
        for (i in tabTitle.indices) {
            // The !! relies on tab count equalling tabTitle's two entries, which the two
            // addFragment calls provide.
            val tab: TabLayout.Tab = binding!!.tabLayout.getTabAt(i)!!
            tab.setCustomView(prepareTabView(i))
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        Log.i("TAG", "onTabSelected: ${tab}")
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        Log.i("TAG", "onTabSelected: ${tab}")

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        Log.i("TAG", "onTabSelected: ${tab}")
    }
    /**
     * Uses binding!!, so calling this before onCreateView, or with no binding, throws.
     */
    fun setitemposition(i:Int){
        binding!!.pager.setCurrentItem(i)
    }

   /**
    * Always writes the car-out header, whatever checklisttype holds; does nothing while binding is
    * null.
    */
   fun settitle(){
       binding?.bookingIDTV?.setText("Car Out( Booking ID: ${AppData.booking.bookingID} )")

   }
}
