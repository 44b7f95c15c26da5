/*
 * Wires 24 car-part images to side ids. A tap on a part finds that side in
 * ChecklistFragment.conditionlistDamage and navigates to carOptionsFragment2 with it. setview
 * rebuilds the damage types from GroupChecklist.damagelistitems and paints red circles on parts
 * whose id appears in GroupChecklist.itemsmain. It runs from onCreateView and can run again
 * through the static damageFragment reference. Submit snapshots the car image into the companion's
 * imageTrimBitmap before showing MoreBottomSheet.
 */
package com.lantabex.driver.presentation.cardetail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantabex.driver.R
import com.lantabex.driver.databinding.FragmentDamageBinding
import com.lantabex.driver.model.ObjectWrapperForBinder
import com.lantabex.driver.model.SubDamageModelItem
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.main.MainActivity

/**
 * Damage report tab: the car's parts, each opening the damage editor for its vehicle side, and
 * the submit that takes the car picture and asks for the customer's signature.
 */
class DamageFragment : BaseFragment() {

    private lateinit var binding: FragmentDamageBinding

    companion object {
        /**
         * Static state that outlives each fragment. damageFragment is the last instance whose view
         * was created, imageTrimBitmap the last snapshot, and damageitems the types built by the
         * last setview.
         */
        var damageFragment: DamageFragment? = null
        var imageTrimBitmap: Bitmap? = null
        var damageitems: ArrayList<SubDamageModelItem>? = ArrayList()
        fun newInstance() = DamageFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDamageBinding.inflate(inflater, container, false)
        // The side ids are the ones PrivousCarConditionFragment reads back for the same parts.
        parts().forEach { (part, sideId) -> part.setOnClickListener { openPart(sideId) } }
        binding.btnsubmit.setOnClickListener {
            // The snapshot is taken at tap time, so it includes the red circles setview has
            // painted.
            imageTrimBitmap = carBitmap()
            MoreBottomSheet.newInstance().show(childFragmentManager, null)
        }
        damageFragment = this
        setview()
        return binding.root
    }

    private fun parts(): List<Pair<ImageView, Int>> = listOf(
        binding.fendorleft to 1, binding.fendorright to 2, binding.frontheadlightcircleleft to 3,
        binding.frontheadlightcircleright to 4, binding.bonet to 5, binding.windscreen to 6,
        binding.leftdoorfront to 7, binding.rightdoorfront to 8, binding.leftdoorback to 9,
        binding.rightdoorback to 10, binding.window to 11, binding.boot to 12, binding.spare to 13,
        binding.wingleftback to 14, binding.wingrightback to 15, binding.backlightleft to 16,
        binding.backlightright to 17, binding.frontlefttyre to 18, binding.frontrighttyre to 19,
        binding.backlefttyre to 20, binding.backrighttyre to 21, binding.roofront to 22,
        binding.frontbumper to 23, binding.backbumper to 24
    )

    private fun openPart(sideId: Int) {
        // Nothing happens if conditionlistDamage is null or if no entry, or more than one entry,
        // has this id.
        ChecklistFragment.conditionlistDamage?.singleOrNull { it.id == sideId }?.let {
            val bundle = Bundle()
            bundle.putBinder("Damagelist", ObjectWrapperForBinder(it))
            bundle.putBoolean("Edit", false)
            MainActivity.navController.navigate(R.id.carOptionsFragment2, bundle)
        }
    }

    /** Fills the damage types from the loaded checklist and marks the parts already reported. */
    fun setview() {
        // setview can be reached through the static reference before onCreateView has set binding,
        // so it returns early in that case.
        if (!::binding.isInitialized) return
        // damageitems is replaced on every call with one fresh SubDamageModelItem per damage type.
        // A null source list gives an empty list.
        damageitems = ArrayList(GroupChecklist.damagelistitems.orEmpty().map {
            SubDamageModelItem().apply { damage_id = it.id; damagename = it.name }
        })
        binding.rvlist.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvlist.adapter = ColorselectionAdapter(context, GroupChecklist.damagelistitems ?: ArrayList())
        val reported = GroupChecklist.itemsmain.map { it.item_id }
        // Parts are only ever turned red here. A part that is no longer reported keeps its red
        // circle until the view is recreated.
        parts().forEach { (part, sideId) ->
            if (sideId in reported) part.setImageResource(R.drawable.cirlered)
        }
    }

    private fun carBitmap(): Bitmap {
        val view = binding.imageview
        // createBitmap throws for a zero width or height, and both are 0 before layout. In that
        // case the snapshot is a blank 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
