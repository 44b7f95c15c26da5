/*
 * Shows a checklist of vehicle items in a dialog, lets the user draw a signature in a second
 * full-screen dialog, and hands the list, the signature and a typed comment back to the live
 * ChecklistFragment. Construction values live in the arguments bundle and are read back through
 * getters on every access. Tapping document1 opens the signature pad, and accepting it runs
 * Get_Signature, which trims the drawing and stores it in bitmap. Tapping btnupdate sends whatever
 * bitmap holds at that moment and closes the dialog.
 */
package com.lantabex.driver.presentation.cardetail

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantabex.driver.R
import com.lantabex.driver.databinding.CheckListItemBinding
import com.lantabex.driver.helper.Helper
import com.lantabex.driver.presentation.utils.SignatureView
import com.google.android.material.button.MaterialButton
import com.dortezo.guest.model.DummyAdapterModel
import java.io.File
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread

/**
 * Acts as its own click listener, so onClick dispatches by view id for both buttons registered in
 * setListener; the framework uses the no-argument primary constructor when it re-creates the
 * dialog.
 */
class Checklist() : DialogFragment(), View.OnClickListener {
    // The values travel in the arguments, so the framework can re-create the dialog with them.
    constructor(activityContext: Activity, checkFrag: String, checklist: ArrayList<vehicle_item>?, checklist_type: String?) :
        this() { arguments = bundleOf("checkFrag" to checkFrag, "checklist" to checklist, "checklist_type" to checklist_type) }
    /**
     * Resolved from the host on every read, so it throws if read while the dialog is not attached.
     */
    val activityContext: Activity get() = requireActivity()
    /**
     * Throws if the dialog was built without the secondary constructor, since requireArguments
     * needs a bundle and the !! needs the key.
     */
    val checkFrag: String get() = requireArguments().getString("checkFrag")!!
    /**
     * The list comes back out of the bundle as a Serializable, hence the unchecked cast; it may be
     * null here, but setData requires it to be non-null.
     */
    @Suppress("UNCHECKED_CAST")
    val checklist get() = requireArguments().getSerializable("checklist") as ArrayList<vehicle_item>?
    val checklist_type get() = requireArguments().getString("checklist_type")
     private var arrayList: ArrayList<DummyAdapterModel>? = null
    var binding: CheckListItemBinding? = null

    var animation: LayoutAnimationController? = null
    var resId = R.anim.layout_animation
    /**
     * Holds the trimmed signature written by Get_Signature; it stays null until a signature is
     * accepted and is the bitmap the update button sends.
     */
    var bitmap: Bitmap? = null
    var carOptionlistAdapter: CarOptionlistAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CheckListItemBinding.inflate(inflater)
        activity?.getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        animation = AnimationUtils.loadLayoutAnimation(requireContext(), resId)
        setListener()
        setData()
        return binding!!.root
    }

    private fun setData() {
        binding?.rvitems?.layoutAnimation = animation
        carOptionlistAdapter = CarOptionlistAdapter(
            requireActivity(),
            checklist!!, checklist_type
        )
        // The third argument reverses the layout: with three items, index 0 is drawn at the bottom
        // and index 2 at the top.
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        binding?.rvitems?.layoutManager = mLayoutManager

        (binding?.rvitems?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // Change animations are turned off on the line above, so a rebound row redraws in place
        // instead of cross-fading; that cast throws if the list uses a different item animator.
        binding?.rvitems?.adapter = carOptionlistAdapter
        carOptionlistAdapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog window is created.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
        // Back press closes the dialog without sending anything.
        this.isCancelable = true
    }

    fun setListener() {
        binding!!.btnupdate.setOnClickListener(this)
        binding!!.document1.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnupdate -> {
                Log.d("TAG", "onClick: " + checklist)
                // When no ChecklistFragment has registered itself, the data is dropped but the
                // dialog still closes.
                if (ChecklistFragment.checklistFragment != null) {
                    ChecklistFragment.checklistFragment!!.senddata(checklist, bitmap, binding?.outcomment?.text.toString())
                }
                dismiss()
            }

            R.id.document1 -> {
                signaturedailog()
            }
        }
    }

    private fun signaturedailog() {
        val dialog = Dialog(requireContext())
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_signature)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.show()

        val accept = dialog.findViewById<MaterialButton>(R.id.btnAccept)
        val reject = dialog.findViewById<MaterialButton>(R.id.btnReject)
        val signatureView = dialog.findViewById<SignatureView>(R.id.signatureView)

        // Accept closes the pad and then reads the drawing from the SignatureView found above;
        // Reject closes it and leaves bitmap unchanged.
        accept.setOnClickListener {
            dialog.dismiss()
            Get_Signature(signatureView)
        }
        reject.setOnClickListener {
            dialog.dismiss()
        }
    }
    /**
     * Reads the drawing only when the companion flag signatureview is true; the check runs on a
     * background thread and all view work is posted back to the UI thread. A null image sets
     * bitmap to null and shows a toast, otherwise the image is trimmed and shown in picture1.
     */
    private fun Get_Signature(signatureView: SignatureView){
        doAsync {
            if((signatureview)){
                context?.runOnUiThread {

                    bitmap = signatureView.image
                    if (bitmap != null) {
                        bitmap = trimBlankSpaceBitmap(bitmap!!)
                        binding?.picture1?.setImageBitmap(bitmap)
                    } else {
                        context?.runOnUiThread {
                            Helper.showToast(context,"Please add signature")
                        }
                    }
                }
            }else{
                context?.runOnUiThread {
                }
            }
        }
    }


    /**
     * Crops to the smallest rectangle holding every non-transparent pixel by scanning each edge
     * inward with getPixel, so a fully transparent bitmap is read four times over. For a 100x50
     * bitmap inked in columns 10 to 90 and rows 5 to 40, the result is 81x36.
     */
    fun trimBlankSpaceBitmap(bit_map: Bitmap): Bitmap {
        var height = bit_map.height
        val width = bit_map.width

        // loop from left to right
        var left: Int = 0
        var x = 0
        loop@ while (x < width) {
            // The scan stops at the first inked column, column 0 included. Right and bottom stop
            // once non-zero, and 0 is already their answer when they reach index 0.
            if (left != 0) break@loop
            for (y in 0 until height) {
                // Any pixel other than exactly Color.TRANSPARENT counts as ink, so even a faint
                // anti-aliased edge widens the crop.
                if (bit_map.getPixel(x, y) != Color.TRANSPARENT) {
                    left = x
                    break@loop          //condition satisfied
                }
            }
            x++
        }

        // loop from right to left
        var right = 0
        x = width - 1
        loop@ while (x >= 0) {
            if (right != 0) break@loop
            for (y in 0 until height) {
                if (bit_map.getPixel(x, y) != Color.TRANSPARENT) {
                    right = x
                    break    //condition satisfied
                }
            }
            x--
        }

        // loop from top to bottom
        var top = 0
        var y = 0
        loop@ while (y < height) {
            if (top != 0) break@loop
            for (x in 0 until width) {
                if (bit_map.getPixel(x, y) != Color.TRANSPARENT) {

                    top = y
                    break@loop    //condition satisfied
                }
            }
            y++
        }

        // loop from bottom to top
        var bottom = 0
        y = height - 1
        loop@ while (y >= 0) {
            if (bottom != 0) break@loop
            for (x in 0 until width) {
                if (bit_map.getPixel(x, y) != Color.TRANSPARENT) {
                    bottom = y
                    break    //condition satisfied
                }
            }
            y--
        }

        // The crop width is right-left+1 and the height is bottom-top+1, so the last opaque
        // column and row are kept. For example, with ink from x=10 to x=90 the width is 81. If the
        // bitmap is fully transparent, the crop is its top-left pixel.
        return Bitmap.createBitmap(bit_map, left, top, right-left+1, bottom-top+1)

    }
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data!!
            val selectedImage = data.getStringExtra("SignaturePath")
            Uri.fromFile(selectedImage?.let { File(it) })
        }
    }

    companion object {
        /**
         * Static and shared by every instance; it must be set to true through setSignatureview
         * before Get_Signature reads the drawing.
         */
        @JvmField var signatureview = false
        fun setSignatureview(value: Boolean) { signatureview = value }
        var signatureBitmap: Bitmap? = null
    }
}
