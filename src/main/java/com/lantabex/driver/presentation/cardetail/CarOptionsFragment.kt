/*
 * Builds one row for each damage type in DamageFragment.damageitems, and each row has its own
 * attachments adapter keyed by damage id. Camera and gallery picks go through selectCamera or
 * selectGallery. Both store the target id in the shared damage_id before launching, and the result
 * callbacks copy the picture into the cache directory and file it under that id. save groups the
 * photos by type into a MainDamageModelItem, appends it to GroupChecklist.itemsmain and pops back.
 * The edit path fills the rows from a CheckListDamage and hides every add control.
 */
package com.lantabex.driver.presentation.cardetail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantabex.driver.R
import com.lantabex.driver.databinding.CarOptionsFragmentBinding
import com.lantabex.driver.model.MainDamageModelItem
import com.lantabex.driver.model.ObjectWrapperForBinder
import com.lantabex.driver.model.SubDamageModelItem
import com.lantabex.driver.model.Uploadimage
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.utils.GenUtil
import com.lantabex.driver.presentation.utils.Helper
import java.io.File
import java.io.FileOutputStream

/**
 * Damage editor for one vehicle side: sub-part, remark and photos per damage type, saved into
 * GroupChecklist.itemsmain. With "Edit" it shows a part recorded earlier, read-only.
 */
class CarOptionsFragment : BaseFragment() {

    private lateinit var binding: CarOptionsFragmentBinding
    /**
     * Holds every picked photo across all damage rows. Each row shows only the subset whose
     * damageid matches, through photosOf.
     */
    var images = ArrayList<UploadImages>()
    /**
     * One adapter per damage id, so a new photo refreshes only its own row. A repeated id replaces
     * the earlier entry.
     */
    private val adapters = HashMap<Int, RvAttachmentsAdapter>()

    companion object {
        // This companion field is shared by all instances. It holds the damage id that the next
        // camera or gallery result is filed under, so it must be set before the launch.
        var damage_id = 0
    }

    /**
     * The camera intent carries no output URI, so the result holds only a small bitmap under the
     * "data" extra, which is recompressed at quality 90.
     */
    private val cameraResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val bitmap = result.data?.extras?.get("data") as Bitmap?
        if (result.resultCode == Activity.RESULT_OK && bitmap != null) {
            val file = newImageFile()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            addImage(file.path)
        }
    }

    private val galleryResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            val file = newImageFile()
            // The picked content is copied into a cache file, so the photo is kept as a local path
            // just like a camera picture.
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { input.copyTo(it) }
            }
            addImage(file.path)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CarOptionsFragmentBinding.inflate(inflater, container, false)
        binding.navback.setOnClickListener { MainActivity.navController.popBackStack() }
        // The argument is a CheckListDamage when "Edit" is true and a vehicle_side otherwise. The
        // cast throws if the caller passes the other type.
        val data = (arguments?.getBinder("Damagelist") as ObjectWrapperForBinder?)?.data
        if (arguments?.getBoolean("Edit") == true) {
            showDamages(data as CheckListDamage)
        } else {
            showSide(data as vehicle_side)
        }
        return binding.root
    }

    private fun showSide(side: vehicle_side) {
        binding.vehpart.text = side.name
        binding.spinnerdamage.adapter = custom_category(requireContext(), side.vehicle_sides_child_items)
        DamageFragment.damageitems?.forEachIndexed { i, item ->
            val row = addRow(item.damagename, item.damage_id, ArrayList(), false)
            row.findViewById<ImageButton>(R.id.addimage).setOnClickListener {
                GenUtil.onPictureSelector(requireContext(), CreateLayoutCameraClick(this, i), CreateLayoutGalleryClick(this, i))
            }
        }
        binding.btnupdate.setOnClickListener { save(side) }
    }

    private fun showDamages(damage: CheckListDamage) {
        binding.btnupdate.visibility = View.GONE
        // Each recorded item adds its own read-only row. The part, sub-part and remark fields are
        // overwritten for each item, so the values of the last item stay on screen.
        damage.damageslist?.forEach { item ->
            binding.vehpart.text = item.side_name
            binding.damagechildspinner.text = item.vehicle_sub_side_name
            binding.edDescribeProblem.setText(item.remarks)
            val photos = ArrayList(item.imagesarray.orEmpty().map {
                // Recorded photos get type "0", while new picks get "1" in addImage.
                UploadImages().apply { setPath(it.image); setType("0") }
            })
            addRow(item.damage_name, item.vehicle_damage_id, photos, true)
        }
    }

    private fun addRow(name: String, damageId: Int, photos: ArrayList<UploadImages>, edit: Boolean): View {
        val row = layoutInflater.inflate(R.layout.options_element, binding.option, false)
        row.findViewById<TextView>(R.id.text).text = name
        row.findViewById<View>(R.id.addimage).visibility = if (edit) View.GONE else View.VISIBLE
        val adapter = RvAttachmentsAdapter(requireContext(), photos, edit)
        adapter.setOnClickListener(object : onItemClickListener {
            override fun onRecycleClick(objAttachments: UploadImages?, position: Int) {}
        })
        adapter.setOnItemDismissClickListener(object : onItemDismissClickListener {
            override fun onDismissClick(position: Int, arrAttachmentImages: UploadImages) {
                images.remove(arrAttachmentImages)
                // After removal, the row's adapter gets a freshly filtered copy instead of having
                // its list edited in place.
                adapter.refreshList(photosOf(damageId))
            }
        })
        val list = row.findViewById<RecyclerView>(R.id.rvImageAttachments)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        adapters[damageId] = adapter
        binding.option.addView(row)
        return row
    }

    fun selectCamera(damageId: Int) {
        damage_id = damageId
        cameraResult.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
    }

    fun selectGallery(damageId: Int) {
        damage_id = damageId
        galleryResult.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"))
    }

    private fun newImageFile() = File(requireContext().cacheDir, "damage_${System.currentTimeMillis()}.jpg")

    /**
     * Returns a new list, so no adapter ever holds a reference to images itself.
     */
    private fun photosOf(damageId: Int) = ArrayList(images.filter { it.damageid == damageId })

    private fun addImage(path: String) {
        images.add(UploadImages().apply { setPath(path); setType("1"); setdamageid(damage_id) })
        // Only the row whose adapter is registered under damage_id is refreshed. If no such row
        // exists, the photo stays in images but is not shown.
        adapters[damage_id]?.refreshList(photosOf(damage_id))
    }

    private fun save(side: vehicle_side) {
        // getOrNull covers a missing child list or an out-of-range spinner position. In that case
        // the side's own name is used and subitem_id is 0.
        val sub = side.vehicle_sides_child_items?.getOrNull(binding.spinnerdamage.selectedItemPosition)
        val item = MainDamageModelItem()
        item.item_id = side.id
        item.parent_id = side.id
        item.vehiclepartname = sub?.name ?: side.name
        item.subitem_id = sub?.id ?: 0
        item.Damagestatus = true
        item.remarks = binding.edDescribeProblem.text.toString()
        DamageFragment.damageitems?.forEach { type ->
            val photos = photosOf(type.damage_id)
            // Damage types without photos are left out of the item.
            if (photos.isNotEmpty()) {
                item.damages.add(SubDamageModelItem().apply {
                    item_id = side.id
                    sub_item_id = item.subitem_id
                    damage_id = type.damage_id
                    damagename = type.damagename
                    addstatus = true
                    photos.forEach { photo ->
                        images.add(Uploadimage().apply {
                            damage_id = type.damage_id
                            path = photo.getPath()!!
                            image = Helper.getBase64FromPath(photo.getPath())
                        })
                    }
                })
            }
        }
        GroupChecklist.itemsmain.add(item)
        MainActivity.navController.popBackStack()
    }
}
